/*
 * Gson target for the startup block of the static configuration, holding the banner settings, a
 * splash image URL and a default sort type.
 */
package com.draberix.common.datamodels.server.static_config;

import com.google.gson.annotations.SerializedName;

public class StartUpJson {

    @SerializedName("config_banners")
    private ConfigBanners mConfigBanners;
    @SerializedName("splash_gif_url")
    private String mSplashURL;
    /**
     * This initializer survives when the JSON has no default_sort_type key, because Gson builds
     * the object through the implicit no-argument constructor before assigning the keys it finds.
     */
    @SerializedName("default_sort_type")
    private String defaultSortType="14";

    public ConfigBanners getConfigBanners() {
        return mConfigBanners;
    }

    public void setConfigBanners(ConfigBanners mConfigBanners) {
        this.mConfigBanners = mConfigBanners;
    }

    public String getmSplashURL() {
        return mSplashURL;
    }

    public void setmSplashURL(String mSplashURL) {
        this.mSplashURL = mSplashURL;
    }

    public String getDefaultSortType() {
        return defaultSortType;
    }

    public void setDefaultSortType(String defaultSortType) {
        this.defaultSortType = defaultSortType;
    }
}
