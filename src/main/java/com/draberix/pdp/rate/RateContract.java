/*
 * Declares the contract between the product rating dialog and its presenter: the presenter sends a
 * rating, and the view shows progress, status and errors.
 */
package com.draberix.pdp.rate;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;

public class RateContract {

    public interface RatePresenter extends BasePresenter<RateView> {

        void sendRate(String productId, String rateValue);
    }

    public interface RateView extends BaseView {
        void setProgressIndicator(boolean isActive);

        void showRateStatus(String status);

        void showError(String error);

    }
}
