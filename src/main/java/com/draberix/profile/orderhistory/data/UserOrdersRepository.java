/*
 * Results of getViewModel come back through the callback, on onLoad or as a message on onError,
 * not as a return value.
 */
package com.draberix.profile.orderhistory.data;

public interface UserOrdersRepository
{
    void getViewModel(OnLoadUserOrdersViewModelCallBack onLoadUserOrdersViewModelCallBack);

    interface OnLoadUserOrdersViewModelCallBack
    {
        void onLoad(UserOrderViewModel model);

        void onError(String message);
    }
}
