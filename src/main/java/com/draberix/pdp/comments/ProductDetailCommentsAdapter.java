/*
 * Binds product comments to list rows in one of two modes: a short mode capped at three rows, or a
 * full mode that shows every comment. getItemCount picks the row count from the mode and the list
 * size. onBindViewHolder fills each row from the matching comment or, for an empty list, from a
 * single placeholder.
 */
package com.draberix.pdp.comments;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.pdp.viewmodel.UserCommentsViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailCommentsAdapter extends RecyclerView.Adapter<ProductDetailCommentsAdapter.CommentViewHolder> {

    private List<UserCommentsViewModel> commentsList = new ArrayList<UserCommentsViewModel>();
    /**
     * true for the short mode used on the product page, false for the full list screen.
     */
    private boolean isAbstract;

    public ProductDetailCommentsAdapter(List<UserCommentsViewModel> commentViewModels,
                                        Boolean isAbstract) {
        this.isAbstract = isAbstract;
        // The caller's list is kept, not copied, so later changes to it show up after a notify
        // call.
        this.commentsList = commentViewModels;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {

        // An empty list reaches bind only in short mode, where getItemCount reports one row. That
        // row shows a fixed message in the name field and hides the image, line and content.
        if (commentsList.size() == 0) {

            holder.userName.setText("نظری برای نمایش وجود ندارد.");

            holder.imageView.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.GONE);
            holder.commentContent.setVisibility(View.GONE);


        } else if (commentsList != null) {
            UserCommentsViewModel userCommentsViewModel = commentsList.get(position);

            // Rows whose content is null are shown with empty text.
            if (userCommentsViewModel.getContent() != null) {

                holder.date.setText(userCommentsViewModel.getMobileDate());
                holder.commentContent.setText(userCommentsViewModel.getContent());
                // A blank full name shows the guest user text instead.
                if (!userCommentsViewModel.getFullName().isEmpty()) {
                    holder.userName.setText(userCommentsViewModel.getFullName());
                } else {
                    holder.userName.setText(
                            holder.itemView.getContext().getString(R.string.comments_GustUser));
                }

            } else {
                holder.date.setText("");
                holder.commentContent.setText("");
                holder.userName.setText("");
            }
        }

    }

    /**
     * In short mode, 0 comments give 1 placeholder row, 2 give 2 and 7 give 3. Full mode returns
     * the list size, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        if (isAbstract) {
            if (commentsList.size() == 0) {
                return 1;
            } else if (commentsList.size() > 0 && commentsList.size() < 3) {
                return commentsList.size();
            } else
                return 3;
        } else {
            return commentsList.size();
        }
    }

    /**
     * Holds the row's views, looked up once per inflated row and reused on every bind.
     */
    protected static class CommentViewHolder extends RecyclerView.ViewHolder {

        private TextView userName;
        private View lineView;
        private ImageView imageView;
        private TextView commentContent;
        private TextView date;

        protected CommentViewHolder(View itemView) {
            super(itemView);

            userName = (TextView) itemView.findViewById(R.id.textView_itemComment_userName);
            lineView = (View) itemView.findViewById(R.id.view_itemComment_line);
            imageView = (ImageView) itemView.findViewById(R.id.imageView_itemComment);
            commentContent = (TextView) itemView.findViewById(R.id.textView_itemComment_content);
            date = (TextView) itemView.findViewById(R.id.tv_itemComment_date);
        }
    }
}
