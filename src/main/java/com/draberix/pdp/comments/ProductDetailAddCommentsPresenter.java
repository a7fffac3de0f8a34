/*
 * Posts a comment through WebApiHelper and turns the reply into view updates. attachView sets the
 * view and detachView clears it. The reply callbacks check it for null, so a reply that arrives
 * after detach is dropped.
 */
package com.draberix.pdp.comments;

import android.content.Context;

import com.draberix.R;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;

public class ProductDetailAddCommentsPresenter implements ProductDetailAddCommentsContract.ProductDetailAddCommentsPresenter {

    private ProductDetailAddCommentsContract.ProductDetailAddCommentsView view;
    private Context context;

    public ProductDetailAddCommentsPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(ProductDetailAddCommentsContract.ProductDetailAddCommentsView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void sendComment(String commentTitle, String commentContent, String productId,
                            String productSize, int recommend) {

        // The view is used here without a null check, so sendComment must only run while a view is
        // attached, as it does from the fragment's submit click.
        view.setProgressIndicator(true);

        WebApiHelper.postComment(commentTitle, commentContent, productId, productSize, recommend,
                new WebApiListener<Boolean>() {
                    @Override
                    public void onResponse(Boolean response) {
                        if (view != null) {
                            view.setProgressIndicator(false);
                            // A true reply shows the success text and then leaves the screen. A
                            // false reply shows the failure text and keeps the form open.
                            if (response) {
                                view.showCommentsStatus(context.getString(R.string.addComment_success));
                                view.onCommentAddedSuccessfully();
                            } else {
                                view.showCommentsStatus(context.getString(R.string.addComment_unsuccess));
                            }
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorMessage) {
                        if (view != null) {
                            view.setProgressIndicator(false);
                            // An error reply shows the listener's message text unchanged.
                            view.showError(errorMessage);
                        }
                    }
                });
    }
}
