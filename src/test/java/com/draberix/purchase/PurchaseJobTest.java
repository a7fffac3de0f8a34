/*
 * Drives the app through a whole purchase as a user would, from the cart tab through shipping and
 * payment to the checkout screen. The helpers chain: toPayment runs toShipping first, and toSdk
 * runs toPayment, so each test starts from the furthest screen it needs. Steps go in as text
 * commands, and host.waitFor holds each helper until the next screen's key view shows. Assertions
 * read on-screen texts by resource id, and they check server state the screen cannot show through
 * the string that website returns.
 */
package com.draberix.purchase;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.draberix.R;
import com.draberix.account.AccountJobTest;
import com.draberix.purchase.checkout.CheckoutActivity;
import com.prisalin.sdk.android.textinputlayout.SdkTextInputLayout;
import com.prisalin.sdk.android.view.ActivityPayment;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** From the cart tab through shipping and payment to the checkout screen. */
public class PurchaseJobTest extends AccountJobTest {

    /** The user's cart gets a T-shirt; the user logs in, opens the cart tab and accepts it. */
    private void toShipping() throws Exception {
        // The cart is filled through website before the app logs in, so the cart tab already holds
        // the item; the payment screen later counts exactly one cart row.
        website("Cart/AddToCart?productId=1001&sizeId=1", null);
        openProfile();
        login("user@example.com", "pass1234");
        steps("click \"سبد خرید\"");
        // waitFor gives up silently after ten rounds, so a screen that never loads surfaces at the
        // next step as a "no visible view" error.
        host.waitFor("tv_fragmentBasket_basketCount");
        steps("click button_mainCart_acceptAndContinue");
        host.waitFor("radio_deliveryTime");
    }

    /** Shipping with the first delivery time, then the payment screen. */
    private void toPayment() throws Exception {
        toShipping();
        // find takes the first visible match when no :N is given, so this selects the first
        // delivery time.
        steps("click radio_deliveryTime", "click button_shipping_acceptAndContinue");
        host.waitFor("tv_paymentMethod_title");
    }

    /**
     * Counts the adapter's items, not the rows laid out, so rows scrolled off or not yet drawn
     * still count.
     */
    private int items(String id) {
        return ((RecyclerView) host.findById(id)).getAdapter().getItemCount();
    }

    /** Lays a list out on a phone-sized screen, as the next frame would. */
    private void layOut(String id) {
        // Rows exist only after layout, so the remove icon inside a recipient row cannot be found
        // until the list is measured at full width with at most a screen's height and then laid
        // out.
        RecyclerView list = (RecyclerView) host.findById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }

    private String error(String id) {
        CharSequence error = ((EditText) host.findById(id)).getError();
        // Null when the field shows no error, so comparing it with an expected message fails the
        // assertion instead of throwing.
        return error == null ? null : error.toString();
    }

    /** Taps a gateway tile of the online payment method: 0 the bank, 1 the payment SDK's own. */
    private void gateway(int index) throws Exception {
        // find counts matches from 1, so index 0 becomes ":1", the first tile.
        steps("click frame_bankGateway:" + (index + 1));
    }

    /** The cash-on-delivery row is the second payment method. */
    private void cashOnDelivery() throws Exception {
        // The second visible payment-method container, counted from 1.
        steps("click rl_payment_paymentMethodContainer:2");
    }

    @Test
    public void acceptingTheCartOpensShippingWithTheRecipientTheSolutionsAndTheirDeliveryTimes() throws Exception {
        toShipping();
        assertTrue(host.top() instanceof PurchaseActivity);
        assertEquals("علی رضایی", text("tv_address_fullName"));
        assertEquals("کد پستی: ۱۴۱۵۶۴۳۱۱۱", text("tv_address_postalCode"));
        // The list's toString gives "[a, b]", so this checks both solution titles and their order.
        assertEquals("[ارسال عادی, ارسال سریع]", host.texts("ll_shipping_shippingSolutions", "tv_shippingSolution_title").toString());
        assertEquals("۲۵,۰۰۰ تومان", host.texts("ll_shipping_shippingSolutions", "tv_shippingSolution_cost").get(0));
        // the normal solution: five days ahead, none of them a Friday (no deliveries); three times on each day
        List<String> days = host.texts("ll_shipping_timeScopeContainer", "tv_timeScope_dayOfWeek");
        assertFalse(days.contains("جمعه"));
        // Three time rows for every day shown: with five days, fifteen rows.
        assertEquals(days.size() * 3, host.texts("ll_shipping_timeScopeContainer", "tv_deliveryTime_time").size());
        assertEquals("ساعت ۹ تا ۱۲", host.texts("ll_shipping_shippingSolutions", "tv_deliveryTime_time").get(0));
    }

