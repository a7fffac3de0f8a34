/*
 * Declares the view and presenter interfaces shared by the product-page comment preview and the
 * full comment list. The presenter delivers comments through showProductComments, and renderMore
 * asks it for the next page.
 */
package com.draberix.pdp.comments;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.pdp.viewmodel.CommentsListViewModel;

public class ProductDetailCommentsContract {

    public interface ProductDetailCommentsView extends BaseView {

        String EXTRA_KEY_COMMENTS_VIEW_MODEL = "comments";

        void showProductComments(CommentsListViewModel comments);

        void showProgressBar();

        void hideProgressBars();

        void showError(String message);
    }

    public interface ProductDetailCommentsPresenter extends BasePresenter<ProductDetailCommentsView> {

        void renderMore();
    }
}
