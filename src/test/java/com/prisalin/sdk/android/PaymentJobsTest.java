/*
 * Drives the payment SDK end to end against the shop server and the app's screens. Most tests
 * first get a ticket over HTTP by logging in, filling and shipping a cart and closing it, which
 * also sets the shared token. pay then starts a Caller, builds a DigiPay whose callbacks store
 * into paid and failed, and starts it. Step strings click, type, swipe and wait through the SDK's
 * screens, and the SDK's result comes back through Caller.onActivityResult to
 * checkForPaymentResult.
 */
package com.prisalin.sdk.android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.draberix.helper.webservice.ServerUrlsContainer;
import com.draberix.purchase.checkout.CheckoutActivity;
import com.draberix.runner.AppJobTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prisalin.sdk.R;
import com.prisalin.sdk.android.textinputlayout.SdkTextInputLayout;
import com.prisalin.sdk.error.SdkException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The payment SDK's jobs: a caller starts it through DigiPay with a ticket the shop server gave for a closed cart,
 * and hands the result back to DigiPay as the SDK's callers do.
 */
public class PaymentJobsTest extends AppJobTest {

    /** A host activity as the SDK's callers write one: it passes the result it gets on to DigiPay. */
    public static class Caller extends Activity {
        /**
         * Set by pay before start(), so it is in place by the time a result comes back.
         */
        DigiPay digiPay;

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            digiPay.checkForPaymentResult(requestCode, resultCode, data);
        }
    }

    /**
     * Bearer token used by call. It is null on the first getToken request of a test, which then
     * goes out as "Bearer null".
     */
    private String token;
    /**
     * Set by the success callback. JUnit makes a new instance for each test, so this starts null
     * every time.
     */
    private PaymentResult paid;
    /**
     * Set by the failure callback to the exception alone; the PaymentResult passed with it is
     * dropped.
     */
    private SdkException failed;

    /** Logs in, puts one product in the cart, ships it and closes the cart for the gateway: the shop's ticket for it. */
    private String ticket(int bankId, int productId, int sizeId) throws Exception {
        // The password grant goes as a form body, so this request is a POST, and the access_token
        // it returns replaces token for every later call.
        token = call("getToken", "grant_type=password&username=user@example.com&password=pass1234").get("access_token").getAsString();
        call("Cart/AddToCart?productId=" + productId + "&sizeId=" + sizeId, null);
        // a delivery slot on a day that is not Friday
        for (int day = 1; day <= 3 && !"Success".equals(call("Cart/SaveShippingInfo?addressId=1&submitTypeId=1&timeScopeId=100" + day + "0", "").get("Status").getAsString()); day++) {
        }
        // The slot loop above tries timeScopeId 10010, 10020 and 10030 in turn (day 2 gives "100"
        // + 2 + "0") and stops at the first Success. If none succeeds, it ends after day 3 and the
        // cart is closed anyway.
        String cartId = call("Cart/CloseCartAndPay?paymentType=1&BankId=" + bankId, null).getAsJsonObject("Data").get("CartId").getAsString();
        return call("Cart/getDigipayTicket?cartId=" + cartId + "&bankId=" + bankId, null).get("Data").getAsString();
    }

    /** A T-shirt (1,762,000 rial with delivery) through the SDK's own gateway. */
    private String ticket() throws Exception {
        // Bank 12 keeps the payment in the SDK, while bank 11, used by the bank-gateway test,
        // sends it to the browser.
        return ticket(12, 1001, 1);
    }

    private JsonObject call(String path, String body) throws Exception {
        // The path carries its own query string and is appended to the server base URL unchanged,
        // so values in it are not URL-encoded here.
        HttpURLConnection c = (HttpURLConnection) new URL(ServerUrlsContainer.getInstance().getWebsiteServerUrl() + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        // Any non-null body, even the empty one SaveShippingInfo gets, turns on output and so
        // makes the request a POST; a null body sends a GET.
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes("UTF-8"));
        }
        // The \A delimiter makes next() read the whole reply as one token. A 4xx or 5xx status
        // makes getInputStream throw, and an empty reply makes next() throw; either one fails the
        // test.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /** The caller starts the SDK with the ticket. */
    private void pay(String ticket) throws Exception {
        // Each payment starts its own Caller, which host.top() must then be, or the cast fails.
        host.start(new Intent(RuntimeEnvironment.getApplication(), Caller.class));
        Caller caller = (Caller) host.top();
        caller.digiPay = DigiPay.newPayment(caller).inputParams(ticket)
                .success(result -> paid = result)
                .failure((e, result) -> failed = e)
                .create();
        caller.digiPay.start();
        steps("wait");
    }

    private void payAfterTerms(String ticket) throws Exception {
        pay(ticket);
        // Accepts the terms first, so this helper expects the terms screen to come up.
        steps("click button_tac_accept_accept");
        host.waitFor("viewPager_sdk_cards");
        // the cards, banks and ticket replies may come in any order: start on the new card's page, as a person would
        card(0);
    }

    private String text(String id) {
        return ((TextView) host.findById(id)).getText().toString();
    }

    /** Types into the text field inside one of the payment screen's input layouts. */
    private void type(String layoutId, String text) {
        ((SdkTextInputLayout) host.findById(layoutId)).getEditText().setText(text);
    }

    /** Swipes the card pager to a page: 0 new card, 1 and 2 saved cards, 3 the wallet. */
    private void card(int page) throws Exception {
        steps("swipe viewPager_sdk_cards " + page, "wait");
    }

    /** Picks a card expiry ("1408/06") in the screen's date dialog. */
    private void pickExpiry(String expiry) throws Exception {
        steps("click text_view_payment_expire_date");
        // The expiry must be in YYYY/MM form: for "1408/06", substring(0, 4) gives the year "1408"
        // and substring(5) gives the month "06".
        steps("type picker_year " + expiry.substring(0, 4), "type picker_month " + expiry.substring(5), "click button_confirm");
    }

    private void newCard(String pan, String expiry, String cvv2, String pin) throws Exception {
        // Goes to page 0 first, so a second newCard after a rejected one starts on the new-card
        // page again.
        card(0);
        type("edit_text_payment_pan", pan);
        pickExpiry(expiry);
        type("edit_text_payment_cvv", cvv2);
        type("edit_text_payment_pin", pin);
        steps("click button_sdk_payment_submit", "wait");
    }

    /** What the shop server says to the app's verifyDigipayPayment for this pay info. */
    private boolean verified(String payInfo) throws Exception {
        // The pay info goes as the POST body, and the server's Data boolean is the answer.
        return call("Cart/verifyDigipayPayment", payInfo).get("Data").getAsBoolean();
    }

    @Test
    public void termsAreAcceptedOnceAndLeadToThePaymentScreen() throws Exception {
        pay(ticket());
        assertEquals("قوانین و مقررات", text("text_view_toolbar_title"));
        host.findById("webView_tac_accept_content");
        steps("click button_tac_accept_accept", "wait");
        assertEquals("پرداخت با دیجی‌پی", text("text_view_toolbar_title"));

        // A second payment with a new ticket skips the terms screen, because the acceptance is
        // remembered.
        pay(ticket());
        assertEquals("پرداخت با دیجی‌پی", text("text_view_toolbar_title"));
    }

    @Test
    public void aTicketForABankGatewayOpensItsPageInTheBrowserAndReturnsMinus5() throws Exception {
        String ticket = ticket(11, 1001, 1);
        pay(ticket);
        Intent browser = host.leaving.get(host.leaving.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The page address ends with /sdk/ipg/ followed by the ticket, and the data string doubles
        // as the assertion's failure message.
        assertTrue(browser.getDataString(), browser.getDataString().endsWith("/sdk/ipg/" + ticket));
        assertEquals(SdkException.LOAD_IPG, failed.getCode());
        assertTrue(host.top() instanceof Caller);
    }

    @Test
    public void thePaymentScreenShowsAmountBankLogosAndCards() throws Exception {
        payAfterTerms(ticket());
        assertEquals("1,762,000 ریال", text("text_view_payment_amount"));
        assertEquals(3, ((ViewGroup) host.findById("linear_layout_payment_images")).getChildCount());
        host.findByText("کارت جدید");
        // Saved cards show only their first six and last four digits, with x for the rest.
        host.findByText("6037 - 99xx - xxxx - 7890");
        host.findByText("6219 - 86xx - xxxx - 5879");
        card(3);
        assertEquals("موجودی کیف پول", text("textView_wallet_title"));
        assertEquals("5,000,000 ریال", text("textView_wallet_amount"));
    }

    @Test
    public void aNewCardPaysAndTheCallerGetsThePayInfo() throws Exception {
        String ticket = ticket();
        payAfterTerms(ticket);
        newCard("6037991234567890", "1408/06", "123", "12345");
        assertEquals("پرداخت موفق", text("text_view_result_top_title"));
        // The result screen masks the new card as the first six digits, asterisks, then the last
        // four.
        host.findByText("603799******7890");
        // This button closes the SDK, so the Caller is back on top and paid is set by the time of
        // the asserts below.
        steps("click button_result_download");

        assertTrue(host.top() instanceof Caller);
        assertEquals(ticket, paid.getTicket());
        assertTrue(verified(paid.getPayInfo()));
    }

    @Test
    public void aSavedCardPaysWithItsCvv2AndPin() throws Exception {
        payAfterTerms(ticket());
        card(2);
        type("edit_text_payment_cvv", "456");
        type("edit_text_payment_pin", "54321");
        steps("click button_sdk_payment_submit", "wait");
        assertEquals("پرداخت موفق", text("text_view_result_top_title"));
        host.findByText("621986******5879");
    }

    @Test
    public void theWalletPaysAfterItsConfirmDialog() throws Exception {
        payAfterTerms(ticket());
        card(3);
        // On the wallet page, submit opens a confirm dialog instead of paying.
        steps("click button_sdk_payment_submit");
        assertEquals("5,000,000 ریال", text("textView_wallet_amount"));
        steps("click button_wallet_confirm", "wait");
        assertEquals("پرداخت موفق", text("text_view_result_top_title"));
        host.findByText("کیف پول");
    }

    @Test
    public void cancelAsksFirstAndThenReturnsTheCancelCode() throws Exception {
        payAfterTerms(ticket());
        // button_cancel_confirm keeps the payment going: the amount is still shown and nothing has
        // failed.
        steps("click text_view_toolbar_cancel", "click button_cancel_confirm");
        assertEquals("1,762,000 ریال", text("text_view_payment_amount"));
        assertNull(failed);

        // button_cancel_cancel ends the payment, with the CANCELED code and no success.
        steps("click text_view_toolbar_cancel", "click button_cancel_cancel");
        assertTrue(host.top() instanceof Caller);
        assertEquals(SdkException.CANCELED, failed.getCode());
        assertNull(paid);
    }

    @Test
    public void unknownCardPrefixWrongExpiryWrongPinAndUnpaidVerification() throws Exception {
        payAfterTerms(ticket());
        // An unknown card prefix is reported while typing, before any submit.
        type("edit_text_payment_pan", "6280231234567890");
        assertEquals("شماره کارت معتبر نیست", text("textView_error"));

        // the screen's snackbar shows for a second: note what it shows
        List<String> snacks = new ArrayList<>();
        ((ViewGroup) host.findById("frame_layout_payment_container_2")).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                snacks.add(((TextView) child.findViewById(R.id.text_view_sdk_text)).getText().toString());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        newCard("6037991234567890", "1407/12", "123", "12345");
        // Exactly one snackbar appears, for the past expiry 1407/12.
        assertEquals(Arrays.asList("تاریخ انقضای کارت نادرست است"), snacks);
        assertTrue(host.findById("button_sdk_payment_submit").isEnabled());

        // Correct expiry but a wrong PIN: the SDK shows its failure result.
        newCard("6037991234567890", "1408/06", "123", "11111");
        assertEquals("پرداخت ناموفق", text("text_view_result_top_title"));
        host.findByText("رمز دوم کارت نادرست است");
        steps("click button_result_download");
        assertEquals(SdkException.FAILED, failed.getCode());
        assertNull(paid);
        // Made-up pay info for the same amount is not verified.
        assertFalse(verified("{\"providerId\":\"digipay\",\"amount\":1762000,\"trackingCode\":\"made-up\",\"result\":\"SUCCESS\"}"));
    }

    @Test
    public void theWalletRefusesMoreThanItsBalance() throws Exception {
        // Product 1009 in size 5 makes a cart above the wallet balance.
        payAfterTerms(ticket(12, 1009, 5));
        card(3);
        assertEquals("موجودی کیف پول کافی نیست", text("textView_wallet_title"));
        assertFalse(host.findById("button_sdk_payment_submit").isEnabled());
    }

    @Test
    public void theShopsPaymentStepHandsTheResultToItsCallbackAndGoesToCheckout() throws Exception {
        host.start(host.launcherIntent());
        steps("wait", "click button_categoryChooser_women", "wait", "click \"پروفایل\"", "wait",
                "type editText_fragmentLogin_userName user@example.com", "type editText_fragmentLogin_password pass1234", "click button_fragmentLogin_login", "wait");
        // Logs in to the same account over HTTP, so call can add to the cart that the app then
        // shows.
        token = call("getToken", "grant_type=password&username=user@example.com&password=pass1234").get("access_token").getAsString();
        call("Cart/AddToCart?productId=1001&sizeId=1", null);
        steps("start .purchase.PurchaseActivity", "wait", "click radio_deliveryTime", "click button_shipping_acceptAndContinue", "wait");
        // the second gateway tile, the SDK's own (دیجی‌پی)
        steps("click frame_bankGateway:2");
        steps("click button_payment_payAndCompletePurchase", "wait", "wait", "click button_tac_accept_accept", "wait");
        // under the app's Persian digits the expiry dialog opens again on the year chosen
        card(0);
        steps("click text_view_payment_expire_date", "type picker_year ۱۴۰۸", "click button_confirm", "click text_view_payment_expire_date");
        NumberPicker year = (NumberPicker) host.findById("picker_year");
        // Reopened, the year picker still shows the year typed in Persian digits.
        assertEquals("۱۴۰۸", year.getDisplayedValues()[year.getValue()]);
        steps("click button_confirm");
        card(2);
        type("edit_text_payment_cvv", "456");
        type("edit_text_payment_pin", "54321");
        steps("click button_sdk_payment_submit", "wait", "click button_result_download", "wait");

        // The app's payment step went on to checkout with success set to true.
        assertTrue(host.top() instanceof CheckoutActivity);
        assertTrue(host.top().getIntent().getBooleanExtra("success", false));
    }
}
