/*
 * Defines what the product collection screen and its presenter expect of each other: the view
 * shows progress, products and errors, and the presenter starts the first load and loads later
 * pages.
 */
package com.draberix.collection;

import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;

import java.util.List;

public class ProductCollectionContract {

    public interface View extends BaseView {

        void setPrimaryProgressBarIndicator(boolean mustShow);

        void setFooterProgressIndicator(boolean mustShow);

        void showProducts(List<ProductViewModel> productViewModels);

        void showError(String errorMessage);

    }

    public interface Presenter extends BasePresenter<View> {

        void loadProducts();

        void loadMoreProducts();


    }


}
