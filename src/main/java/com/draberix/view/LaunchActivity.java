/*
 * On start it requests the static config, stores the server urls and default sort type it carries,
 * and picks an update description. It then hands over to openNextScreen. A failed request goes the
 * same way with no description, so an error still moves the app on. The navigated flag makes the
 * hand-over happen at most once, even if onStart runs again or a late response arrives.
 */
package com.draberix.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.draberix.R;
import com.draberix.common.datamodels.server.static_config.StaticConfigResponse;
import com.draberix.common.datamodels.server.static_config.UpdateInfo;
import com.draberix.helper.webservice.ServerUrlsContainer;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.list.viewmodel.SortTypeManager;
import com.draberix.main.AppConfigManager;
import com.draberix.main.CategoryChooserActivity;
import com.draberix.main.MainActivity;
import com.draberix.utils.AppNavigator;

/**
 * The launcher screen. It loads the static config, then opens the category chooser on the first
 * run and the main screen after that. A launch carrying a link goes straight to the main screen.
 */
public class LaunchActivity extends BaseActivity {

    /**
     * Set once the next screen is chosen. onStart checks it so a returning screen does not request
     * again, and openNextScreen checks it so a second response cannot start a second activity.
     */
    private boolean navigated = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
    }

    /**
     * Asked again each time the screen comes back, e.g. after the no-internet screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (navigated) {
            return;
        }
        WebApiHelper.getStaticConfig(new WebApiListener<StaticConfigResponse>() {
            @Override
            public void onResponse(StaticConfigResponse response) {
                String updateAppDescription = null;
                // A null response is treated like an empty one: nothing is stored, and the next
                // screen opens without an update description.
                if (response != null) {
                    // Each url replaces the stored one only when present, so a missing key keeps
                    // the earlier value.
                    if (response.getFileServerUrl() != null) {
                        ServerUrlsContainer.getInstance().setFileServerUrl(response.getFileServerUrl());
                    }
                    if (response.getSearchServiceUrl() != null) {
                        ServerUrlsContainer.getInstance().setSearchServerUrl(response.getSearchServiceUrl());
                    }
                    if (response.getWebSiteUrl() != null) {
                        ServerUrlsContainer.getInstance().setWebsiteServerUrl(response.getWebSiteUrl());
                    }
                    if (response.getStartUpJson() != null) {
                        SortTypeManager.saveDefaultSortType(response.getStartUpJson().getDefaultSortType());
                    }
                    UpdateInfo updateInfo = response.getUpdateInfo();
                    // Boolean.TRUE.equals turns a null flag into false instead of throwing on
                    // unboxing. Either flag being true is enough to pass the description on.
                    if (updateInfo != null && (Boolean.TRUE.equals(updateInfo.getForeUpdate()) || Boolean.TRUE.equals(updateInfo.getOptionalUpdate()))) {
                        updateAppDescription = updateInfo.getDescription();
                    }
                }
                openNextScreen(updateAppDescription);
            }

            @Override
            public void onErrorResponse(String message) {
                openNextScreen(null);
            }
        });
    }

    private void openNextScreen(String updateAppDescription) {
        // isFinishing stops a response that arrives while the activity is already closing from
        // starting another screen.
        if (navigated || isFinishing()) {
            return;
        }
        navigated = true;
        String link = getIntent() != null ? getIntent().getDataString() : null;
        // When AppNavigator handles the link, the launcher only finishes. A link it does not
        // handle falls through to the normal choice below.
        if (link != null && AppNavigator.processDigistyleUrl(this, link)) {
            finish();
            return;
        }
        Intent intent;
        if (AppConfigManager.Companion.isCategoryChooserShownBefore(this)) {
            intent = new Intent(this, MainActivity.class);
            // The update description reaches only MainActivity; the first-run category chooser
            // gets none.
            if (updateAppDescription != null) {
                intent.putExtra(MainActivity.EXTRA_KEY_UPDATE_APP_DESCRIPTION, updateAppDescription);
            }
        } else {
            intent = new Intent(this, CategoryChooserActivity.class);
        }
        startActivity(intent);
        // Finishing takes the launcher off the back stack, so pressing back does not return here.
        finish();
    }
}
