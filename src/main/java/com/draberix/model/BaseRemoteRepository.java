/*
 * Base for server-backed repositories, holding the HttpClient that subclasses send requests
 * through.
 */
package com.draberix.model;

import com.draberix.httpclient.HttpClient;

public abstract class BaseRemoteRepository {

    protected HttpClient httpClient;

    public BaseRemoteRepository(HttpClient httpClient) {
        this.httpClient = httpClient;
    }
}
