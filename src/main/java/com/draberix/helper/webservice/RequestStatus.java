/*
 * Lifecycle of a WebApiRequest: READY when built, SENT once queued.
 */
package com.draberix.helper.webservice;

public enum RequestStatus {
    READY, SENT, SUCCESS, ERROR;
}
