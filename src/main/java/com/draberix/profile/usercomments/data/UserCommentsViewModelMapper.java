/*
 * Turns the server's user-comments response into the view models used by the comments list. It
 * builds a new CommentsViewModel on each call, sets the total count, and converts each server
 * Comment in turn. Each comment is converted inside its own try blocks, so one bad field leaves
 * that item partly filled instead of dropping it or stopping the loop.
 */
package com.draberix.profile.usercomments.data;

import android.util.Log;

import com.draberix.App;
import com.draberix.DataModelMapper;
import com.draberix.R;
import com.draberix.profile.usercomments.data.server.Comment;
import com.draberix.profile.usercomments.data.server.ServerUserCommentsModel;
import com.draberix.profile.usercomments.data.viewmodel.CommentViewModel;
import com.draberix.profile.usercomments.data.viewmodel.CommentsViewModel;
import com.draberix.utils.NumberConverter;

import java.util.ArrayList;
import java.util.List;

public class UserCommentsViewModelMapper extends DataModelMapper<ServerUserCommentsModel, CommentsViewModel> {

    private static final String TAG = "UserCommentsViewModelMa";

    public UserCommentsViewModelMapper(ServerUserCommentsModel serverDataModel, CommentsViewModel viewModel) {
        super(serverDataModel, viewModel);
    }

    @Override
    public CommentsViewModel transform() {
        CommentsViewModel viewModel = new CommentsViewModel();
        // This runs outside the per-comment try blocks, so an exception here (for example, absent
        // overall stats) propagates out of transform.
        viewModel.setTotalCommentsCount(String.valueOf(serverDataModel.getOverallStats().getUserCommentsCount()));
        List<CommentViewModel> comments = new ArrayList<>();
        for (Comment comment : serverDataModel.getComments()) {
            CommentViewModel commentViewModel = new CommentViewModel();
            // If any step in this block throws, the steps after it are skipped and their fields
            // stay unset, but the item is still added below.
            try {
                // Keeps only the text before the first space of the edit timestamp, which is the
                // date part, and converts its digits to the locale's numerals.
                commentViewModel.setCommentDate(NumberConverter.getLocaleBasedNumbers(comment.getEditDateTime().split(" ")[0]));
                commentViewModel.setCommentDesc(comment.getCommentText().trim());
                commentViewModel.setProductTitle(comment.getProductTitle().trim());
                // Only the codes -1, 0 and 1 map to pending, rejected and accepted; any other code
                // leaves the status unset.
                switch (comment.getStatus()) {
                    case -1:
                        commentViewModel.setCommentStatus(App.getInstance().getString(R.string.userComments_pending));
                        break;
                    case 0:
                        commentViewModel.setCommentStatus(App.getInstance().getString(R.string.userComments_rejected));
                        break;
                    case 1:
                        commentViewModel.setCommentStatus(App.getInstance().getString(R.string.userComments_accepted));
                        break;
                }
            } catch (Exception ex) {
                Log.e(TAG, "transform: " + ex.toString());
            }
            String productId = null;
            try {
                // Takes the last "-"-separated segment of the trimmed URL; for
                // "/item/some-name-4521" this yields "4521".
                productId = comment.getProductPageUrl().trim().split("-")[comment.getProductPageUrl().trim().split("-").length - 1];
                // Called only as a check: a segment that is not an integer throws, and the catch
                // below sets the id to null.
                Integer.parseInt(productId);
            } catch (Exception ex) {
                productId = null;
                Log.e(TAG, "transform: " + ex.toString());
            }
            commentViewModel.setProductId(productId);
            comments.add(commentViewModel);
        }

        viewModel.setComments(comments);
        return viewModel;
    }
}
