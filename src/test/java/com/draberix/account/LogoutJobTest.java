/*
 * Checks that logging out after a login brings back the login form, and that the cart filled on
 * the server beforehand then shows as empty, so later requests no longer act for that user.
 */
package com.draberix.account;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;

/** Logging out from the profile. */
public class LogoutJobTest extends AccountJobTest {

    @Test
    public void logoutReturnsToTheLoginScreenAndRequestsAreNoLongerTheUsers() throws Exception {
        website("Cart/AddToCart?productId=1001&sizeId=1", null);
        openProfile();
        login("user@example.com", "pass1234");
        steps("click profile_exit", "wait");
        assertNotNull(host.findById("button_fragmentLogin_login"));

        steps("click \"سبد خرید\"", "wait");
        assertNotNull(host.findByText("سبد خرید شما خالی است"));
    }
}
