/*
 * Shows recent search keywords as a vertical list of text rows, one row per string. Each string is
 * bound directly into its row view.
 */
package com.draberix.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberix.R;

import java.util.ArrayList;
import java.util.List;

public class RecentSearchKeywordsAdapter extends
        RecyclerView.Adapter<RecentSearchKeywordsAdapter.RecentSearchKeywordViewHolder> {

    private Context      context;
    /**
     * This empty list only lasts until the constructor replaces it with the caller's list.
     */
    private List<String> recentSearchKeywords = new ArrayList<>();

    public RecentSearchKeywordsAdapter(Context context, List<String> recentSearchKeywords) {
        this.context = context;
        // The caller's list is held by reference, so later changes to it appear only after the
        // adapter is notified.
        this.recentSearchKeywords = recentSearchKeywords;
    }

    @Override
    public RecentSearchKeywordViewHolder onCreateViewHolder(ViewGroup
                                                                    parent,
                                                            int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_search_and_category_search_keywords, parent, false);
        return new RecentSearchKeywordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            RecentSearchKeywordViewHolder holder, int position) {
        holder.bindKeyword(recentSearchKeywords.get(position));
    }

    @Override
    public int getItemCount() {
        return recentSearchKeywords.size();
    }

    public class RecentSearchKeywordViewHolder extends RecyclerView.ViewHolder {

        private TextView searchKeywordTextView;

        public RecentSearchKeywordViewHolder(View itemView) {
            super(itemView);

            // The root of the inflated layout must itself be a TextView, because the whole item
            // view is cast to one. Any other root throws ClassCastException when the holder is
            // built.
            searchKeywordTextView = (TextView) itemView;
        }

        public void bindKeyword(String recentSearchKeyword) {
            searchKeywordTextView.setText(recentSearchKeyword);
        }
    }
}
