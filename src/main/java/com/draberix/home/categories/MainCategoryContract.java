/*
 * Defines the view and presenter pair for a home or category page. The fragment implements
 * MainCategoryView and asks the presenter to load, and the presenter calls the show methods once
 * data arrives. The bundle keys are shared with the fragment's factory methods, which store either
 * a category id and title or a whole parcelable view model under them.
 */
package com.draberix.home.categories;

import com.draberix.common.datamodels.viewmodel.BrandViewModel;
import com.draberix.common.datamodels.viewmodel.Level2CategoryViewModel;
import com.draberix.home.viewmodel.SliderBannerViewModel;
import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.view.dynamicrow.DynamicRowViewModel;

import java.util.List;

public interface MainCategoryContract {

    interface MainCategoryPresenter extends BasePresenter<MainCategoryView> {

        void loadViewModel();

        void getViewModelFromServer();
    }

    interface MainCategoryView extends BaseView {

        String BUNDLE_EXTRA_KEY_TITLE = "title";
        String BUNDLE_EXTRA_KEY_ID = "id";
        String BUNDLE_EXTRA_VIEW_MODEL = "view_model";

        void showHeaderSlider(List<SliderBannerViewModel> sliderBanners);

        void showDynamicRows(List<DynamicRowViewModel> recentlyViewedProductsDynamicRowViewModel);

        void showCategoriesLevel2(List<Level2CategoryViewModel> category);

        void showBrands(List<BrandViewModel> brand);

        void showCategoryRecommendation(DynamicRowViewModel recommenderSystemDynamicrowViewModel);

        void showHomeRecommendation(DynamicRowViewModel recommenderSystemDynamicrowViewModel);

        void setProgressBarIndicator(boolean visible);

        void showError();

    }
}
