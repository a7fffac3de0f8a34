/*
 * Declares the two interfaces for posting a product comment: the presenter takes the form values,
 * and the view is told about progress, status messages, errors and a successful post.
 */
package com.draberix.pdp.comments;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;

public class ProductDetailAddCommentsContract {

    public interface ProductDetailAddCommentsView extends BaseView {

        void setProgressIndicator(boolean active);

        void showCommentsStatus(String message);

        void onCommentAddedSuccessfully();

        void showError(String message);
    }

    public interface ProductDetailAddCommentsPresenter extends BasePresenter<ProductDetailAddCommentsView> {

        void sendComment(String commentTitle,
                         String commentContent,
                         String productId,
                         String productSize,
                         int recommend);
    }
}
