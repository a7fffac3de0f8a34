/*
 * A Gson request body that sends a Device under "device" and the verification code under "code".
 */
package com.prisalin.sdk.network.model;

import com.google.gson.annotations.SerializedName;

public class RequestVerifyDevice {
    @SerializedName("device")
    private Device device;
    @SerializedName("code")
    private String code;

    public RequestVerifyDevice(Device device, String code) {
        this.device = device;
        this.code = code;
    }
}
