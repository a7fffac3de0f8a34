/*
 * Selects which network fetcher FrescoHelper.init wires into the image pipeline.
 */
package com.draberix.helper.imageloading;

public enum NetworkStack {
    DEFAULT,OKHTTP;
}
