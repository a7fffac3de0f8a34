/*
 * Holds one bank gateway entry as Gson reads it from JSON. Each field is bound by @SerializedName
 * to a capitalized server key (CallbackUrl, Id, ImageThumbUrl, RedirectUrl, TerminalPin, Title),
 * and the getters and setters only read and write those fields. All six fields are reference
 * types, so a key absent from the JSON leaves its field null. Gateway binds the same keys but
 * types four of them as Object.
 */
package com.draberix.purchase.checkout.data.model.server;

import com.google.gson.annotations.SerializedName;

public class BanksGatewayInfo {

    @SerializedName("CallbackUrl")
    private String mCallbackUrl;
    @SerializedName("Id")
    private Long mId;
    @SerializedName("ImageThumbUrl")
    private String mImageThumbUrl;
    @SerializedName("RedirectUrl")
    private String mRedirectUrl;
    @SerializedName("TerminalPin")
    private String mTerminalPin;
    @SerializedName("Title")
    private String mTitle;

    public String getCallbackUrl() {
        return mCallbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        mCallbackUrl = callbackUrl;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getImageThumbUrl() {
        return mImageThumbUrl;
    }

    public void setImageThumbUrl(String imageThumbUrl) {
        mImageThumbUrl = imageThumbUrl;
    }

    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        mRedirectUrl = redirectUrl;
    }

    public String getTerminalPin() {
        return mTerminalPin;
    }

    public void setTerminalPin(String terminalPin) {
        mTerminalPin = terminalPin;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

}
