/*
 * Sends a gift card code for the held cart to the web API and reports the outcome to whichever
 * view is attached. attachView and detachView set and clear that view. Both callbacks check it for
 * null, so a reply that arrives after detach is dropped. A successful response gets the entered
 * code stamped on it before it goes to the view.
 */
package com.draberix.purchase.payment.giftcard;

import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.purchase.payment.data.viewmodel.CartInfoViewModel;
import com.draberix.purchase.payment.data.viewmodel.GiftCardViewModel;

public class GiftCardPresenter implements GiftCardContract.Presenter {
    private GiftCardContract.View view;
    private CartInfoViewModel cartInfoViewModel;

    public GiftCardPresenter(CartInfoViewModel cartInfoViewModel) {
        this.cartInfoViewModel = cartInfoViewModel;
    }

    @Override
    public void attachView(GiftCardContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void registerGiftCard(final String code) {
        // Expects an attached view. The indicator is switched on before the request starts.
        view.setProgressBarIndicator(true);
        WebApiHelper.registerGiftCard(cartInfoViewModel, code, new WebApiListener<GiftCardViewModel>() {
            @Override
            public void onResponse(GiftCardViewModel giftCardViewModel) {
                if(view != null){
                    view.setProgressBarIndicator(false);

                    // A refused code shows the server's message. A failed request shows
                    // errorMessage the same way.
                    if(giftCardViewModel.isSuccess()){
                        giftCardViewModel.setCode(code);
                        view.applyGiftCardDiscount(giftCardViewModel);
                    }else{
                        view.showResultMessage(giftCardViewModel.getMessage());
                    }
                }
            }

            @Override
            public void onErrorResponse(String errorMessage) {
                if(view != null){
                    view.setProgressBarIndicator(false);
                    view.showResultMessage(errorMessage);
                }
            }
        });
    }

}
