package com.prisalin.sdk.android;

import android.content.Intent;
import android.widget.NumberPicker;

import com.draberix.helper.webservice.ServerUrlsContainer;
import com.draberix.runner.AppJobTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prisalin.sdk.android.textinputlayout.SdkTextInputLayout;
import com.prisalin.sdk.android.view.ActivityPayment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

/** The payment SDK's jobs, started as the shop's payment step starts it: with a ticket from the shop server. */
public class PaymentJobsTest extends AppJobTest {

    private String token;

    /** Logs in, puts one T-shirt in the cart, ships it and closes the cart for the gateway; the shop's ticket for it. */
    private String ticket(int bankId) throws Exception {
        token = call("POST", "getToken", "grant_type=password&username=user@example.com&password=pass1234").get("access_token").getAsString();
        call("GET", "Cart/AddToCart?productId=1001&sizeId=1", null);
        // a delivery slot on a day that is not Friday (the first three days hold at least two of them)
        for (int day = 1; day <= 3 && !"Success".equals(call("POST", "Cart/SaveShippingInfo?addressId=1&submitTypeId=1&timeScopeId=100" + day + "0", "").get("Status").getAsString()); day++) {
        }
        String cartId = call("GET", "Cart/CloseCartAndPay?paymentType=1&BankId=" + bankId, null).getAsJsonObject("Data").get("CartId").getAsString();
        return call("GET", "Cart/getDigipayTicket?cartId=" + cartId + "&bankId=" + bankId, null).get("Data").getAsString();
    }

    private JsonObject call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ServerUrlsContainer.getInstance().getWebsiteServerUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes("UTF-8"));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    private void startPayment(String ticket) throws Exception {
        host.start(new Intent(RuntimeEnvironment.getApplication(), ActivityPayment.class).putExtra(DigiPay.TICKET, ticket));
        steps("wait");
    }

    /** Types into the text field inside one of the payment screen's input layouts. */
    private void type(String layoutId, String text) {
        ((SdkTextInputLayout) host.findById(layoutId)).getEditText().setText(text);
    }

    /** Picks a card expiry ("1408/06") in the screen's date dialog. */
    private void pickExpiry(String expiry) throws Exception {
        steps("click text_view_payment_expire_date");
        NumberPicker year = (NumberPicker) host.findById("picker_year");
        year.setValue(Arrays.asList(year.getDisplayedValues()).indexOf(expiry.substring(0, 4)));
        ((NumberPicker) host.findById("picker_month")).setValue(Integer.parseInt(expiry.substring(5)) - 1);
        steps("click button_confirm");
    }

    @Test
    public void explore() throws Exception {
        startPayment(ticket(12));
        steps("click button_tac_accept_accept", "wait");
        type("edit_text_payment_pan", "6037991234567890");
        pickExpiry("1408/06");
        type("edit_text_payment_cvv", "123");
        type("edit_text_payment_pin", "11111");
        steps("click button_sdk_payment_submit", "wait");
        System.out.println(host.screen());
        steps("click button_result_download");
        System.out.println(host.screen() + " result " + org.robolectric.Shadows.shadowOf(host.top()).getResultCode() + " " + org.robolectric.Shadows.shadowOf(host.top()).getResultIntent().getExtras());
    }

    @Test
    public void explore2() throws Exception {
        startPayment(ticket(12));
        steps("click button_tac_accept_accept", "wait");
        ((android.support.v4.view.ViewPager) host.findById("viewPager_sdk_cards")).setCurrentItem(3);
        steps("wait");
        System.out.println(host.screen());
        steps("click button_sdk_payment_submit", "wait");
        System.out.println(host.screen());
        steps("click button_wallet_confirm", "wait");
        System.out.println(host.screen());
    }

    @Test
    public void explore3() throws Exception {
        startPayment(ticket(12));
        steps("click button_tac_accept_accept", "wait");
        ((android.support.v4.view.ViewPager) host.findById("viewPager_sdk_cards")).setCurrentItem(2);
        steps("wait");
        type("edit_text_payment_cvv", "456");
        type("edit_text_payment_pin", "54321");
        steps("click text_view_toolbar_cancel", "wait");
        System.out.println(host.screen());
        steps("click button_cancel_confirm", "wait");
        System.out.println(host.screen());
        steps("click button_sdk_payment_submit", "wait");
        System.out.println(host.screen());
    }
}
