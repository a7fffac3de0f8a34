/*
 * Loads the user's comments through WebApiHelper once and keeps the first successful result in
 * memory, so later requests are answered at once from that cached model. Errors are passed to the
 * callback and nothing is cached, so the next call tries the network again.
 */
package com.draberix.profile.usercomments.data;

import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.profile.usercomments.data.viewmodel.CommentsViewModel;

public class RemoteUserCommentsRepository implements UserCommentsRepository {

    private CommentsViewModel commentsViewModel;

    @Override
    public void getViewModel(OnLoadUserCommentViewModelCallBack onLoadUserCommentViewModelCallBack) {
        // Calls made before the first response arrives each start their own request, because the
        // field is only set on success.
        if (commentsViewModel == null) {
            WebApiHelper.getUserComments(new WebApiListener<CommentsViewModel>() {
                @Override
                public void onResponse(CommentsViewModel viewModel) {
                    // The callback runs before the result is cached, so a new getViewModel call
                    // made from inside onLoad still goes to the network.
                    onLoadUserCommentViewModelCallBack.onLoad(viewModel);
                    commentsViewModel = viewModel;
                }

                @Override
                public void onErrorResponse(String errorMessage) {
                    onLoadUserCommentViewModelCallBack.onError(errorMessage);
                }
            });
        } else {
            onLoadUserCommentViewModelCallBack.onLoad(commentsViewModel);
        }
    }
}
