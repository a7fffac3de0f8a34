/*
 * Hosts the payment flow in one container and starts it with FragmentTac, built from the ticket
 * string passed in the intent. The back button is turned off.
 */
package com.prisalin.sdk.android.view;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.res.Configuration;
import android.os.Bundle;

import com.prisalin.sdk.R;
import com.prisalin.sdk.android.DigiPay;
import com.prisalin.sdk.android.view.payment.FragmentPayment;
import com.prisalin.sdk.android.view.tac.FragmentTac;

public class ActivityPayment extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_sdk_digipay);
        // After a recreation the fragment manager has already restored the fragment, so a new one
        // is added only on the first creation.
        if (getFragmentManager().findFragmentById(R.id.frame_layout_payment_container) == null) {
            String ticket = getIntent().getStringExtra(DigiPay.TICKET);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // FragmentTac is added under FragmentPayment.TAG, so lookups by that tag return this
            // instance.
            transaction.replace(R.id.frame_layout_payment_container, FragmentTac.newInstance(ticket), FragmentPayment.TAG).commit();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Does nothing, so the back button never leaves this screen or pops its fragments.
        return;
    }
}
