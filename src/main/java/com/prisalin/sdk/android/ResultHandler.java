package com.prisalin.sdk.android;

import android.app.Activity;
import android.content.Intent;

/**
 * <p>
 * Sets the result of the payment activity, to be read by
 * {@link DigiPay#checkForPaymentResult(int, int, Intent) checkForPaymentResult()}
 * inside the {@link android.app.Activity#onActivityResult(int, int, Intent)  onActivityResult()}
 * method.
 * </p>
 * <p>
 * if successResult() : result code is OK and the intent holds
 * </p>
 * <p>
 * <code>
 * data.get("ticket")
 * <p>
 * data.get("payInfo")
 * </p>
 * </code>
 * </p>
 * <p>
 * if failureResult() : result code is CANCELED and the intent holds
 * </p>
 * <p>
 * <code>
 * data.get("ticket")
 * <p>
 * data.get("payInfo")
 * <p>
 * data.get("code")
 * </p>
 * </code>
 * </p>
 */

public final class ResultHandler {
    /**
     * The extra keys "ticket", "code" and "payInfo" must match the ones checkForPaymentResult
     * reads. errorCode becomes the SdkException code passed to onFail.
     */
    public static final void failureResult(Activity activity, String ticket, int errorCode, String payInfo) {
        Intent intent = new Intent();
        intent.putExtra("ticket", ticket);
        intent.putExtra("code", errorCode);
        intent.putExtra("payInfo", payInfo);
        // setResult only records the result; it is delivered when this activity finishes.
        activity.setResult(Activity.RESULT_CANCELED, intent);
    }

    /**
     * RESULT_OK is the only result code checkForPaymentResult routes to onSuccess.
     */
    public static void successResult(Activity activity, String ticket, String payInfo) {
        Intent intent = new Intent();
        intent.putExtra("ticket", ticket);
        intent.putExtra("payInfo", payInfo);
        activity.setResult(Activity.RESULT_OK, intent);
    }
}
