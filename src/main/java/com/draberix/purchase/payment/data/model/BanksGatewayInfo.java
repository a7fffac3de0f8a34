/*
 * Describes one bank payment gateway as bound by Gson from the server's JSON, with URLs, a
 * terminal pin, a title and an isMPG flag, all exposed through plain getters and setters.
 */
package com.draberix.purchase.payment.data.model;

import com.google.gson.annotations.SerializedName;

public class BanksGatewayInfo {

    @SerializedName("CallbackUrl")
    private String mCallbackUrl;
    /**
     * This field is boxed, so a missing Id leaves it null.
     */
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
    /**
     * As a primitive boolean, this field reads false rather than null when the JSON has no isMPG
     * key. Its accessors are named isMpg and setMpg rather than following the field name.
     */
    @SerializedName("isMPG")
    private boolean isMpg;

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

    public boolean isMpg() {
        return isMpg;
    }

    public void setMpg(boolean mpg) {
        isMpg = mpg;
    }
}
