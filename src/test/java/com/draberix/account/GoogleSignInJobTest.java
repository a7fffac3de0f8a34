package com.draberix.account;

import com.draberix.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Google sign-in from the login tab, through the sign-in stand-in's fixed account. */
public class GoogleSignInJobTest extends AccountJobTest {

    @Test
    public void googleSignInLogsTheGoogleUserIn() throws Exception {
        openProfile();
        steps("click button_fragmentLogin_loginWithGoogle");
        assertMessage(string(R.string.login_onLoginActionCompletedMessage));
        steps("wait");
        assertEquals("google.user@example.com", text("tv_fragmentProfile_username"));
        // a Google account has no password to change: the profile offers one feature less
        assertEquals(1 + 5, ((android.support.v7.widget.RecyclerView) host.findById("rv_profile")).getAdapter().getItemCount());
    }
}
