/*
 * Robolectric job tests for the forgot-password screen. ask() opens it from the login tab, types a
 * user and submits. The tests check the message shown for a known email, a known phone number, an
 * unknown user of each kind and a malformed number, and check that the old password stops working.
 */
package com.draberix.account;

import android.widget.EditText;

import com.draberix.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Forgot password, from the login tab, by email and by phone. */
public class ForgotPasswordJobTest extends AccountJobTest {

    /**
     * The first step clicks the login screen's forgot-password link, so the login screen must be
     * showing whenever ask is called.
     */
    private void ask(String user) throws Exception {
        steps("click tv_fragmentLogin_forgetPassword", "wait", "type editText_forgotPassword_email " + user, "click button_forgotPassword_submit");
    }

    @Test
    public void aNewPasswordIsSentByEmailOrByTextMessage() throws Exception {
        openProfile();
        ask("user@example.com");
        assertMessage("رمز عبور جدید به user@example.com فرستاده شد");
        // This wait lets the screen return to the login tab before the second ask clicks its link
        // again.
        steps("wait");
        ask("09121234567");
        assertMessage("رمز عبور جدید به شماره 09121234567 پیامک شد");
        steps("wait");
        // the old password no longer works
        steps("type editText_fragmentLogin_userName user@example.com", "type editText_fragmentLogin_password pass1234", "click button_fragmentLogin_login");
        assertMessage("نام کاربری یا رمز عبور اشتباه است");
    }

    @Test
    public void anUnknownOrMalformedUserIsRefused() throws Exception {
        openProfile();
        ask("nobody@example.com");
        assertMessage("کاربری با این ایمیل یافت نشد");
        steps("wait");
        ask("09120000000");
        steps("wait");
        // This case reads the latest toast through ShadowToast rather than through assertMessage.
        assertEquals("کاربری با این شماره یافت نشد", ShadowToast.getTextOfLatestToast());
        // A four-digit entry gets a field error on the EditText itself, which must equal
        // R.string.forgotPassword_email_error.
        steps("type editText_forgotPassword_email 0912", "click button_forgotPassword_submit");
        assertEquals(string(R.string.forgotPassword_email_error), ((EditText) host.findById("editText_forgotPassword_email")).getError().toString());
    }
}
