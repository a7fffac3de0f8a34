/*
 * Holds a gateway entry that Gson binds to the same JSON keys as BanksGatewayInfo. CallbackUrl,
 * ImageThumbUrl, RedirectUrl and TerminalPin are typed Object, so each keeps whatever JSON type
 * arrives, and only Id and Title have fixed types.
 */
package com.draberix.purchase.checkout.data.model.server;

import com.google.gson.annotations.SerializedName;

public class Gateway {

    /**
     * For an Object field, Gson's default adapter yields a String for a JSON string, a Double for
     * a number, a map for an object and null for null, so a caller has to check the type before
     * casting.
     */
    @SerializedName("CallbackUrl")
    private Object mCallbackUrl;
    @SerializedName("Id")
    private Long mId;
    @SerializedName("ImageThumbUrl")
    private Object mImageThumbUrl;
    @SerializedName("RedirectUrl")
    private Object mRedirectUrl;
    @SerializedName("TerminalPin")
    private Object mTerminalPin;
    @SerializedName("Title")
    private String mTitle;

    public Object getCallbackUrl() {
        return mCallbackUrl;
    }

    public void setCallbackUrl(Object callbackUrl) {
        mCallbackUrl = callbackUrl;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Object getImageThumbUrl() {
        return mImageThumbUrl;
    }

    public void setImageThumbUrl(Object imageThumbUrl) {
        mImageThumbUrl = imageThumbUrl;
    }

    public Object getRedirectUrl() {
        return mRedirectUrl;
    }

    public void setRedirectUrl(Object redirectUrl) {
        mRedirectUrl = redirectUrl;
    }

    public Object getTerminalPin() {
        return mTerminalPin;
    }

    public void setTerminalPin(Object terminalPin) {
        mTerminalPin = terminalPin;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

}
