/*
 * Loads the weekly style tabs through WebApiHelper.getWeeklyStyle and keeps the first successful
 * list in memory. Later calls are then answered synchronously from that cache instead of going to
 * the network.
 */
package com.draberix.weeklystyle.data;

import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.weeklystyle.viewmodel.WeeklyStyleViewModel;

import java.util.ArrayList;

public class RemoteWeeklyStyleViewModelRepository implements WeeklyStyleViewModelRepository {
    /**
     * Stays null until a response arrives. An error or a null response leaves it null, so the next
     * getViewModel call requests again.
     */
    ArrayList<WeeklyStyleViewModel> weeklyStyleViewModels;
    @Override
    public void getViewModel(final OnLoadWeeklyStyleViewModelCallBack onLoadWeeklyStyleViewModelCallBack) {
        if (weeklyStyleViewModels == null) {
            WebApiHelper.getWeeklyStyle(new WebApiListener<ArrayList<WeeklyStyleViewModel>>() {
                @Override
                public void onResponse(ArrayList<WeeklyStyleViewModel> response) {
                    weeklyStyleViewModels = response;
                    onLoadWeeklyStyleViewModelCallBack.onLoadViewModel(response);
                }

                @Override
                public void onErrorResponse(String error) {
                    // Nothing is cached on this path, so a retry goes back to the server.
                    onLoadWeeklyStyleViewModelCallBack.onLoadViewModelError();
                }
            });

        } else {
            onLoadWeeklyStyleViewModelCallBack.onLoadViewModel(weeklyStyleViewModels);
        }
    }
}
