/*
 * Holds a fixed snapshot of device details. RequestTacDomain carries it, and
 * UseCaseTacStatusImpl.toDevice copies it field by field into the network Device.
 */
package com.prisalin.sdk.android.domain.model;

/**
 * The device the SDK runs on, as ApiFactory.getDevice reads it.
 */
public final class DeviceDomain {
    private final String manufacturer;
    private final String version;
    private final String apiVersion;
    private final String release;
    private final String model;
    private final String name;
    private final String androidId;
    private final String resolution;
    private final String brand;

    /**
     * Nine strings in a fixed order. UseCaseTacStatusImpl.toDevice passes them to the network
     * Device by position, so reordering the parameters here or there silently swaps values such as
     * model and name.
     */
    public DeviceDomain(String manufacturer, String version, String apiVersion, String release, String model, String name, String androidId, String resolution, String brand) {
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

    public String getManufacturer() {
        return manufacturer;
    }

    public String getVersion() {
        return version;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getRelease() {
        return release;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getResolution() {
        return resolution;
    }

    public String getBrand() {
        return brand;
    }
}
