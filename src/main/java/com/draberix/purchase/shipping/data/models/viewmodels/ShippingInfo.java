/*
 * Collects the shipping choices made for an order and turns them into a request query string.
 * Callers set the ids through the setters, can call isValidate to check that the three required
 * ids are present, and then call buildQueryString. Only the solution, recipient and delivery time
 * ids and the invoice flag go into the query; the wrapping paper, gift, legal and greeting card
 * values are stored but never read.
 */
package com.draberix.purchase.shipping.data.models.viewmodels;

import com.draberix.purchase.payment.data.viewmodel.ShippingInfoViewModel;

public class ShippingInfo extends ShippingInfoViewModel {

    //region Fields

    private String shippingSolutionId;
    private String recipientId;
    private String deliveryTimeId;
    private String wrappingPaperId;
    private String isGift;
    private String isLegal;
    private boolean sendInvoice;
    private String greetingCardId;

    //endregion


    public void setShippingSolutionId(String shippingSolutionId) {
        this.shippingSolutionId = shippingSolutionId;

    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public void setDeliveryTimeId(String deliveryTimeId) {
        this.deliveryTimeId = deliveryTimeId;
    }

    public void setWrappingPaperId(String wrappingPaperId) {
        this.wrappingPaperId = wrappingPaperId;
    }

    public void setIsGift(String isGift) {
        this.isGift = isGift;
    }

    public void setSendInvoice(boolean sendInvoice) {
        this.sendInvoice = sendInvoice;
    }

    public void setIsLegal(String isLegal) {
        this.isLegal = isLegal;
    }

    public void setGreetingCardId(String greetingCardId) {
        this.greetingCardId = greetingCardId;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public String getDeliveryTimeId() {
        return deliveryTimeId;
    }

    /**
     * True only when the shipping solution, recipient and delivery time ids are all non-null and
     * non-empty; one empty string, for example a deliveryTimeId of "", makes it false.
     */
    public boolean isValidate() {
        return
                (shippingSolutionId != null &&
                        !shippingSolutionId.isEmpty() &&
                        recipientId != null &&
                        !recipientId.isEmpty() &&
                        deliveryTimeId != null &&
                        !deliveryTimeId.isEmpty());

    }

    /**
     * The invoice flag becomes "1" or "0". With solution "3", recipient "7", a null delivery time
     * and sendInvoice true, the query starts "?submitTypeId=3&addressId=7&timeScopeId=0" and has
     * sendInvoice=1.
     */
    public String buildQueryString() {
        String invoice="0";
        if(sendInvoice)
            invoice="1";
        // The "0" is stored in the field, not only used in the query, so after this call
        // getDeliveryTimeId returns "0" and the delivery time part of isValidate passes.
        if(deliveryTimeId==null)
            deliveryTimeId = "0";
        // wrappingPaperId, isGift, isLegal and greetingCardId are always sent as "0", whatever the
        // setters stored; a null solution or recipient id appears as "null".
        return "?submitTypeId=" + shippingSolutionId +
                "&addressId=" + recipientId +
                "&timeScopeId=" + deliveryTimeId +
                "&wrappingPaperId=" + "0" +
                "&isGift=" + "0" +
                "&sendInvoice=" + invoice +
                "&&isLegal=" + "0"+
                "&greetingCardId=" + "0";
    }
}
