/*
 * Purchase outcome data: the result, status, colour, image id, title, amount, message, a nested
 * activity-info map, a payment result code, a message image id and pay info. All of it is set once
 * in the constructor and exposed through getters only.
 */
package com.prisalin.sdk.android.domain.model.pay;

import com.prisalin.sdk.android.domain.model.ResultDomain;

import java.util.LinkedHashMap;

public final class ResponsePurchaseDomain {
    private ResultDomain result;
    private String status;
    private int color;
    private String imageId;
    private String title;
    /**
     * Held as an int, so amounts above 2,147,483,647 cannot be represented.
     */
    private int amount;
    private String message;
    /**
     * Integer keys map to inner string-to-string maps, and LinkedHashMap keeps insertion order at
     * both levels, so iteration follows the order in which entries were added.
     */
    private LinkedHashMap<Integer, LinkedHashMap<String, String>> activityInfo;
    private int paymentResult;
    private String messageImageId;
    private String payInfo;


    public ResponsePurchaseDomain(ResultDomain result, String status, int color, String imageId, String title,
                                  int amount, String message, LinkedHashMap<Integer, LinkedHashMap<String, String>> activityInfo, int paymentResult, String messageImageId, String payInfo) {
        this.result = result;
        this.status = status;
        this.color = color;
        this.imageId = imageId;
        this.title = title;
        this.amount = amount;
        this.message = message;
        this.activityInfo = activityInfo;
        this.paymentResult = paymentResult;
        this.messageImageId = messageImageId;
        this.payInfo = payInfo;
    }

    public ResultDomain getResult() {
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
        // The map is returned as stored, so a caller's changes are visible through this object.
        return activityInfo;
    }

    public int getPaymentResult() {
        return paymentResult;
    }

    public String getMessageImageId() {
        return messageImageId;
    }

    public String getPayInfo() {
        return payInfo;
    }
}
