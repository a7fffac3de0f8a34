/*
 * The view and presenter contract for the shipping step of a purchase. The presenter loads
 * shipping data for a recipient id, saves the chosen shipping info and reports whether this is a
 * first purchase. The view shows progress, the loaded model, the chosen recipient and errors, and
 * opens the additional-info screen or the next step.
 */
package com.draberix.purchase.shipping;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.purchase.shipping.data.models.viewmodels.RecipientViewModel;
import com.draberix.purchase.shipping.data.models.viewmodels.ShippingInfo;
import com.draberix.purchase.shipping.data.models.viewmodels.ShippingViewModel;

public interface ShippingContract {
    interface View extends BaseView {
        void setProgressBarIndicator(boolean show);

        void setFooterProgressbarIndicator(boolean show);

        void showViewModel(ShippingViewModel viewModel);

        void showRecipient(RecipientViewModel recipientViewModel);

        void resetLayout();

        void showError(String message);

        void showAdditionalInfoScreen();

        void showNextStep();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The view passes a null recipient id when it reloads after the additional-info screen saves.
         */
        void loadData(String recipientId);

        void saveShippingInfo(ShippingInfo shippingInfo);

        boolean isFirstPurchase();
    }
}