    @Test
    public void anotherRecipientIsChosenOneIsDeletedAndANewAddressIsAdded() throws Exception {
        toShipping();
        steps("click button_shipping_changeAddress", "wait");
        // Two recipients, so position 1 in the next step (zero-based adapter position) is the
        // second one.
        assertEquals(2, items("rv_recipients"));
        steps("item rv_recipients 1", "wait");
        assertEquals("زهرا رضایی", text("tv_address_fullName"));
        assertEquals("آدرس: اصفهان - اصفهان - خیابان چهارباغ، پلاک ۵", text("tv_address_address"));

        steps("click button_shipping_changeAddress", "wait");
        // Without this layout the recipient rows would not exist, and the first visible remove
        // icon, the first recipient's, could not be clicked.
        layOut("rv_recipients");
        steps("click iv_address_removeAddress", "wait");
        assertEquals(string(R.string.recipients_deleteWarningMessage), text("tv_deleteCartItemConfirmation_message"));
        steps("click button_deleteCartItemConfirmation_confirm", "wait");
        // The removed recipient's name must be gone from the server's address list, not only from
        // the screen.
        assertFalse(website("Profile/AddressList", null).contains("علی"));
        assertEquals("زهرا رضایی", text("tv_address_fullName"));

        steps("click button_shipping_changeAddress", "wait", "click button_recipients_addAddress", "wait");
        // Confirming the empty form reports the missing first name first.
        steps("click button_addAddress_confirm");
        assertEquals(string(R.string.all_errorInvalidFirstName), error("et_addAddress_firstName"));
        // A four-digit mobile number gets past the name checks and fails on its length.
        steps("type et_addAddress_firstName مریم", "type et_addAddress_lastName احمدی", "type editText_addAddress_mobilePhone 0912", "click button_addAddress_confirm");
        assertEquals(string(R.string.all_errorLengthMobile), error("editText_addAddress_mobilePhone"));
        steps("type editText_addAddress_mobilePhone 09351234567", "click button_addAddress_confirm");
        // A missing province shows as a message, not as a field error.
        assertMessage(string(R.string.all_errorNullProvince));

        steps("click spinner_addAddress_province", "item recyclerView_stringItemsSearcher 0", "wait");
        steps("click spinner_addAddress_city", "item recyclerView_stringItemsSearcher 0", "wait");
        steps("click button_addAddress_confirm");
        assertMessage(string(R.string.all_errorNullDistrict));
        steps("click stringItemsSearcher_addAddress");
        // The district searcher offers four choices once a province and a city are picked.
        assertEquals(4, items("recyclerView_stringItemsSearcher"));
        steps("item recyclerView_stringItemsSearcher 1", "type editText_addAddress_postalAddress خیابان آزادی، پلاک ۳",
                "type editText_addAddress_postalCode 14156", "click button_addAddress_confirm");
        // The five-digit code is refused; the ten-digit one in the next step passes.
        assertEquals(string(R.string.addAddress_errorInvalidPostalCode), error("editText_addAddress_postalCode"));
        steps("type editText_addAddress_postalCode 1415612345", "click checkbox_addAddress_defaultAddress", "click button_addAddress_confirm", "wait");
        assertEquals("مریم احمدی", text("tv_address_fullName"));
        assertEquals("آدرس: تهران - تهران - منطقه ۲ - خیابان آزادی، پلاک ۳", text("tv_address_address"));
        // the default address box is sent with the new address
        assertTrue(website("Profile/AddressList", null).matches("(?s).*\"FullName\":\"مریم احمدی\"[^}]*\"IsDefault\":true.*"));
    }

