// Stand-in for com.adjust.sdk.Adjust (Adjust attribution SDK): nothing is tracked.
package com.adjust.sdk;

import android.content.Context;

public class Adjust {

    public static void onCreate(AdjustConfig config) {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void setPushToken(String token, Context context) {
    }
}
