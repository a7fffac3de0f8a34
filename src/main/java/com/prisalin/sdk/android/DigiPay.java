package com.prisalin.sdk.android;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.prisalin.sdk.error.SdkException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Main SDK Abstract class. never instantiate this class directly. Instead
 * use {@link #newPayment(Activity) newPayment(...)} or
 * {@link #newPaymentWithFragment(Fragment) newPaymentWithFragment(...)} to create a builder then use
 * the builder to create instances.
 *
 * <h1>Startup</h1>
 * <p>
 * To start the payment you must call {@link #start() start()},
 * which opens the payment screen for the given ticket.
 * </p>
 * <p>
 * {@link Builder#create() create()} throws an {@link IllegalStateException IllegalStateException}
 * if a mandatory parameter is null (context, ticket or callbacks).
 * </p>
 * <h1>Payment Result</h1>
 * After SDK closes you must check for the payment result in
 * {@link Activity#onActivityResult(int, int, Intent)  onActivityResult()} of the Activity or Fragment
 * that was used to create the instance.
 *
 * The request code used by the SDK is {@link #PAY_REQUEST PAY_REQUEST}, which is checked against the first argument of
 * {@link #checkForPaymentResult(int, int, Intent) checkForPaymentResult()} method
 *
 * <p>
 * {@link #checkForPaymentResult(int, int, Intent) checkForPaymentResult()} requires three arguments
 * <p>{@code <Int>} request code of the request</p>
 * <p>{@code <Int>} result code of the result (either OK or FAILURE)</p>
 * <p>{@code <Intent>} we can extract the {@link PaymentResult PaymentResult} from intent (nullable)</p>
 * <p>checkForPaymentResult() will call {@link SuccessCallback SuccessCallback.onSuccess()}
 * if the payment is completed successfully</p>
 * <p>checkForPaymentResult() will call {@link FailureCallback FailureCallback.onFail()}
 * if the payment was not completed. a {@link SdkException SdkException} will be provided to
 * specify the error code.</p>
 */

public abstract class DigiPay {


    /**
     * Receives the error code inside the SdkException. Both fields of the PaymentResult are null
     * when the result Intent was null.
     */
    public interface FailureCallback {
        void onFail(SdkException e , PaymentResult p);
    }

    /**
     * The PaymentResult fields are null if the payment screen returned RESULT_OK without an
     * Intent.
     */
    public interface SuccessCallback {
        void onSuccess(PaymentResult p);
    }

    /**
     * shows if verification was wrong or not
     */
    protected interface VerifyCallback {

        void onVerifyRequired(VerificationStatus status);

        enum VerificationStatus {
            /**
             * Verification is required.
             */
            REQUIRED,
            /**
             * The entered verification code was wrong.
             */
            WRONG_CODE
        }
    }

    /**
     * Asks the UI Layer for a TAC with the given description.
     */
    protected interface TacCallback {

        void onTacRequired(String description);

    }

    public enum ErrorType {
        SERVER,
        UNAUTHORIZED,
        NOT_FOUND,
        UNPROCESSABLE_ENTITY,
        TIMEOUT,
        INTERNAL
    }

    /**
     * Request code for startActivityForResult. checkForPaymentResult ignores every other code, so
     * the host must not use 1234 for its own requests.
     */
    public static final int PAY_REQUEST = 1234;

    /**
     * Extra key under which start() passes the ticket to ActivityPayment.
     */
    public static final String TICKET = "sdkTicket";
    public static final String PAY_URL = "payUrl";
    public static final String INFO_URL = "infoUrl";
    public static final String WALLET = "wallet";

    protected String ticket;

    protected TacCallback tacCallback;

    protected VerifyCallback verifyCallback;

    protected Activity activity;

    protected Fragment fragment;

    protected FailureCallback failureCallback;

    protected SuccessCallback successCallback;

    /**
     * Package-private so instances come only from Builder. Exactly one of activity or fragment is
     * normally set, depending on which factory made the builder.
     */
    DigiPay(
            Activity activity,
            Fragment fragment,
            String ticket,
            TacCallback tacCallback,
            VerifyCallback verifyCallback,
            SuccessCallback successCallback,
            FailureCallback failureCallback
    ) {
        this.activity = activity;
        this.fragment = fragment;
        this.ticket = ticket;
        this.tacCallback = tacCallback;
        this.verifyCallback = verifyCallback;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    /**
     * Creates a new Payment with the given activity as context
     * Activity param may not be null
     *
     * @param activity must not be null
     */
    public static Builder newPayment(Activity activity) {
        return new Builder(activity);
    }

    /**
     * Creates a new Payment with the given fragment as context
     * Fragment param may not be null
     *
     * @param fragment must not be null
     */
    public static Builder newPaymentWithFragment(Fragment fragment) {
        return new Builder(fragment);
    }

    /**
     * Does nothing when the ticket is null. With a fragment, that fragment must already be
     * attached to an activity.
     */
    public abstract void start();

    /**
     * Call from onActivityResult of the same Activity or Fragment given to the builder, because
     * that is where the result is delivered.
     */
    public abstract void checkForPaymentResult(int requestCode, int resultCode, @Nullable Intent data);

    public static class Builder {

        /**
         * This is the current request a user has made to initiate a payment .
         */
        private String ticket;

        private TacCallback tacCallback;

        private VerifyCallback verifyCallback;

        private SuccessCallback successCallback;

        private FailureCallback failureCallback;

        private Activity activity;

        private Fragment fragment;

        /**
         * Leaves fragment null; create() accepts either context.
         */
        Builder(Activity activity) {
            this.activity = activity;
        }

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }


        /**
         * A null ticket is not rejected here; create() throws for it later.
         */
        public Builder inputParams(@NotNull String ticket) {
            this.ticket = ticket;
            return this;
        }

        /**
         * Only the context, the ticket and the two result callbacks are checked. The tac and
         * verify callbacks may stay null.
         */
        public DigiPay create() {
            // When several values are missing, the order of these checks decides which message is
            // thrown.
            if (activity == null && fragment == null) throw new IllegalStateException("Context cannot be null");
            if (ticket == null) throw new IllegalStateException("Ticket cannot be null");
            if (successCallback == null) throw new IllegalStateException("Success callback cannot be null");
            if (failureCallback == null) throw new IllegalStateException("Failure callback cannot be null");
            return new DigiPayImpl(activity, fragment, ticket, tacCallback, verifyCallback , successCallback, failureCallback);
        }

        public Builder success(@NotNull SuccessCallback callback) {
            this.successCallback = callback;
            return this;
        }

        public Builder failure(@NotNull FailureCallback callback) {
            this.failureCallback = callback;
            return this;
        }


    }

}
