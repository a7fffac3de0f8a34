/*
 * Loads the weekly style models from the repository, registering itself as the callback, and
 * drives the attached view. It shows the indicator before the request, hides it when any callback
 * arrives, and passes a non-empty result to the view.
 */
package com.draberix.weeklystyle;

import com.draberix.weeklystyle.data.WeeklyStyleViewModelRepository;
import com.draberix.weeklystyle.viewmodel.WeeklyStyleViewModel;

import java.util.ArrayList;

public class WeeklyBasePresenter implements WeeklyBaseContract.WeeklyBasePresenter, WeeklyStyleViewModelRepository.OnLoadWeeklyStyleViewModelCallBack {

    private WeeklyBaseContract.WeeklyBaseView view;
    private WeeklyStyleViewModelRepository repository;
    /**
     * Set only after a successful load, even an empty one, and then attachView stops reloading; an
     * error leaves it false, so the next attach retries.
     */
    private boolean isViewRendered;

    public WeeklyBasePresenter(WeeklyStyleViewModelRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(WeeklyBaseContract.WeeklyBaseView view) {
        this.view = view;

        if (!isViewRendered)
            getWeeklyStyle();
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void getWeeklyStyle() {
        // Needs an attached view; attachView sets it before calling here.
        view.setProgressBarIndicator(true);
        repository.getViewModel(this);
    }

    @Override
    public void onLoadViewModel(ArrayList<WeeklyStyleViewModel> viewModels) {
        if (view != null) {
            if (viewModels.size() > 0)
                view.showWeeklyStyle(viewModels);

            isViewRendered = true;
            view.setProgressBarIndicator(false);
        }
    }

    @Override
    public void onLoadViewModelError() {
        if (view != null) {
            view.setProgressBarIndicator(false);
        }
    }
}
