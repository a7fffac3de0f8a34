/*
 * Plain mutable holder for one cart's checkout data: its id, a message string, the payment methods
 * on offer, shipping details, the payment outcome and the cart items. It has no logic. Every field
 * starts null and is read and written through a matching getter and setter. The list setters keep
 * the caller's list reference rather than a copy, so later changes to that list show through the
 * getters.
 */
package com.draberix.purchase.checkout.data.model.viewmodel;

import com.draberix.purchase.payment.data.model.Item;
import com.draberix.purchase.payment.data.viewmodel.PaymentMethodViewModel;
import com.draberix.purchase.payment.data.viewmodel.ShippingInfoViewModel;

import java.util.ArrayList;

public class CheckoutViewModel {
    private String cartId;
    private String editAdditionalInfoMessage;
    private ArrayList<PaymentMethodViewModel> paymentMethodViewModels;
    private ShippingInfoViewModel shippingInfoViewModel;
    private PaymentStatusViewModel paymentStatusViewModel;
    /**
     * Cart lines are held as payment-package Item objects, a different type from the
     * CartItemViewModel that CartItemAdapter displays.
     */
    private ArrayList<Item> cartItems;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public ArrayList<PaymentMethodViewModel> getPaymentMethodViewModels() {
        return paymentMethodViewModels;
    }

    public void setPaymentMethodViewModels(ArrayList<PaymentMethodViewModel> paymentMethodViewModels) {
        this.paymentMethodViewModels = paymentMethodViewModels;
    }

    public ShippingInfoViewModel getShippingInfoViewModel() {
        return shippingInfoViewModel;
    }

    public void setShippingInfoViewModel(ShippingInfoViewModel shippingInfoViewModel) {
        this.shippingInfoViewModel = shippingInfoViewModel;
    }

    public PaymentStatusViewModel getPaymentStatusViewModel() {
        return paymentStatusViewModel;
    }

    public void setPaymentStatusViewModel(PaymentStatusViewModel paymentStatusViewModel) {
        this.paymentStatusViewModel = paymentStatusViewModel;
    }

    public ArrayList<Item> getCartItems() {
        return cartItems;
    }

    public void setCartItems(ArrayList<Item> cartItems) {
        this.cartItems = cartItems;
    }

    public String getEditAdditionalInfoMessage() {
        return editAdditionalInfoMessage;
    }

    public void setEditAdditionalInfoMessage(String editAdditionalInfoMessage) {
        this.editAdditionalInfoMessage = editAdditionalInfoMessage;
    }
}
