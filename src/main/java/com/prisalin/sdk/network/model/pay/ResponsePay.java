/*
 * Gson-mapped result of the pay call, exposing the outcome as result, status, message, amount,
 * color, images and a nested activity map, all through getters.
 */
package com.prisalin.sdk.network.model.pay;

import com.google.gson.annotations.SerializedName;
import com.prisalin.sdk.network.model.Result;

import java.util.LinkedHashMap;

public class ResponsePay {
    @SerializedName("result")
    private Result result;
    /**
     * The primitive ints here (color, amount, paymentResult) read as 0 when their key is absent,
     * while the String and object fields stay null.
     */
    @SerializedName("color")
    private int color;
    @SerializedName("title")
    private String title;
    @SerializedName("status")
    private String status;
    @SerializedName("imageId")
    private String imageId;
    @SerializedName("message")
    private String message;
    @SerializedName("amount")
    private int amount;
    /**
     * Gson builds both levels as LinkedHashMaps, converting outer JSON keys to Integer and keeping
     * the JSON key order at each level.
     */
    @SerializedName("activityInfo")
    private LinkedHashMap<Integer, LinkedHashMap<String, String>> activityInfo;
    @SerializedName("paymentResult")
    private int paymentResult;
    @SerializedName("payInfo")
    private String payInfo;
    @SerializedName("messageImageId")
    private String messageImageId;

    public Result getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public int getColor() {
        return color;
    }

    public String getImageId() {
        return imageId;
    }

    public String getTitle() {
        return title;
    }

    public int getAmount() {
        return amount;
    }

    public String getMessage() {
        return message;
    }

    public LinkedHashMap<Integer, LinkedHashMap<String, String>> getActivityInfo() {
        return activityInfo;
    }

    public int getPaymentResult(){
        return paymentResult;
    }

    public String getMessageImageId() {
        return messageImageId;
    }

    public String getPayInfo() {
        return payInfo;
    }
}
