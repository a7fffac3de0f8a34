/*
 * Checks the DigiPay builder without a server. start() on a built payment launches the payment
 * activity for a result, carrying the ticket, and create() refuses a payment that has no ticket.
 */
package com.prisalin.sdk.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.prisalin.sdk.android.view.ActivityPayment;
import com.prisalin.sdk.error.SdkException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
// the SDK runs inside any host; the host app's own Application is not needed here
@Config(application = Application.class)
public class DigiPayTest {

    /**
     * These callbacks do nothing, since the tests look only at the launch intent and the
     * exception.
     */
    private final DigiPay.SuccessCallback success = new DigiPay.SuccessCallback() {
        @Override
        public void onSuccess(PaymentResult p) {
        }
    };

    private final DigiPay.FailureCallback failure = new DigiPay.FailureCallback() {
        @Override
        public void onFail(SdkException e, PaymentResult p) {
        }
    };

    @Test
    public void startOpensThePaymentScreenWithTheTicket() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        DigiPay.newPayment(caller).inputParams("ticket-42").success(success).failure(failure).create().start();

        // Robolectric records activities started for a result instead of running them, and this
        // takes the next one recorded.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(caller).getNextStartedActivityForResult();
        Intent intent = started.intent;
        assertEquals(ActivityPayment.class.getName(), intent.getComponent().getClassName());
        assertEquals("ticket-42", intent.getStringExtra(DigiPay.TICKET));
        // This request code is the one the caller's onActivityResult gets back along with the
        // result.
        assertEquals(DigiPay.PAY_REQUEST, started.requestCode);
    }

    @Test
    public void createWithoutTicketThrows() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            // There is no inputParams call here, so no ticket is set.
            DigiPay.newPayment(caller).success(success).failure(failure).create();
            // This line is reached only if create() returns normally.
            fail("create() accepted a payment without a ticket");
        } catch (IllegalStateException e) {
            assertEquals("Ticket cannot be null", e.getMessage());
        }
    }
}
