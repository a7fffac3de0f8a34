/*
 * A Gson request body that wraps one Device under the JSON key "device".
 */
package com.prisalin.sdk.network.model;

import com.google.gson.annotations.SerializedName;

public class RequestDeviceInquiry {
    @SerializedName("device")
    private Device device;

    public RequestDeviceInquiry(Device device) {
        this.device = device;
    }
}
