/*
 * Loads comments from the repository and acts as its callback, passing each result on to the
 * current view. The view reference is replaced on attach and cleared on detach. isViewRendered
 * marks that a result reached a view, so later attaches skip reloading. Errors hide the indicator
 * and show a message, but leave the flag false, so the next attach loads again.
 */
package com.draberix.profile.usercomments;

import com.draberix.main.MainActivity;
import com.draberix.profile.usercomments.data.UserCommentsRepository;
import com.draberix.profile.usercomments.data.viewmodel.CommentsViewModel;

public class UserCommentsPresenter implements UserCommentsContract.Presenter,UserCommentsRepository.OnLoadUserCommentViewModelCallBack {
    private UserCommentsContract.View mView;
    private UserCommentsRepository mRepository;
    private boolean isViewRendered = false;

    public UserCommentsPresenter(UserCommentsRepository userCommentsRepository,UserCommentsContract.View userCommentsView) {
        mRepository = userCommentsRepository;
        mView = userCommentsView;
    }

    @Override
    public void loadComments() {
        mView.setProgressBarIndicator(true);
        // Passes itself as the callback, so the result arrives in onLoad or onError.
        mRepository.getViewModel(this);
    }

    @Override
    public void attachView(UserCommentsContract.View view) {
        mView = view;
        if (!isViewRendered) {
            loadComments();
        }
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void onLoad(CommentsViewModel viewModel) {
        if (mView != null) {
            mView.setProgressBarIndicator(false);
            // A null or empty list shows the empty state; for example, zero comments leads to
            // showEmptyComments.
            if(viewModel.getComments()!=null && viewModel.getComments().size()!=0)
                mView.showComments(viewModel);
            else
                mView.showEmptyComments();
            // The flag is set only when a view was attached, so a result that arrives after detach
            // leads to a new load on the next attach.
            isViewRendered=true;

        }
    }
    @Override
    public void onError(String error) {
        if (mView != null) {
            mView.setProgressBarIndicator(false);
            MainActivity.getInstance().showMessage(error,-1);
        }
    }
}
