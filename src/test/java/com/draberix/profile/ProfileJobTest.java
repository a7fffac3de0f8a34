/*
 * Covers a logged-in user's profile screens, building on AccountJobTest's openProfile, login,
 * text, string and website helpers. Each test logs in through openLoggedIn, taps a profile list
 * row by position and checks the screen it leads to: rows 1 to 6 open user info, next purchase,
 * orders, comments, addresses and password change. Tests that need server state, such as an order,
 * a comment or a next-purchase item, create it with website calls before logging in, so the
 * screens load it on opening.
 */
package com.draberix.profile;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.account.AccountJobTest;
import com.draberix.stubserver.StubData;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The profile's screens for a logged-in user. */
public class ProfileJobTest extends AccountJobTest {

    /**
     * Opens the profile tab and logs in as the seeded user.
     */
    private void openLoggedIn() throws Exception {
        openProfile();
        login("user@example.com", "pass1234");
    }

    private String selected(String id) {
        // String.valueOf turns an empty selection into the text null instead of throwing.
        return String.valueOf(((Spinner) host.findById(id)).getSelectedItem());
    }

    private int items(String id) {
        return ((RecyclerView) host.findById(id)).getAdapter().getItemCount();
    }

    /** The seeded user's cart: one T-shirt, sent to the first address on the first open delivery slot, paid on delivery. */
    private void orderOnTheWebsite() throws Exception {
        // Tries delivery slots 10010, 10020 and onwards, one per day, until the server's reply
        // contains Success; if day 1's slot is closed, day 2's slot 10020 is tried next.
        website("Cart/AddToCart?productId=1001&sizeId=1", null);
        for (int day = 1; !website("Cart/SaveShippingInfo?addressId=1&submitTypeId=1&timeScopeId=" + (10000 + day * 10), null).contains("Success"); day++) {
        }
        website("Cart/CloseCartAndPay?paymentType=4&BankId=0", null);
    }

    @Test
    public void userInfoIsShownAndEditedInfoIsSavedAndShownAgain() throws Exception {
        openLoggedIn();
        // Profile row 1 opens the user info screen.
        steps("item rv_profile 1", "wait");
        assertEquals("علی رضایی", text("tv_userInfo_fullName"));
        assertEquals("0012345678", text("tv_userInfo_nationalCode"));
        assertEquals("تهران تهران", text("tv_userInfo_address"));

        steps("click iv_userInfo_edit", "wait");
        // The edit form starts with the saved province selected.
        assertEquals("تهران", selected("spinner_additionalInfo_province"));
        // Choosing province index 2 reloads the city spinner, hence the wait; that province has
        // three cities.
        steps("item spinner_additionalInfo_province 2", "wait");
        assertEquals("اصفهان", selected("spinner_additionalInfo_province"));
        assertEquals(3, ((Spinner) host.findById("spinner_additionalInfo_city")).getCount());
        steps("item spinner_additionalInfo_city 2", "type editText_additionalInfo_userName مریم",
                "type editText_additionalInfo_NationalCode 0012345679", "click button_additionalInfo_confirm", "wait");
        // saved: back on the user info, which shows the new data; back from the form returns there too
        assertEquals("مریم رضایی", text("tv_userInfo_fullName"));
        assertEquals("0012345679", text("tv_userInfo_nationalCode"));
        assertEquals("اصفهان کاشان", text("tv_userInfo_address"));
        // Opening the form and backing out returns to the user info with the saved data unchanged.
        steps("click iv_userInfo_edit", "wait", "back", "wait");
        assertEquals("مریم رضایی", text("tv_userInfo_fullName"));
        steps("back", "wait");
        // Back on the profile screen, the header shows the new name as well.
        assertEquals("مریم رضایی", text("tv_fragmentProfile_username"));
    }

