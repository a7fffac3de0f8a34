/*
 * Declares the two sides of the voucher exchange. The presenter takes a code, and the view shows
 * loading, a message or the accepted voucher.
 */
package com.draberix.purchase.payment.voucher;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.purchase.payment.data.viewmodel.VoucherViewModel;

public interface VoucherContract {
    interface View extends BaseView {
        void setProgressBarIndicator(boolean isLoading);

        void showResultMessage(String message);

        void applyVoucherDiscount(VoucherViewModel voucherViewModel);

        void hideMessage();
    }

    interface Presenter extends BasePresenter<View> {
        void registerVoucher(String code);
    }
}
