/*
 * Top-level Gson target for the static configuration response: update info and the nested startup
 * block as typed objects, the API version and the per-version update requirement as untyped
 * Objects, and three server URLs. Gson assigns fields by their SerializedName keys, not by
 * declaration order, so the URL fields declared after the accessors are filled the same way. The
 * URLs have getters only, so deserialization is the only way they are set.
 */
package com.draberix.common.datamodels.server.static_config;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

public class StaticConfigResponse extends BaseViewModel {

    @SerializedName("SpecificVersionsRequiredUpdate")
    private Object mSpecificVersionsRequiredUpdate;
    @SerializedName("StartUpJson")
    private StartUpJson mStartUpJson;
    @SerializedName("ApiVersion")
    private Object mApiVersion;
    @SerializedName("UpdateInfo")
    private UpdateInfo mUpdateInfo;

    public Object getApiVersion() {
        return mApiVersion;
    }

    public void setApiVersion(Object mApiVersion) {
        this.mApiVersion = mApiVersion;
    }

    public Object getSpecificVersionsRequiredUpdate() {
        return mSpecificVersionsRequiredUpdate;
    }

    public void setSpecificVersionsRequiredUpdate(Object mSpecificVersionsRequiredUpdate) {
        this.mSpecificVersionsRequiredUpdate = mSpecificVersionsRequiredUpdate;
    }

    public StartUpJson getStartUpJson() {
        return mStartUpJson;
    }

    public void setStartUpJson(StartUpJson mStartUpJson) {
        this.mStartUpJson = mStartUpJson;
    }

    public UpdateInfo getUpdateInfo() {
        return mUpdateInfo;
    }

    public void setUpdateInfo(UpdateInfo mUpdateInfo) {
        this.mUpdateInfo = mUpdateInfo;
    }

    @SerializedName("FileServerUrl")
    private String mFileServerUrl;
    @SerializedName("SearchServiceUrl")
    private String mSearchServiceUrl;
    @SerializedName("WebSiteUrl")
    private String mWebSiteUrl;

    public String getFileServerUrl() {
        return mFileServerUrl;
    }

    public String getSearchServiceUrl() {
        return mSearchServiceUrl;
    }

    public String getWebSiteUrl() {
        return mWebSiteUrl;
    }
}
