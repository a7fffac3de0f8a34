package com.draberix.pdp.comments.data;

import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.pdp.viewmodel.CommentsListViewModel;

/**
 * Keeps the first successful response and hands back that same model on every later call for the
 * first page; later pages always go to the network.
 */
public class RemoteCommentsViewModelRepository implements ProductCommentsViewModelRepository {

    private CommentsListViewModel cacheViewModel;

    @Override
    public void loadViewModel(String productId,
                              int skip,
                              int take,
                              final LoadProductCommentsViewModelCallBack loadProductCommentsViewModelCallBack,
                              boolean cacheEnable) {
        // Until one response succeeds, each call sends a new request, so overlapping calls each go
        // to the network.
        if (cacheViewModel == null || skip > 0) {
            WebApiHelper.getProductComments(null,
                    productId,
                    skip,
                    take,
                    new WebApiListener<CommentsListViewModel>() {
                        @Override
                        public void onResponse(CommentsListViewModel model) {
                            // Stored before notifying, so a reentrant load from inside the
                            // callback gets the cached model.
                            cacheViewModel = model;
                            loadProductCommentsViewModelCallBack.onLoadViewModel(cacheViewModel);
                        }

                        @Override
                        public void onErrorResponse(String s) {
                            // Errors are not cached, which leaves cacheViewModel null and makes
                            // the next call retry.
                            loadProductCommentsViewModelCallBack.onLoadViewModelError(s);
                        }
                    });
        } else {
            // Here the callback runs at once, on the caller's thread, and productId, take and
            // cacheEnable do not change the result.
            loadProductCommentsViewModelCallBack.onLoadViewModel(cacheViewModel);
        }
    }
}
