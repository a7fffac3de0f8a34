/*
 * Declares the MVP pair for the weekly screen: a view that toggles a loading indicator and
 * receives the whole list of weekly style models, and a presenter that fetches them.
 */
package com.draberix.weeklystyle;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.weeklystyle.viewmodel.WeeklyStyleViewModel;

import java.util.ArrayList;

public class WeeklyBaseContract {

    public interface WeeklyBaseView extends BaseView {

        void setProgressBarIndicator(boolean show);

        void showWeeklyStyle(ArrayList<WeeklyStyleViewModel> weeklyStyleViewModel);

    }

    public interface WeeklyBasePresenter extends BasePresenter<WeeklyBaseView> {

        void getWeeklyStyle();

    }

}
