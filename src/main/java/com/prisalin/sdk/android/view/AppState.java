package com.prisalin.sdk.android.view;

import android.os.Bundle;

/**
 * Process-wide holder of the last saved instance state handed to a presenter.
 */
public final class AppState {
    private static AppState appState;
    private Bundle instance;

    public static synchronized AppState getAppState() {
        if (appState == null) {
            appState = new AppState();
        }
        return appState;
    }

    public void setInstance(Bundle instance) {
        this.instance = instance;
    }
}
