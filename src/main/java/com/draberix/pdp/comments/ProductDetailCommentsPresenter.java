package com.draberix.pdp.comments;

import com.draberix.pdp.comments.data.ProductCommentsViewModelRepository;
import com.draberix.pdp.viewmodel.CommentsListViewModel;

/**
 * Loads one product's comments and forwards the result or error to whichever view is attached when
 * it arrives; a result that arrives with no view attached is held for the next view, errors are dropped.
 */
public class ProductDetailCommentsPresenter implements ProductDetailCommentsContract.ProductDetailCommentsPresenter, ProductCommentsViewModelRepository.LoadProductCommentsViewModelCallBack {

    /**
     * Batch size sent as the take argument of every request.
     */
    private final static int  COMMENT_PER_PAGE = 10;
    private ProductDetailCommentsContract.ProductDetailCommentsView view;
    private boolean isViewRendered;
    private ProductCommentsViewModelRepository repository;
    private int page = 0;
    private String productId;
    private CommentsListViewModel pendingViewModel;

    public ProductDetailCommentsPresenter(String productId, String productTitle, ProductCommentsViewModelRepository productCommentsViewModelRepository) {
        this.repository = productCommentsViewModelRepository;

        this.productId = productId;
        // isViewRendered is still false here, so only a null productId skips the first request.
        if (!isViewRendered && productId != null) {
            // The load starts before any view can be attached; if the callback fires first, the
            // result is held until a view attaches.
            productCommentsViewModelRepository.loadViewModel(productId, page, COMMENT_PER_PAGE, this, true);
        }
    }

    @Override
    public void attachView(ProductDetailCommentsContract.ProductDetailCommentsView view) {
        this.view = view;
        if (view != null && pendingViewModel != null) {
            CommentsListViewModel viewModel = pendingViewModel;
            pendingViewModel = null;
            onLoadViewModel(viewModel);
        }
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onLoadViewModel(CommentsListViewModel viewModel) {
        if (view != null) {
            view.showProductComments(viewModel);
            // Set only when a result actually reached a view.
            isViewRendered = true;
        } else {
            pendingViewModel = viewModel;
        }
    }

    @Override
    public void onLoadViewModelError(String errorMessage) {
        if (view != null) {
            view.showError(errorMessage);
        }
    }

    @Override
    public void renderMore() {
        // The next page: the page argument carries the comments to skip, page times 10.
        repository.loadViewModel(productId, ++page * COMMENT_PER_PAGE, COMMENT_PER_PAGE, this, true);
    }
}
