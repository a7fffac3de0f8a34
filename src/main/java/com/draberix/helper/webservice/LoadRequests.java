/*
 * Declares two operations: reloading requests, and adding a WebApiRequest to a load list.
 */
package com.draberix.helper.webservice;

public  interface LoadRequests
{
    void reloadRequests();
    void addRequestToLoadList(WebApiRequest<?> request , boolean reset);
}