    @Test
    public void savingShippingNeedsADeliveryTimeAndThenShowsThePaymentScreen() throws Exception {
        toShipping();
        steps("click button_shipping_acceptAndContinue");
        // Saving without a delivery time stays on shipping and shows a message.
        assertMessage(string(R.string.shipping_selectDeliveryTime));

        steps("click radio_deliveryTime", "click button_shipping_acceptAndContinue", "wait");
        assertEquals(1, items("rv_purchaseReview_cartItems"));
        assertEquals("۱۸۹,۰۰۰ تومان", text("tv_purchaseReview_totalPrice"));
        // The payable is 12,800 below the total, 189,000 − 12,800 = 176,200; the discount test
        // starts from this payable.
        assertEquals("۱۷۶,۲۰۰ تومان", text("tv_purchaseReview_payable"));
        assertEquals("پرداخت اینترنتی", host.texts("paymentMethodsView_payment_paymentMethodsContainer", "tv_paymentMethod_title").get(0));
        assertEquals("پرداخت در محل", host.texts("paymentMethodsView_payment_paymentMethodsContainer", "tv_paymentMethod_title").get(1));
    }

    @Test
    public void aGiftCardAndAVoucherLowerThePayableAmountAndAreRemoved() throws Exception {
        toPayment();
        // Registering an empty code sets an error on the field, with no request.
        steps("click progressButton_payment_registerGiftCard", "click button_giftcard_register");
        assertEquals(string(R.string.giftCard_emptyCodeError), error("editText_giftcard_Input"));
        steps("type editText_giftcard_Input NOPE", "click button_giftcard_register", "wait");
        assertEquals("کارت هدیه معتبر نیست", text("tv_giftcard_resultMessage"));
        steps("type editText_giftcard_Input GIFT-5000", "click button_giftcard_register", "wait");
        // 176,200 − 50,000 = 126,200 payable.
        assertEquals("۵۰۰۰۰ تومان", text("tv_payment_giftCard"));
        assertEquals("۱۲۶۲۰۰ تومان", text("tv_purchaseReview_payable"));

        steps("click progressButton_payment_registerVoucher", "click button_voucher_register");
        assertEquals(string(R.string.voucher_emptyCodeError), error("editText_voucher_voucherInput"));
        steps("type editText_voucher_voucherInput OFF10", "click button_voucher_register", "wait");
        // The voucher takes a further 15,120: 126,200 − 15,120 = 111,080.
        assertEquals("۱۱۱۰۸۰ تومان", text("tv_purchaseReview_payable"));

        // Clicking each register button again, once its code is applied, removes that code and
        // brings the payable back to 176,200.
        steps("click progressButton_payment_registerVoucher", "wait", "click progressButton_payment_registerGiftCard", "wait");
        assertEquals("۱۷۶۲۰۰ تومان", text("tv_purchaseReview_payable"));
        // findByText throws if the button's label has not returned to its register text, so this
        // line is itself an assertion.
        host.findByText("progressButton_payment_registerGiftCard", string(R.string.payment_registerGiftCard));
    }

    @Test
    public void cashOnDeliveryPlacesTheOrderAndCheckoutShowsIt() throws Exception {
        toPayment();
        cashOnDelivery();
        // Cash on delivery places the order without leaving the app and opens checkout directly.
        steps("click button_payment_payAndCompletePurchase", "wait");
        assertTrue(host.top() instanceof CheckoutActivity);
        assertEquals(string(R.string.checkout_successPurchase), text("tv_checkout_purchaseStatus"));
        assertEquals("گیرنده: علی رضایی", text("tv_checkout_recipient"));
        assertEquals("پرداخت در محل", text("tv_checkout_orderStatus"));
        // Checkout offers no pay button for an order paid on delivery.
        assertTrue(host.texts("paymentMethodsView_checkout", "btn_paymentMethod_payment").isEmpty());
        assertEquals("تلفن ثابت: ۶۶۴۰۱۲۳۴", text("tv_checkout_emergencyPhoneNumber"));
        // nothing is left to pay: the order's row in the orders list has no pay button
        steps("click tv_checkout_goToOrderTracking", "wait");
        assertEquals("در حال پردازش", text("tv_order_status_title"));
        assertTrue(host.texts("recyclerView_user_orders", "btn_order_payment").isEmpty());
    }

    @Test
    public void aCartEmptiedElsewhereIsRefusedAtPaymentAndTheUserGoesBackToTheCart() throws Exception {
        toPayment();
        // The first cart item's ItemId is read from the server's basket JSON so it can be deleted
        // server-side while the app still shows the payment screen with the item.
        String itemId = com.google.gson.JsonParser.parseString(website("Cart/Basket", null)).getAsJsonObject().getAsJsonObject("Data")
                .getAsJsonObject("CartItemList").getAsJsonArray("CartItems").get(0).getAsJsonObject().get("ItemId").getAsString();
        website("Cart/DeleteItemInBasket", "{\"ProductConfigId\":" + itemId + "}");
        cashOnDelivery();
        steps("click button_payment_payAndCompletePurchase");
        // The server refuses the order, and the app shows its message before the wait returns to
        // the main screen.
        assertMessage("سبد خرید خالی است");
        steps("wait");
        assertEquals("com.draberix.main.MainActivity", host.top().getClass().getName());
    }

