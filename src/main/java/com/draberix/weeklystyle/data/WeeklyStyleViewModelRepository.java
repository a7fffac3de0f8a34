/*
 * Contract for fetching the weekly style tabs asynchronously; results and failures come back
 * through the nested callback rather than as a return value.
 */
package com.draberix.weeklystyle.data;

import com.draberix.weeklystyle.viewmodel.WeeklyStyleViewModel;

import java.util.ArrayList;

public interface WeeklyStyleViewModelRepository {

    void getViewModel(OnLoadWeeklyStyleViewModelCallBack onLoadWeeklyStyleViewModelCallBack);
    interface OnLoadWeeklyStyleViewModelCallBack {
        void onLoadViewModel(ArrayList<WeeklyStyleViewModel> weeklyStyleViewModel);
        void onLoadViewModelError() ;
    }
}
