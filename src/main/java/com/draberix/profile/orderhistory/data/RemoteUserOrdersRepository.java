/*
 * Serves the user's order list to a callback. It fetches the list once through
 * WebApiHelper.getUserOrders and answers later requests from the cached model. A failed fetch is
 * passed on as a message and leaves the cache empty, so the next call fetches again.
 */
package com.draberix.profile.orderhistory.data;

import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;

public class RemoteUserOrdersRepository implements UserOrdersRepository
{
    private UserOrderViewModel userOrderViewModel = null;

    @Override
    public void getViewModel(final OnLoadUserOrdersViewModelCallBack onLoadUserOrdersViewModelCallBack)
    {
        if (userOrderViewModel == null)
        {
            WebApiHelper.getUserOrders(new WebApiListener<UserOrderViewModel>()
            {
                @Override
                public void onResponse(final UserOrderViewModel model)
                {
                    // The callback runs before caching, so a getViewModel call made from inside
                    // onLoad still finds the field null and fetches again.
                    onLoadUserOrdersViewModelCallBack.onLoad(model);
                    userOrderViewModel = model;
                }

                @Override
                public void onErrorResponse(final String message)
                {
                    onLoadUserOrdersViewModelCallBack.onError(message);
                }
            });
        }
        else
        {
            onLoadUserOrdersViewModelCallBack.onLoad(userOrderViewModel);
        }
    }
}
