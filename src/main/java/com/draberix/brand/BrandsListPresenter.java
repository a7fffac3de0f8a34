/*
 * Loads the brand sections from a BrandsListViewModelRepository and renders them on the attached
 * BrandsView at most once. attachView stores the view and starts a load while nothing has been
 * rendered, and detachView clears it. Every callback checks for a null view, so results that
 * arrive while detached are dropped. When that happens the rendered flag stays false, and the next
 * attachView loads again.
 */
package com.draberix.brand;

import com.draberix.brand.data.BrandsListViewModelRepository;
import com.draberix.brand.viewmodel.BrandListViewModel;

import java.util.ArrayList;

public class BrandsListPresenter implements BrandsListContract.BrandsPresenter, BrandsListViewModelRepository.OnLoadBrandsViewModelCallBack {

    private static final String TAG = "BrandsListPresenter";
    private ArrayList<BrandListViewModel> brandListViewModel;

    private BrandsListContract.BrandsView view;

    /**
     * Set only after showBrandRows has been called successfully. An error, or a result that
     * arrives while detached, leaves it false, so a later attach retries.
     */
    private boolean isViewRendered = false;

    private BrandsListViewModelRepository brandsListViewModelRepository;

    public BrandsListPresenter(BrandsListViewModelRepository brandsListViewModelRepository) {
        this.brandsListViewModelRepository = brandsListViewModelRepository;
    }


    @Override
    public void attachView(BrandsListContract.BrandsView view) {
        this.view = view;

        if (!isViewRendered)
            loadBrandList();

    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadBrandList() {
        view.setProgressBarIndicator(true);

        // Results go to this anonymous callback rather than to the presenter's own onLoad and
        // onError. Because of that, the brandListViewModel field is not filled from here.
        brandsListViewModelRepository.getViewModel("", new BrandsListViewModelRepository.OnLoadBrandsViewModelCallBack() {
            @Override
            public void onLoad(ArrayList<BrandListViewModel> brandListViewModels) {
                // The rendered check keeps a second load, started by a re-attach while the first
                // was still pending, from rendering the list twice.
                if (view != null && !isViewRendered) {

                    view.showBrandRows(brandListViewModels);
                    view.setProgressBarIndicator(false);
                    isViewRendered = true;
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.showError(message);
                    view.setProgressBarIndicator(false);
                }
            }
        });
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void onLoad(ArrayList<BrandListViewModel> brandListViewModels) {
        brandListViewModel = brandListViewModels;
    }

    @Override
    public void onError(String message) {
        if (this.view != null)
            this.view.showError(message);
    }

}
