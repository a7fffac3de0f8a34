/*
 * Loads a slice of a product's comments, picked by skip and take, and reports either a view model
 * or an error string through a callback.
 */
package com.draberix.pdp.comments.data;

import com.draberix.pdp.viewmodel.CommentsListViewModel;

public interface ProductCommentsViewModelRepository {
    void loadViewModel(String productId, int skip, int take, LoadProductCommentsViewModelCallBack loadProductCommentsViewModelCallBack, boolean cacheEnable);

    interface LoadProductCommentsViewModelCallBack {

        void onLoadViewModel(CommentsListViewModel viewModel);

        void onLoadViewModelError(String s);
    }

}
