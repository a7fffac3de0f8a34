/*
 * Drives MainCategoryView from a HomeViewModel, either one handed in for the home page or one
 * loaded from HomeViewModelRepository by category id. attachView renders an existing model once
 * and requests personal recommendations, and loadViewModel asks the repository, whose callbacks
 * onLoadViewModel and onLoadViewModelError end the loading state. Recommendations that arrive
 * before the first render are parked in a pending field that renderView shows later. The
 * homeViewModel, isViewRendered and isLoadingData fields together keep the page from being fetched
 * or rendered twice.
 */
package com.draberix.home.categories;

import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.helper.analytics.emarsys.recommended.RecommendCompletionHandler;
import com.draberix.helper.analytics.emarsys.recommended.RecommenderSystem;
import com.draberix.home.data.HomeViewModelRepository;
import com.draberix.home.viewmodel.HomeViewModel;
import com.draberix.view.dynamicrow.DynamicRowViewModel;

import java.util.ArrayList;
import java.util.List;

public class MainCategoryPresenter implements MainCategoryContract.MainCategoryPresenter,
        HomeViewModelRepository.OnLoadHomeViewModelCallBack, RecommendCompletionHandler {

    private MainCategoryContract.MainCategoryView view;
    /**
     * True from the home constructor; onLoadViewModel then replaces it with the value from each
     * loaded model.
     */
    private boolean isDigistyleFragment = false;
    private HomeViewModel homeViewModel;
    private boolean isViewRendered = false;
    private boolean isLoadingData = false;
    private HomeViewModelRepository homeViewModelRepository;
    /**
     * Holds a recommendation row that arrived before renderView; renderView shows it through
     * showCategoryRecommendation and then clears it.
     */
    private DynamicRowViewModel pendingRecommendationDynmicRowViewModel;
    private String categoryTitle;
    private String categoryId;

    public MainCategoryPresenter(HomeViewModelRepository homeViewModelRepository, HomeViewModel viewModel) {
        this.homeViewModel = viewModel;
        this.homeViewModelRepository = homeViewModelRepository;
        this.isDigistyleFragment = true;
    }

    public MainCategoryPresenter(HomeViewModelRepository homeViewModelRepository, String categoryId, String categoryTitle) {
        this.categoryId = categoryId;
        this.homeViewModelRepository = homeViewModelRepository;
        this.categoryTitle = categoryTitle;
    }

    @Override
    public void attachView(MainCategoryContract.MainCategoryView view) {
        this.view = view;
        // Only the home path has a model at attach time; isViewRendered keeps a later attach from
        // rendering the same rows again and sending another recommendation request.
        if (homeViewModel != null && !isViewRendered) {
            onLoadViewModel(homeViewModel);
            RecommenderSystem.getInstance().sendPersonalRecommend(null, new RecommendCompletionHandler() {
                @Override
                public void onRecommendedRequestComplete(List<ProductViewModel> recommendedProducts) {
                    if (MainCategoryPresenter.this.view != null) {
                        DynamicRowViewModel recommendedDynamicRow = new DynamicRowViewModel();
                        recommendedDynamicRow.setType(1);
                        recommendedDynamicRow.setProducts((ArrayList<ProductViewModel>) recommendedProducts);
                        recommendedDynamicRow.setTitle("پیشنهاد دیجی استایل");
                        // A response before the first render is parked and later shown by
                        // renderView through showCategoryRecommendation, not
                        // showHomeRecommendation; with no view attached it is dropped.
                        if (isViewRendered) {
                            MainCategoryPresenter.this.view.showHomeRecommendation(recommendedDynamicRow);
                        } else {
                            pendingRecommendationDynmicRowViewModel = recommendedDynamicRow;
                        }
                    }
                }
            });

        }

    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onLoadViewModel(HomeViewModel viewModel) {
        // The flag is updated even with no view, but the model is stored and rendered only when a
        // view is attached, so a result that arrives after detachView is dropped and the next
        // loadViewModel fetches again; loading ends either way.
        isDigistyleFragment = viewModel.isDigistyleFragment();
        if (view != null) {
            homeViewModel = viewModel;
            view.setProgressBarIndicator(false);
            renderView();
        }
        isLoadingData = false;
    }

    @Override
    public void loadViewModel() {
        // A stored model, a finished render or an outstanding request each block a new fetch, so
        // repeated onStart or selection calls start at most one load.
        if (homeViewModel == null && !isViewRendered && !isLoadingData) {
            getViewModelFromServer();
        }
    }

    @Override
    public void onLoadViewModelError() {
        if (view != null) {
            view.setProgressBarIndicator(false);
            view.showError();
        }
        isLoadingData = false;
    }

    /**
     * Used only when {@link MainCategoryFragment} has no homeViewModel.
     */
    @Override
    public void getViewModelFromServer() {
        // Needs an attached view for the progress indicator. The category recommendation request
        // runs alongside the repository load only when a title exists, and either callback may
        // arrive first.
        view.setProgressBarIndicator(true);
        isLoadingData = true;
        homeViewModelRepository.loadViewModel(categoryId, this, false);

        if (categoryTitle != null) {
            RecommenderSystem.getInstance().sendCategoryRecommend(null, categoryTitle, this);
        }
    }

    public boolean isDigistyleFragment() {
        return isDigistyleFragment;
    }

    private void renderView() {
        // The slider and brands are shown only for home models; level-2 categories are always
        // passed, and the view itself ignores them on the home page.
        if (homeViewModel.isDigistyleFragment()) {
            view.showHeaderSlider(homeViewModel.getSliderBanners());
            view.showBrands(homeViewModel.getTopBrands());
        }
        view.showCategoriesLevel2(homeViewModel.getLevel2Categories());

        if (homeViewModel.getDynamicRows() != null) {
            view.showDynamicRows(homeViewModel.getDynamicRows());
        }

        // A pending row is shown only if it holds at least one product; a row with a null or empty
        // product list stays parked.
        if (pendingRecommendationDynmicRowViewModel != null
                && pendingRecommendationDynmicRowViewModel.getProducts() != null &&
                !pendingRecommendationDynmicRowViewModel.getProducts().isEmpty()) {
            view.showCategoryRecommendation(pendingRecommendationDynmicRowViewModel);
            pendingRecommendationDynmicRowViewModel = null;
        }
        isViewRendered = true;
    }

    @Override
    public void onRecommendedRequestComplete(List<ProductViewModel> recommendedProducts) {
        if (view != null) {
            DynamicRowViewModel recommendedDynamicRow = new DynamicRowViewModel();
            recommendedDynamicRow.setType(1);
            recommendedDynamicRow.setProducts((ArrayList<ProductViewModel>) recommendedProducts);
            recommendedDynamicRow.setTitle("پیشنهاد دیجی استایل");
            // Before the first render the row is kept for renderView; after it, the row is
            // inserted below the category list at once. With no view attached the response is
            // dropped.
            if (isViewRendered) {
                view.showCategoryRecommendation(recommendedDynamicRow);
            } else {
                pendingRecommendationDynmicRowViewModel = recommendedDynamicRow;
            }
        }
    }
}
