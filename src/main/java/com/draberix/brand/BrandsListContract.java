/*
 * Pairs the brand list screen with its presenter: the presenter exposes loadBrandList and
 * loadMore, and the view receives grouped rows, an error text or a progress toggle.
 */
package com.draberix.brand;

import com.draberix.brand.viewmodel.BrandListViewModel;
import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;

import java.util.ArrayList;

public class BrandsListContract {

    public interface BrandsView extends BaseView {
        void showBrandRows(ArrayList<BrandListViewModel> brandListViewModels);

        void showError(String error);

        void setProgressBarIndicator(boolean show);
    }

    public interface BrandsPresenter extends BasePresenter<BrandsView> {
        void loadBrandList();

        void loadMore();
    }

}
