/*
 * Converts a server orders model into a UserOrderViewModel by copying its orders list. transform
 * builds a new view model on each call and does not use the view model passed to the constructor.
 */
package com.draberix.profile.orderhistory.data;

import com.draberix.DataModelMapper;
import com.draberix.profile.orderhistory.data.server.ServerUserOrdersModel;

public class UserOrderViewModelMapper extends DataModelMapper<ServerUserOrdersModel, UserOrderViewModel>
{
    public UserOrderViewModelMapper(
            ServerUserOrdersModel serverModel,
            UserOrderViewModel viewModel)
    {
        super(serverModel, viewModel);
    }

    @Override
    public UserOrderViewModel transform()
    {
        UserOrderViewModel userOrderViewModel = new UserOrderViewModel();
        userOrderViewModel.setOrders(serverDataModel.getOrders());
        return userOrderViewModel;
    }
}
