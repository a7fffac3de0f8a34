package com.draberix.cart.viewmodel;

import com.draberix.utils.PriceConverter;

/**
 * One discount row under a cart item. The amount is kept in tomans as the server sends it;
 * getDiscount gives it as the price label shown in the row.
 */
public class DiscountViewModel {

    private String title;

    private long discountAmount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * The amount as a price label; getPriceLabel takes rials, hence the factor ten used for the
     * other cart prices too.
     */
    public String getDiscount() {
        return PriceConverter.getPriceLabel(discountAmount * 10L);
    }
}
