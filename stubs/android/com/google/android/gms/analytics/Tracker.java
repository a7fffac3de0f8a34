// Stand-in for com.google.android.gms.analytics.Tracker (Google Play services analytics): hits
// are dropped.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> params) {
    }
}
