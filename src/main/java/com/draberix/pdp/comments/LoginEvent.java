package com.draberix.pdp.comments;

/**
 * Event -> Open Add Comment
 */

public class LoginEvent {

    /**
     * Carries no data; ProductDetailCommentsFragment opens the add-comment screen whenever it
     * receives one.
     */
    public LoginEvent() {

    }
}
