// Stand-in for com.adjust.sdk.OnDeeplinkResponseListener (Adjust attribution SDK).
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
