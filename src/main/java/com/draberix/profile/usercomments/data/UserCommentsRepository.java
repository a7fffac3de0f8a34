/*
 * Contract for getting the user's comments model asynchronously, with the result or an error
 * message delivered through the nested callback.
 */
package com.draberix.profile.usercomments.data;

import com.draberix.profile.usercomments.data.viewmodel.CommentsViewModel;

public interface UserCommentsRepository {
    void getViewModel(OnLoadUserCommentViewModelCallBack onLoadUserCommentViewModelCallBack);

    interface OnLoadUserCommentViewModelCallBack {
        void onLoad(CommentsViewModel commentsViewModels);

        void onError(String errorMessage);
    }
}
