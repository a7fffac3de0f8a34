/*
 * Drives paged loading for the product collection. loadProducts requests the current page from the
 * repository with itself as the callback, and both result callbacks clear the loading flag and
 * update the view only if one is attached. The page counter advances only after a page reaches an
 * attached view, so a failed or dropped page is requested again on the next load. isViewRendered
 * keeps a reattached view from restarting the first load.
 */
package com.draberix.collection;

import com.draberix.collection.data.ProductCollectionRepository;
import com.draberix.common.datamodels.viewmodel.ProductsViewModel;
import com.draberix.view.products.ProductsRepository;

public class ProductCollectionPresenter implements ProductCollectionContract.Presenter, ProductsRepository.OnLoadProductsCallback {

    private ProductCollectionContract.View view;
    private ProductCollectionRepository productCollectionRepository;
    private boolean isViewRendered;
    private boolean isLoading;

    private int page = 1;

    public ProductCollectionPresenter(ProductCollectionRepository productCollectionRepository) {
        this.productCollectionRepository = productCollectionRepository;
    }

    @Override
    public void attachView(ProductCollectionContract.View view) {
        this.view = view;
        if (!isViewRendered) {
            view.setPrimaryProgressBarIndicator(true);
            loadProducts();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void loadProducts() {
        isLoading = true;
        productCollectionRepository.loadCollection(page, this);
    }

    @Override
    public void loadMoreProducts() {
        // This skips a second request while one is pending. The footer indicator appears only for
        // pages after the first.
        if (isLoading)
            return;
        view.setFooterProgressIndicator(true);
        loadProducts();
    }

    @Override
    public void onLoadProducts(ProductsViewModel productsViewModel) {
        isLoading = false;
        if (view != null) {
            view.showProducts(productsViewModel.getProducts());

            page++;
            view.setPrimaryProgressBarIndicator(false);
            view.setFooterProgressIndicator(false);
            isViewRendered = true;
        }
    }

    @Override
    public void onLoadProductsError() {
        isLoading = false;
        if (view != null) {
            view.setPrimaryProgressBarIndicator(false);
            view.setFooterProgressIndicator(false);
            view.showError("");
        }
    }
}
