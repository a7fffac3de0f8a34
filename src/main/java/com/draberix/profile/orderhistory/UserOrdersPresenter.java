/*
 * Loads the order-history view model from the repository and decides what the view shows. Every
 * attachView starts a load with this presenter as the callback. The result is applied only if a
 * view is still attached and is dropped otherwise.
 */
package com.draberix.profile.orderhistory;

import com.draberix.main.MainActivity;
import com.draberix.profile.orderhistory.data.UserOrderViewModel;
import com.draberix.profile.orderhistory.data.UserOrdersRepository;

public class UserOrdersPresenter implements UserOrdersContract.Presenter,UserOrdersRepository.OnLoadUserOrdersViewModelCallBack{

    private UserOrdersRepository mRepository;

    private UserOrdersContract.View mView;


    public UserOrdersPresenter(UserOrdersRepository mRepository, UserOrdersContract.View mView) {
        this.mRepository = mRepository;
        this.mView = mView;
    }

    @Override
    public void loadOrders() {
        mRepository.getViewModel(this);
    }

    @Override
    public void attachView(UserOrdersContract.View view) {
        mView=view;
        loadOrders();
    }

    @Override
    public void detachView() {
        mView=null;
    }

    @Override
    public void onLoad(UserOrderViewModel viewModel) {

        if(mView!=null) {
            mView.setProgressBarIndicator(false);
            // A null list and a zero-size list both lead to the empty state; only a non-empty list
            // is handed to showOrders.
            if (viewModel.getOrders() == null || viewModel.getOrders().size() == 0) {
                mView.showEmptyOrders();
            } else {
                mView.showOrders(viewModel);
            }
        }
    }

    @Override
    public void onError(String errorMessage) {
        if(mView!=null){
            mView.setProgressBarIndicator(false);
            // Errors hide the indicator and show the message through the main activity rather than
            // through the view.
            MainActivity.getInstance().showMessage(errorMessage,-1);
        }
    }
}