    @Test
    public void aBankPaymentOpensItsWaitingPageOutsideTheApp() throws Exception {
        toPayment();
        // With no gateway chosen, paying sends the user out of the app; the host records such
        // intents in leaving, newest last.
        steps("click button_payment_payAndCompletePurchase", "wait");
        Intent page = host.leaving.get(host.leaving.size() - 1);
        // The URL is passed as the failure message so a mismatch shows it.
        assertTrue(page.getDataString(), page.getDataString().contains("/Cart/Waiting?dkc-"));
        assertTrue(page.getDataString().contains("&StoreFrontType=AppAndroid&access_token="));
    }

    /** Through the payment SDK's own gateway to its payment screen (its terms accepted). */
    private void toSdk() throws Exception {
        toPayment();
        // Tile 1 is the payment SDK's gateway; its terms screen has to be accepted before the
        // cards pager shows.
        gateway(1);
        steps("click button_payment_payAndCompletePurchase");
        host.waitFor("button_tac_accept_accept");
        assertTrue(host.top() instanceof ActivityPayment);
        steps("click button_tac_accept_accept");
        host.waitFor("viewPager_sdk_cards");
    }

    @Test
    public void theSdkGatewayPaysAndCheckoutShowsTheOrderAsPaid() throws Exception {
        // swipe sets the page index directly, without a smooth scroll.
        toSdk();
        // the second saved card
        steps("swipe viewPager_sdk_cards 2", "wait");
        ((SdkTextInputLayout) host.findById("edit_text_payment_cvv")).getEditText().setText("456");
        ((SdkTextInputLayout) host.findById("edit_text_payment_pin")).getEditText().setText("54321");
        // CVV and PIN are set on the EditText inside each input layout, since the layouts
        // themselves hold no text.
        steps("click button_sdk_payment_submit");
        host.waitFor("button_result_download");
        steps("click button_result_download");
        host.waitFor("tv_checkout_orderStatus");

        assertTrue(host.top() instanceof CheckoutActivity);
        assertEquals(string(R.string.checkout_successPurchase), text("tv_checkout_purchaseStatus"));
        assertEquals("پرداخت شده", text("tv_checkout_orderStatus"));
        // The server's order list confirms the payment, not just the checkout screen.
        assertTrue(website("Profile/UserOrders", null).contains("\"PaymentComplete\":true"));
    }

    @Test
    public void aCancelledSdkPaymentShowsCheckoutAsFailed() throws Exception {
        toSdk();
        // Cancelling needs both the toolbar's cancel and the dialog's confirmation.
        steps("click text_view_toolbar_cancel", "click button_cancel_cancel");
        host.waitFor("tv_checkout_orderStatus");
        assertTrue(host.top() instanceof CheckoutActivity);
        assertEquals(string(R.string.checkout_unsuccessfulPayment), text("tv_checkout_purchaseStatus"));
        // The order survives the cancelled payment and waits to be paid.
        assertEquals("در انتظار پرداخت", text("tv_checkout_orderStatus"));
    }

    @Test
    public void anUnpaidOrderIsPaidAgainFromCheckout() throws Exception {
        toPayment();
        // The bank payment leaves the app, so the order stays unpaid.
        steps("click button_payment_payAndCompletePurchase", "wait");
        // Position 3 is the fourth profile row, which leads to the order list.
        steps("click \"پروفایل\"", "wait", "item rv_profile 3", "wait");
        assertEquals("در انتظار پرداخت", text("tv_order_status_title"));
        steps("click btn_order_payment", "wait");
        assertTrue(host.top() instanceof CheckoutActivity);
        // Paying an existing order again offers only online payment, with no cash on delivery.
        assertEquals("[پرداخت اینترنتی]", host.texts("paymentMethodsView_checkout", "tv_paymentMethod_title").toString());
        steps("click btn_paymentMethod_payment", "wait");
        Intent page = host.leaving.get(host.leaving.size() - 1);
        assertTrue(page.getDataString(), page.getDataString().contains("/Cart/Waiting?dkc-"));
    }
}
