/*
 * Holds what the address screen shows: the recipient rows, the province list, whether additional
 * info is complete and the error message for it. The setters store the given lists by reference,
 * so later changes to those lists show through the getters.
 */
package com.draberix.profile.useraddress;

import com.draberix.purchase.shipping.data.models.server.Province;
import com.draberix.purchase.shipping.data.models.viewmodels.RecipientViewModel;

import java.util.ArrayList;

public class UserAddressViewModel {
    private ArrayList<RecipientViewModel> recipientViewModels;
    private ArrayList<Province> provinces;
    /**
     * Defaults to false until it is set, which reads as incomplete.
     */
    private boolean additionalInfoIsComplete;
    private String additionalInfoErrorMessage;

    public ArrayList<RecipientViewModel> getRecipientViewModels() {
        return recipientViewModels;
    }

    public void setRecipientViewModels(ArrayList<RecipientViewModel> recipientViewModels) {
        this.recipientViewModels = recipientViewModels;
    }

    public ArrayList<Province> getProvinces() {
        return provinces;
    }

    public void setProvinces(ArrayList<Province> provinces) {
        this.provinces = provinces;
    }

    public boolean isAdditionalInfoIsComplete() {
        return additionalInfoIsComplete;
    }

    public void setAdditionalInfoIsComplete(boolean additionalInfoIsComplete) {
        this.additionalInfoIsComplete = additionalInfoIsComplete;
    }

    public String getAdditionalInfoErrorMessage() {
        return additionalInfoErrorMessage;
    }

    public void setAdditionalInfoErrorMessage(String additionalInfoErrorMessage) {
        this.additionalInfoErrorMessage = additionalInfoErrorMessage;
    }
}
