package com.draberix.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.draberix.R;

/**
 * Shown when a request finds no network. Retry closes it once the device is online again, so the
 * screen below can ask again.
 */
public class NoInternetAccessActivity extends BaseActivity {

    /** True from start until the screen exists, so requests made in between don't open a second one. */
    public static boolean opening;

    public static void start(Activity activity) {
        opening = true;
        activity.startActivity(new Intent(activity, NoInternetAccessActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        opening = false;
        setContentView(R.layout.activity_no_internet_access);
        findViewById(R.id.button_noInternetAccess_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnected()) {
                    finish();
                }
            }
        });
    }

    private boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
