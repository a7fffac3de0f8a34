/*
 * Defines both sides of the comments screen. The view shows a progress indicator, a comment list
 * or an empty state, and the presenter loads the comments.
 */
package com.draberix.profile.usercomments;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.profile.usercomments.data.viewmodel.CommentsViewModel;

public interface UserCommentsContract
{
    interface View extends BaseView {
        void setProgressBarIndicator(boolean showProgressBar);
        void showComments(CommentsViewModel model);
        void showEmptyComments();
    }
    interface Presenter extends BasePresenter<View>{
        void loadComments();
    }
}
