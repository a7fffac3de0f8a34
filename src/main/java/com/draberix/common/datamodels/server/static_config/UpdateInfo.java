/*
 * Gson target for the app update notice: a forced-update flag, an optional-update flag and a
 * description text. The flags are boxed Booleans, so a missing key yields null, and unboxing that
 * getter result in a condition throws a NullPointerException.
 */
package com.draberix.common.datamodels.server.static_config;

import com.google.gson.annotations.SerializedName;

public class UpdateInfo {

    @SerializedName("ForeUpdate")
    private Boolean mForeUpdate;
    @SerializedName("Description")
    private String mDescription;
    @SerializedName("OptionalUpdate")
    private Boolean mOptionalUpdate;

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public Boolean getForeUpdate() {
        return mForeUpdate;
    }

    public void setForeUpdate(Boolean mForeUpdate) {
        this.mForeUpdate = mForeUpdate;
    }

    public Boolean getOptionalUpdate() {
        return mOptionalUpdate;
    }

    public void setOptionalUpdate(Boolean mOptionalUpdate) {
        this.mOptionalUpdate = mOptionalUpdate;
    }

}