    @Test
    public void changedPasswordWorksAtTheNextLogin() throws Exception {
        openLoggedIn();
        // Profile row 6 opens the password change form.
        steps("item rv_profile 6", "wait", "type edit_text_old_password pass1234", "type edit_text_new_password newpass1",
                "type edit_text_confirm_password newpass1", "click btn_change_password");
        assertMessage(string(R.string.changePassword_success));
        // Exiting logs the user out, so the next login must use the new password.
        steps("wait", "back", "wait", "click profile_exit", "wait");
        login("user@example.com", "newpass1");
        assertEquals("user@example.com", text("tv_fragmentProfile_username"));
    }

    @Test
    public void leavingChangePasswordBeforeTheReplyKeepsTheAppRunning() throws Exception {
        openLoggedIn();
        // Holds back the password change reply so that back leaves the form before the reply
        // arrives.
        StubData.delay(server, "ChangePassword");
        steps("item rv_profile 6", "wait", "type edit_text_old_password pass1234", "type edit_text_new_password newpass1",
                "type edit_text_confirm_password newpass1", "click btn_change_password", "back", "wait");
        // The profile screen is still shown after the late reply comes in.
        assertEquals("user@example.com", text("tv_fragmentProfile_username"));
    }

    private String fieldError(String id) {
        CharSequence error = ((EditText) host.findById(id)).getError();
        // Returns null when the field has no error, so asserts can compare against a missing error
        // as well.
        return error == null ? null : error.toString();
    }

    @Test
    public void theAdditionalInfoFormIsCheckedBeforeSaving() throws Exception {
        openLoggedIn();
        steps("item rv_profile 1", "wait", "click iv_userInfo_edit", "wait");
        // A type step with no text clears the field, which leaves the name empty.
        steps("type editText_additionalInfo_userName", "click button_additionalInfo_confirm");
        assertEquals(string(R.string.additionalInfo_errorNullName), fieldError("editText_additionalInfo_userName"));
        // The family name is typed as blanks and is still reported as empty.
        steps("type editText_additionalInfo_userName علی", "type editText_additionalInfo_family  ", "click button_additionalInfo_confirm");
        assertEquals(string(R.string.all_errorNullFullName), fieldError("editText_additionalInfo_family"));
        steps("type editText_additionalInfo_family رضایی");
        // Each pair holds an input and the resource name of the expected error: empty, nine
        // digits, ten equal digits, and a code whose last digit differs from the one accepted
        // below.
        String[][] nationalCodes = {{"", "additionalInfo_errorNullNationalCode"}, {"001234567", "additionalInfo_errorInvalidNationalCode"},
                {"1111111111", "additionalInfo_errorInvalidNationalCode"}, {"0012345678", "additionalInfo_errorInvalidNationalCode"}};
        for (String[] code : nationalCodes) {
            steps("type editText_additionalInfo_NationalCode " + code[0], "click button_additionalInfo_confirm");
            // The input is the assert message, so a failure names the code that was wrong.
            assertEquals(code[0], host.top().getString(host.top().getResources().getIdentifier(code[1], "string", host.top().getPackageName())),
                    fieldError("editText_additionalInfo_NationalCode"));
        }
        // A mobile number without its leading 0 is invalid; 0912123456 has ten digits and fails on
        // length; the eleven-digit form passes.
        steps("type editText_additionalInfo_NationalCode 0012345679", "type editText_additionalInfo_mobilePhone 9121234567", "click button_additionalInfo_confirm");
        assertEquals(string(R.string.all_errorInvalidMobile), fieldError("editText_additionalInfo_mobilePhone"));
        steps("type editText_additionalInfo_mobilePhone 0912123456", "click button_additionalInfo_confirm");
        assertEquals(string(R.string.all_errorLengthMobile), fieldError("editText_additionalInfo_mobilePhone"));
        // City index 0 is the empty choice and is refused with a message, not a field error.
        steps("type editText_additionalInfo_mobilePhone 09121234567", "item spinner_additionalInfo_city 0", "click button_additionalInfo_confirm");
        assertMessage(string(R.string.all_errorNullCity));
        // Province index 0 is the empty choice as well.
        steps("wait", "item spinner_additionalInfo_province 0", "wait", "click button_additionalInfo_confirm");
        assertMessage(string(R.string.all_errorNullProvince));

        // a foreign national has no national code to check
        steps("wait", "item spinner_additionalInfo_province 1", "wait", "item spinner_additionalInfo_city 1",
                "click checkbox_additionalInfo_foreign", "click button_additionalInfo_confirm", "wait");
        // After saving, the user info hides the national code row.
        assertEquals(View.GONE, host.top().findViewById(R.id.ll_userInfo_nationalCode).getVisibility());
    }

