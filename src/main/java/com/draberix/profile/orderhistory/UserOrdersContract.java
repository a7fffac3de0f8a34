/*
 * Declares the order-history view and presenter pair: the presenter loads orders, and the view
 * shows a loading indicator, the order list or an empty state.
 */
package com.draberix.profile.orderhistory;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.profile.orderhistory.data.UserOrderViewModel;

public interface  UserOrdersContract {

    interface View extends BaseView{

        void setProgressBarIndicator(boolean isLoading);

        void showOrders(UserOrderViewModel viewModel);

        void showEmptyOrders();

    }

    interface Presenter extends BasePresenter<View>{

        void loadOrders();

    }
}
