/*
 * A Gson request body describing the device: nine string fields, each written under the JSON key
 * named in its SerializedName and set once through the constructor. RequestDeviceInquiry,
 * RequestTac and RequestVerifyDevice each embed it under "device".
 */
package com.prisalin.sdk.network.model;

import com.google.gson.annotations.SerializedName;

public class Device {
    @SerializedName("manufacturer")
    private String manufacturer;
    @SerializedName("version")
    private String version;
    @SerializedName("apiVersion")
    private String apiVersion;
    @SerializedName("release")
    private String release;
    @SerializedName("model")
    private String model;
    @SerializedName("name")
    private String name;
    @SerializedName("androidId")
    private String androidId;
    @SerializedName("resolution")
    private String resolution;
    @SerializedName("brand")
    private String brand;

    /**
     * Every argument is a String, apiVersion and resolution included, and the arguments come in
     * the same order as the fields.
     */
    public Device(String manufacturer, String version, String apiVersion, String release, String model, String name, String androidId, String resolution, String brand) {
        this.manufacturer = manufacturer;
        this.version = version;
        this.apiVersion = apiVersion;
        this.release = release;
        this.model = model;
        this.name = name;
        this.androidId = androidId;
        this.resolution = resolution;
        this.brand = brand;
    }
}
