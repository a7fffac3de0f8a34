/*
 * Robolectric job tests for logging in from the profile tab. They cover a login after a cart item
 * has been added through the website, the field checks before sending, and the refusal of a wrong
 * password. A further test leaves the screen while the token request is still pending.
 */
package com.draberix.account;

import com.draberix.R;
import com.draberix.main.MainActivity;
import com.draberix.stubserver.StubData;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Logging in from the profile tab with an email or a phone number and a password. */
public class LoginJobTest extends AccountJobTest {

    @Test
    public void loginShowsTheUserAndLaterRequestsAreTheUsers() throws Exception {
        // This adds a product to the seeded user's cart through website(), so the cart opened
        // later shows it only when the app's requests are made as the logged-in user.
        website("Cart/AddToCart?productId=1001&sizeId=1", null);
        openProfile();
        steps("type editText_fragmentLogin_userName user@example.com", "type editText_fragmentLogin_password pass1234",
                "click button_fragmentLogin_login");
        assertMessage(string(R.string.login_onLoginActionCompletedMessage));
        steps("wait");
        assertEquals("user@example.com", text("tv_fragmentProfile_username"));

        // This opens rv_profile's item at index 1, whose screen must show the seeded user's full
        // name.
        steps("item rv_profile 1", "wait");
        assertEquals("علی رضایی", text("tv_userInfo_fullName"));
        steps("click \"سبد خرید\"", "wait");
        // The product added through website() at the start must appear in the cart the app loads.
        host.findByText("تی‌شرت نخی مردانه");
    }

    @Test
    public void theFieldsAreCheckedBeforeSendingAndAWrongPasswordIsRefused() throws Exception {
        openProfile();
        steps("click button_fragmentLogin_login");
        assertEquals(string(R.string.authentication_errorNullEmail), inputError("textInputLayout_fragmentLogin_userName"));
        steps("type editText_fragmentLogin_userName user@example", "click button_fragmentLogin_login");
        assertEquals(string(R.string.authentication_errorInvalidUserName), inputError("textInputLayout_fragmentLogin_userName"));
        // Ten digits, one short of the eleven-digit number accepted below, also counts as an
        // invalid user name.
        steps("type editText_fragmentLogin_userName 0912123456", "click button_fragmentLogin_login");
        assertEquals(string(R.string.authentication_errorInvalidUserName), inputError("textInputLayout_fragmentLogin_userName"));

        // With the eleven-digit phone the user-name error clears, and the five-character password
        // now gets the password error string.
        steps("type editText_fragmentLogin_userName 09121234567", "type editText_fragmentLogin_password 12345", "click button_fragmentLogin_login");
        assertNull(inputError("textInputLayout_fragmentLogin_userName"));
        assertEquals(string(R.string.authentication_errorNullPassword), inputError("textInputLayout_fragmentLogin_password"));

        steps("type editText_fragmentLogin_password wrong12", "click button_fragmentLogin_login");
        assertMessage("نام کاربری یا رمز عبور اشتباه است");
        steps("wait");
        // Once the server refuses the login, the password layout carries no local error.
        assertNull(inputError("textInputLayout_fragmentLogin_password"));

        // The phone number logs in to the same account, whose profile shows the email as its user
        // name.
        login("09121234567", "pass1234");
        assertEquals("user@example.com", text("tv_fragmentProfile_username"));
    }

    @Test
    public void leavingTheLoginScreenBeforeTheReplyKeepsTheAppOpen() throws Exception {
        openProfile();
        // The GetToken reply is delayed through StubData, so the back press lands while the login
        // request is still outstanding.
        StubData.delay(server, "GetToken");
        steps("type editText_fragmentLogin_userName user@example.com", "type editText_fragmentLogin_password pass1234",
                "click button_fragmentLogin_login", "back", "wait");
        // The late reply must leave MainActivity on top and not finishing.
        assertTrue(host.top() instanceof MainActivity);
        assertFalse(host.top().isFinishing());
    }
}
