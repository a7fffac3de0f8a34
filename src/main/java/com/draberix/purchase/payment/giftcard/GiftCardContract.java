/*
 * Declares the two sides of the gift card code exchange. The presenter takes a code, and the view
 * shows loading, a result message or the accepted card.
 */
package com.draberix.purchase.payment.giftcard;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.purchase.payment.data.viewmodel.GiftCardViewModel;

public interface GiftCardContract {
    interface View extends BaseView {
        void setProgressBarIndicator(boolean isLoading);
        void showResultMessage(String message);
        void applyGiftCardDiscount(GiftCardViewModel giftCardViewModel);
        void hideMessage();
    }

    interface Presenter extends BasePresenter<GiftCardContract.View> {
        void registerGiftCard(String code);
    }
}
