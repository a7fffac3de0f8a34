/*
 * Launches the payment screen and turns its activity result into a callback. start() puts the
 * ticket into an intent for ActivityPayment and starts it for result with PAY_REQUEST, from the
 * activity or else the fragment. The host's onActivityResult then passes its arguments to
 * checkForPaymentResult, which reads the "ticket", "payInfo" and "code" extras that ResultHandler
 * writes and calls exactly one callback.
 */
package com.prisalin.sdk.android;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.prisalin.sdk.android.view.ActivityPayment;
import com.prisalin.sdk.error.SdkException;

import org.jetbrains.annotations.Nullable;

/**
 * Main DigiPay implementation.
 * The payment itself runs in {@link ActivityPayment ActivityPayment.java}
 */

class DigiPayImpl extends DigiPay {


    DigiPayImpl(
            Activity activity,
            Fragment fragment,
            String ticket,
            TacCallback tacCallback,
            VerifyCallback verifyCallback,
            SuccessCallback successCallback,
            FailureCallback failureCallback
    ) {
        super(activity , fragment, ticket, tacCallback, verifyCallback, successCallback, failureCallback);
    }

    @Override
    public void checkForPaymentResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Other request codes belong to the host's own requests, so they are ignored and no
        // callback fires.
        if(requestCode != PAY_REQUEST) return ;
        // Any code other than RESULT_OK, including RESULT_CANCELED from pressing back, counts as
        // failure.
        if (resultCode == Activity.RESULT_OK) {
            String ticket = null;
            String payInfo = null;
            if (data != null) {
                ticket = data.getStringExtra("ticket");
                payInfo = data.getStringExtra("payInfo");
            }
            hanldeSuccess(new PaymentResult(ticket, payInfo));
        } else {
            // With no intent or no "code" extra the error code is -1, so a screen closed without
            // data yields SdkException(-1) and an all-null PaymentResult.
            if (data != null) {
                int errorCode = data.getIntExtra("code", -1);
                String ticket = data.getStringExtra("ticket");
                String payInfo = data.getStringExtra("payInfo");
                handleFailure(new SdkException(errorCode), new PaymentResult(ticket, payInfo));
            } else handleFailure(new SdkException(-1), new PaymentResult(null, null));
        }
    }

    private void handleFailure(SdkException e , PaymentResult p){
        failureCallback.onFail(e , p);
    }

    private void hanldeSuccess(PaymentResult p){
        successCallback.onSuccess(p);
    }

    @Override
    public void start() {
        if (ticket == null) return;
        Intent intent = new Intent(activity != null ? activity : fragment.getActivity(), ActivityPayment.class);
        intent.putExtra(TICKET, ticket);
        if(activity != null )activity.startActivityForResult(intent , PAY_REQUEST);
        else if(fragment != null) fragment.startActivityForResult(intent , PAY_REQUEST);
        else throw new RuntimeException("activity or fragment must not be null");
    }

}
