// Stand-in for com.adjust.sdk.AdjustConfig (Adjust attribution SDK): settings are accepted and
// not used.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {

    public AdjustConfig(Context context, String appToken, String environment, boolean allowSuppressLogLevel) {
    }

    public void setDefaultTracker(String defaultTracker) {
    }

    public void setLogLevel(LogLevel logLevel) {
    }

    public void setOnDeeplinkResponseListener(OnDeeplinkResponseListener listener) {
    }
}
