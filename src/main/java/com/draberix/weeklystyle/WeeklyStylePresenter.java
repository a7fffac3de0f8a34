/*
 * Sends the weekly style model from the view's arguments straight back to the view: every
 * attachView re-reads the WEEKLY_STYLE parcelable and shows it at once, with no loading step.
 */
package com.draberix.weeklystyle;

import com.draberix.weeklystyle.viewmodel.WeeklyStyleViewModel;

public class WeeklyStylePresenter implements WeeklyStyleContract.WeeklyStylePresenter {

    WeeklyStyleContract.WeeklyStyleView view;
    private WeeklyStyleViewModel weeklyStyleViewModels = new WeeklyStyleViewModel();

    @Override
    public void attachView(final WeeklyStyleContract.WeeklyStyleView view) {
        this.view = view;
        weeklyStyleViewModels = view.getExtras().getParcelable(WeeklyStyleFragment.WEEKLY_STYLE);
        getWeeklyStyle();
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void getWeeklyStyle() {
        view.showWeeklyStyle(weeklyStyleViewModels);
    }
}
