/*
 * Receives either the decoded result or an error message from DefaultApiListener.
 */
package com.draberix.helper.webservice;

public interface WebApiListener<D> {
    void onResponse(D response);
    void onErrorResponse(String message);
}
