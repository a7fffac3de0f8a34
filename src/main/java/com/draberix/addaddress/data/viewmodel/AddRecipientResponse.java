/*
 * Result of adding a recipient: isValid tells whether the server accepted the fields, and when it
 * did not, the presenter shows recipientValidationError, which may be null.
 */
package com.draberix.addaddress.data.viewmodel;

import android.support.annotation.Nullable;

import com.draberix.common.BaseViewModel;

public class AddRecipientResponse extends BaseViewModel {

    /**
     * False until set.
     */
    private boolean isValid;

    @Nullable
    private RecipientValidationError recipientValidationError;

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public RecipientValidationError getRecipientValidationErrors() {
        return recipientValidationError;
    }

    public void setRecipientValidationError(RecipientValidationError recipientValidationError) {
        this.recipientValidationError = recipientValidationError;
    }
}
