/*
 * Gson model extending BaseViewModel whose only mapped key, "Orders", is read into a list of
 * Order, or left null when the key is absent.
 */
package com.draberix.profile.orderhistory.data.server;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of Profile/UserOrders.
 */
public class ServerUserOrdersModel extends BaseViewModel
{
    @SerializedName("Orders")
    private List<Order> mOrders;

    public List<Order> getOrders()
    {
        return mOrders;
    }
}
