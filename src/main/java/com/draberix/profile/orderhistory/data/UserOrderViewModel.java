package com.draberix.profile.orderhistory.data;

import com.draberix.profile.orderhistory.data.server.Order;

import java.util.List;

/**
 * The user's orders as the order-history screen shows them.
 */
public class UserOrderViewModel
{
    private List<Order> mOrders;

    public List<Order> getOrders()
    {
        return mOrders;
    }

    public void setOrders(final List<Order> orders)
    {
        mOrders = orders;
    }
}
