/*
 * Groups what the shipping step works with: the saved recipient addresses, the available shipping
 * solutions and the provinces list, together with a selection flag and a first-purchase flag. It
 * only stores and returns these values.
 */
package com.draberix.purchase.shipping.data.models.viewmodels;

import com.draberix.purchase.shipping.data.models.server.Province;

import java.util.ArrayList;
import java.util.List;

public class ShippingViewModel {

    /**
     * Stays null until setRecipientViewModels is called, and the same holds for the shipping
     * solution list; callers should check for null.
     */
    private List<RecipientViewModel> recipientViewModels;

    private List<ShippingSolutionViewModel> shippingSolutionViewModels;

    /**
     * Starts as an empty list, so getProvinces returns a non-null list unless setProvinces is
     * passed null.
     */
    private List<Province>provinces = new ArrayList<>();

    private boolean isSelected;

    private boolean isFirstPurchase;

    public List<RecipientViewModel> getRecipientViewModels() {
        return recipientViewModels;
    }

    public void setRecipientViewModels(List<RecipientViewModel> recipientViewModels) {
        this.recipientViewModels = recipientViewModels;
    }

    public List<ShippingSolutionViewModel> getShippingSolutionViewModels() {
        return shippingSolutionViewModels;
    }

    public void setShippingSolutionViewModels(List<ShippingSolutionViewModel> shippingSolutionViewModels) {
        this.shippingSolutionViewModels = shippingSolutionViewModels;
    }

    public List<Province> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<Province> provinces) {
        this.provinces = provinces;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isFirstPurchase() {
        return isFirstPurchase;
    }

    public void setFirstPurchase(boolean firstPurchase) {
        isFirstPurchase = firstPurchase;
    }

}
