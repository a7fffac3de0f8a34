/*
 * A Gson request body that sends one Device under the key "device".
 */
package com.prisalin.sdk.network.model;

import com.google.gson.annotations.SerializedName;

public class RequestTac {
    @SerializedName("device")
    private Device device;

    public RequestTac(Device device) {
        this.device = device;
    }
}
