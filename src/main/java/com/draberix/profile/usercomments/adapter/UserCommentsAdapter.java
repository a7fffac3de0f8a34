/*
 * Shows a user's comments as a list, one card per CommentViewModel, and reports taps on a card to
 * the OnCommentClickListener along with that comment's product id. The list is stored as passed
 * and read directly for binding, counting and click lookup, so it must not change without the
 * adapter being notified. ViewHolder is an inner (non-static) class, so each holder reaches the
 * adapter's comments and listener.
 */
package com.draberix.profile.usercomments.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.profile.usercomments.data.viewmodel.CommentViewModel;

import java.util.List;

public class UserCommentsAdapter extends RecyclerView.Adapter<UserCommentsAdapter.ViewHolder> {
    /**
     * Read for every bind, count and click, so its order defines what each position means.
     */
    private List<CommentViewModel> comments;


    /**
     * Called on every card tap; it must be non-null, because the click handler calls it without a
     * check.
     */
    private UserCommentsAdapter.OnCommentClickListener onCommentClickListener;

    public UserCommentsAdapter(List<CommentViewModel> comments, UserCommentsAdapter.OnCommentClickListener onCommentClickListener) {
        this.comments = comments;
        this.onCommentClickListener = onCommentClickListener;
    }

    public interface OnCommentClickListener {
        /**
         * Receives the product id taken from the comment, which the mapper leaves null when no
         * numeric id can be found in the product page URL.
         */
        void onCommentClick(String productId);
    }

    @Override
    public UserCommentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_comment, parent, false);
        return new UserCommentsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserCommentsAdapter.ViewHolder holder, int position) {
        // Each text view gets the matching formatted string from the view model; no formatting
        // happens here.
        CommentViewModel commentViewModel = comments.get(position);
        holder.productTitle.setText(commentViewModel.getProductTitle());
        holder.commentEditDate.setText(commentViewModel.getCommentDate());
        holder.commentDesc.setText(commentViewModel.getCommentDesc());
        holder.commentStatus.setText(commentViewModel.getCommentStatus());
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView productTitle;
        TextView commentEditDate;
        TextView commentDesc;
        TextView commentStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            productTitle = (TextView) itemView.findViewById(R.id.tv_user_comment_product_title);
            commentEditDate = (TextView) itemView.findViewById(R.id.tv_user_comment_edit_date);
            commentDesc = (TextView) itemView.findViewById(R.id.tv_user_comment_desc);
            commentStatus = (TextView) itemView.findViewById(R.id.tv_user_comment_status);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the holder's current position at tap time, so the
                    // lookup follows the list as it is now rather than as it was when the holder
                    // was bound.
                    onCommentClickListener.onCommentClick(comments.get(getAdapterPosition()).getProductId());
                }
            });
        }
    }
}
