/*
 * Drives the sign-up form from the profile tab. Each test opens the profile, switches to the
 * sign-up tab, fills the form through signUp and reads the result from messages, field errors or
 * the profile screen. An email registration logs the user in at once. A phone number leads to the
 * code screen instead, where the countdown, the retry button and the code the stub server sent
 * decide the outcome.
 */
package com.draberix.account;

import android.view.View;

import com.draberix.R;
import com.draberix.account.registerbyphone.RegisterByPhoneActivity;
import com.draberix.main.MainActivity;
import com.draberix.stubserver.StubData;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Registering from the sign-up tab by email or by phone. */
public class SignUpJobTest extends AccountJobTest {

    /**
     * Fills both fields and submits in one go, so each call replaces what the fields held before;
     * the caller must already be on the sign-up tab.
     */
    private void signUp(String user, String password) throws Exception {
        steps("type editText_fragmentSignUp_userName " + user, "type editText_fragmentSignUp_password " + password,
                "click button_fragmentSignUp_SignUp");
    }

    @Test
    public void registerByEmailLogsTheNewUserIn() throws Exception {
        openProfile();
        steps("click \"ثبت نام\"", "wait");
        signUp("new.user@example.com", "secret1");
        assertMessage(string(R.string.login_onLoginActionCompletedMessage));
        steps("wait");
        assertEquals("new.user@example.com", text("tv_fragmentProfile_username"));
    }

    @Test
    public void aPasswordWithAnAmpersandAndAPlusSignsUpAndLogsIn() throws Exception {
        openProfile();
        steps("click \"ثبت نام\"", "wait");
        signUp("amp.user@example.com", "ab&cd+12");
        assertMessage(string(R.string.login_onLoginActionCompletedMessage));
        steps("wait");
        assertEquals("amp.user@example.com", text("tv_fragmentProfile_username"));
    }

    @Test
    public void signUpChecksTheFieldsAndATakenEmailIsRefused() throws Exception {
        openProfile();
        steps("click \"ثبت نام\"", "wait");
        // Each attempt is checked against the error it should raise, in this order: an empty
        // email, an address cut off after the @, a five-character password, and then an email the
        // stub already holds. That last one passes the form and is refused by the server.
        signUp("", "secret1");
        assertEquals(string(R.string.authentication_errorNullEmail), inputError("textInputLayout_fragmentSignUp_userName"));
        signUp("new.user@", "secret1");
        assertEquals(string(R.string.authentication_errorInvalidUserName), inputError("textInputLayout_fragmentSignUp_userName"));
        signUp("new.user@example.com", "12345");
        assertEquals(string(R.string.authentication_errorNullPassword), inputError("textInputLayout_fragmentSignUp_password"));
        signUp("user@example.com", "secret1");
        assertMessage("این ایمیل قبلا ثبت شده است");
    }

    @Test
    public void registerByPhoneAsksForTheTextedCodeAndLogsTheNewUserIn() throws Exception {
        openProfile();
        steps("click \"ثبت نام\"", "wait");
        signUp("09351112233", "secret1");
        steps("wait");
        assertTrue(host.top() instanceof RegisterByPhoneActivity);
        // The pattern accepts the countdown at 02:xx or already at 01:xx, for example 02:00 just
        // after sending or 01:59 a second later, so the check does not depend on timing.
        assertTrue(text("tv_registerByPhone_waiting").matches(string(R.string.registerByPhone_pendingSendVerificationCodeMessage) + " 0[12]:\\d\\d"));

        // A wrong code shows the server's refusal and then empties the field for a new try.
        steps("type editText_registerByPhone_verificationCode 00000");
        assertMessage("کد تایید اشتباه است");
        steps("wait");
        assertEquals("", text("editText_registerByPhone_verificationCode"));

        // server.sentCode returns the code the stub produced for this number, so the right code is
        // typed without being known in advance.
        steps("type editText_registerByPhone_verificationCode " + server.sentCode("09351112233"));
        steps("wait");
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("09351112233", text("tv_fragmentProfile_username"));
    }

    @Test
    public void whenTheCodesTimeIsUpANewCodeCanBeAskedFor() throws Exception {
        // A one-second lifetime lets the countdown run out within the sleep below.
        server.codeSeconds = 1;
        openProfile();
        steps("click \"ثبت نام\"", "wait");
        signUp("09351112233", "secret1");
        steps("wait");
        // the countdown runs on a java.util.Timer, in real time
        Thread.sleep(2500);
        steps("wait");
        assertEquals(View.GONE, host.top().findViewById(R.id.tv_registerByPhone_waiting).getVisibility());

        // a new code that can't be sent leaves try-again offered
        StubData.refuseOnce(server, "GetVertificationCode");
        steps("click btn_registerByPhone_tryAgain", "wait");
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.btn_registerByPhone_tryAgain).getVisibility());

        // The lifetime is set back before asking again so the new countdown lasts long enough;
        // waitFor then holds until the countdown text is shown.
        server.codeSeconds = 120;
        steps("click btn_registerByPhone_tryAgain");
        host.waitFor("tv_registerByPhone_waiting");
        assertEquals(View.GONE, host.top().findViewById(R.id.btn_registerByPhone_tryAgain).getVisibility());
        assertTrue(text("tv_registerByPhone_waiting").startsWith(string(R.string.registerByPhone_pendingSendVerificationCodeMessage)));
        steps("type editText_registerByPhone_verificationCode " + server.sentCode("09351112233"), "wait");
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("09351112233", text("tv_fragmentProfile_username"));
    }
}
