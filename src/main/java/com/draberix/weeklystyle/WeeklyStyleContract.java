/*
 * Declares the MVP pair for a single weekly style page: the view exposes its argument bundle
 * through getExtras and renders one weekly style model that the presenter hands back.
 */
package com.draberix.weeklystyle;

import android.os.Bundle;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.weeklystyle.viewmodel.WeeklyStyleViewModel;

public class WeeklyStyleContract {

    public interface WeeklyStyleView extends BaseView {

        void setProgressBarIndicator(boolean show);

        void showWeeklyStyle(WeeklyStyleViewModel weeklyStyleViewModel);

        Bundle getExtras();

    }

    public interface WeeklyStylePresenter extends BasePresenter<WeeklyStyleContract.WeeklyStyleView> {

        void getWeeklyStyle();

    }

}
