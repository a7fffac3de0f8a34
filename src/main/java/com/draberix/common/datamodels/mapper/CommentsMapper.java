/*
 * Builds the comments list view model from a server response. The total count is copied, and each
 * server comment becomes a user comment model holding the name, the text as content, the title,
 * the user id and the edit date converted to locale-based numerals.
 */
package com.draberix.common.datamodels.mapper;

import com.draberix.DataModelMapper;
import com.draberix.pdp.comments.data.server.Comment;
import com.draberix.pdp.comments.data.server.ServerCommentsResponse;
import com.draberix.pdp.viewmodel.CommentsListViewModel;
import com.draberix.pdp.viewmodel.UserCommentsViewModel;
import com.draberix.utils.NumberConverter;

import java.util.ArrayList;

public class CommentsMapper extends DataModelMapper<ServerCommentsResponse, CommentsListViewModel> {

    public CommentsMapper(ServerCommentsResponse serverDataModel, CommentsListViewModel viewModel) {
        super(serverDataModel, viewModel);
    }

    @Override
    public CommentsListViewModel transform() {
        viewModel.setCommentsCount(serverDataModel.getCommentsCount());

        ArrayList<UserCommentsViewModel> comments = new ArrayList<>();
        // A new list replaces the view model's comments, so any comments already on the passed
        // view model are dropped. The response's comment list is iterated directly and must be
        // non-null.
        for (int i = 0; i < serverDataModel.getComments().size(); i++) {
            Comment comment = serverDataModel.getComments().get(i);
            UserCommentsViewModel userCommentsViewModel = new UserCommentsViewModel();
            userCommentsViewModel.setFullName(comment.getFullName());
            userCommentsViewModel.setContent(comment.getText());
            userCommentsViewModel.setTitle(comment.getTitle());
            userCommentsViewModel.setUserId(comment.getUserId());
            userCommentsViewModel.setMobileDate(NumberConverter.getLocaleBasedNumbers(comment.getEditDateTimeMobileApp()));

            comments.add(userCommentsViewModel);
        }
        viewModel.setComments(comments);
        return viewModel;
    }
}