    @Test
    public void changePasswordChecksItsFieldsAndTheCurrentPassword() throws Exception {
        openLoggedIn();
        // Five characters fail the length check for the old password, and new12 fails it for the
        // new one; eight characters pass.
        steps("item rv_profile 6", "wait", "type edit_text_old_password pass1", "click btn_change_password");
        assertEquals(string(R.string.change_password_length_error), fieldError("edit_text_old_password"));
        steps("type edit_text_old_password pass1234", "type edit_text_new_password new12", "click btn_change_password");
        assertEquals(string(R.string.change_password_length_error), fieldError("edit_text_new_password"));
        steps("type edit_text_new_password newpass1", "type edit_text_confirm_password newpass2", "click btn_change_password");
        // The confirmation must match the new password exactly.
        assertEquals(string(R.string.change_password_confirm_error), fieldError("edit_text_confirm_password"));
        // With all fields valid the request reaches the server, which refuses the wrong current
        // password with its own message.
        steps("type edit_text_old_password pass12345", "type edit_text_confirm_password newpass1", "click btn_change_password");
        assertMessage("رمز عبور فعلی اشتباه است");
    }

    @Test
    public void orderHistoryShowsTheUsersOrders() throws Exception {
        // The order is placed before login so the order history loads it.
        orderOnTheWebsite();
        openLoggedIn();
        steps("item rv_profile 3", "wait");
        assertEquals(1, items("recyclerView_user_orders"));
        assertNotNull(host.findByText("تی‌شرت نخی مردانه"));
    }

    @Test
    public void myCommentsShowEachCommentsStatusAndATapOpensTheProduct() throws Exception {
        // Adds a second comment on product 1002 for the seeded user, so the list holds two
        // comments with different statuses.
        website("Product/AddComment", "ProductId=1002&CommentTitle=خوب&CommentText=جنس خوبی دارد&Suggestion=1");
        openLoggedIn();
        steps("item rv_profile 4", "wait");
        assertEquals("۲", text("tv_user_comments_total_count"));
        assertEquals(2, items("recyclerView_user_comments"));
        assertNotNull(host.findByText(string(R.string.userComments_accepted)));
        assertNotNull(host.findByText(string(R.string.userComments_pending)));
        // The first listed comment is on product 1001, as the shared link's ending shows.
        steps("item recyclerView_user_comments 0", "wait", "click imageView_fragmentProductDetail_share");
        // The first outgoing intent is the share chooser, with the send intent inside it.
        assertTrue(host.leaving.get(0).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith("-1001"));
    }

    @Test
    public void myAddressesListsTheUsersRecipients() throws Exception {
        openLoggedIn();
        steps("item rv_profile 5", "wait");
        // Profile row 5 lists the seeded user's two recipients.
        assertEquals(2, items("rv_recipients"));
    }

    @Test
    public void nextPurchaseListFromTheProfile() throws Exception {
        // The next-purchase item is added before login so row 2's list loads it.
        website("Profile/AddToNextPurchase", "productId=1001&productSize=1");
        openLoggedIn();
        steps("item rv_profile 2", "wait");
        assertEquals(1, items("rv_nextPurchase_cartList"));
        RecyclerView list = (RecyclerView) host.findById("rv_nextPurchase_cartList");
        // The list is measured and laid out so that child 0 exists and its title can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        assertEquals("تی‌شرت نخی مردانه", ((TextView) list.getChildAt(0).findViewById(R.id.tv_itemNextPurchase_itemTitle)).getText().toString());
    }
}
