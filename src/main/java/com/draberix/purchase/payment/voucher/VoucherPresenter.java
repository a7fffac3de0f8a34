/*
 * Posts a voucher code for the held cart to the web API and reports the outcome to the attached
 * view, if any. attachView and detachView set and clear that view. Each callback checks it for
 * null, so a reply after detach is ignored. An accepted voucher is stamped with the entered code
 * before it reaches the view.
 */
package com.draberix.purchase.payment.voucher;

import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.purchase.payment.data.viewmodel.CartInfoViewModel;
import com.draberix.purchase.payment.data.viewmodel.VoucherViewModel;

public class VoucherPresenter implements VoucherContract.Presenter {
    private CartInfoViewModel cartInfoViewModel;
    private VoucherContract.View view;

    public VoucherPresenter(CartInfoViewModel cartInfoViewModel) {
        this.cartInfoViewModel = cartInfoViewModel;
    }

    @Override
    public void attachView(VoucherContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void registerVoucher(final String code) {
        // Needs an attached view. The indicator is turned on before the request is sent.
        view.setProgressBarIndicator(true);
        WebApiHelper.registerVoucher(cartInfoViewModel, code, new WebApiListener<VoucherViewModel>() {
            @Override
            public void onResponse(VoucherViewModel voucherViewModel) {
                if(view != null){
                    view.setProgressBarIndicator(false);

                    // A rejected voucher shows the server's result message. A failed request shows
                    // errorMessage in the same place.
                    if(voucherViewModel.isVoucherRegistered()){
                        voucherViewModel.setCode(code);
                        view.applyVoucherDiscount(voucherViewModel);
                    }else{
                        view.showResultMessage(voucherViewModel.getResultMessage());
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
