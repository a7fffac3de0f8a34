/*
 * Shows search-history keywords in a RecyclerView, one text row per keyword from a list the caller
 * supplies. Tapping a row closes the keyboard, pushes a product list fragment for that keyword,
 * and saves the keyword through HistoryManager so it becomes the newest entry. Only after that
 * does it report the keyword to the OnSearchHistoryClick callback the owner passes in. In
 * SearchView that callback puts the keyword into the search box.
 */
package com.draberix.view.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.list.ProductListGateWay;
import com.draberix.main.MainActivity;
import com.draberix.view.Util;

import java.util.List;

public class SearchHistoriesAdapter extends RecyclerView.Adapter<SearchHistoriesAdapter.SearchViewHolder> {

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        private TextView keywordTextView;

        public SearchViewHolder(View itemView) {
            super(itemView);
            keywordTextView = (TextView) itemView.findViewById(R.id.tv_itemSearchHistory_keyword);
        }

        public void bindSearchHistory(String keyword) {

            keywordTextView.setText(keyword);

        }
    }

    private Context context;
    /**
     * The adapter keeps this list and indexes into it directly, so it has to stay unchanged while
     * it is shown.
     */
    private List<String> searchHistories;
    private static final String TAG = "SearchHistoriesAdapter";
    /**
     * Called once the product list has been pushed and the keyword saved.
     */
    private OnSearchHistoryClick onSearchHistoryClick;
    private HistoryManager historyManager;

    public interface OnSearchHistoryClick {

        void onSearchHistoryClick(String keyword);
    }

    public SearchHistoriesAdapter(Context context, List<String> searchHistories, OnSearchHistoryClick onSearchHistoryClick) {
        this.context = context;
        this.searchHistories = searchHistories;
        this.onSearchHistoryClick = onSearchHistoryClick;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history_search, parent, false));
    }

    @Override
    public void onBindViewHolder(final SearchViewHolder holder, final int position) {
        holder.bindSearchHistory(searchHistories.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Util.closeKeyboard(MainActivity.getInstance());
                // Reads the holder's current adapter position, while the callback below uses the
                // position captured at bind time. Both name the same row as long as the list does
                // not change.
                showProductList(searchHistories.get(holder.getAdapterPosition()));
                // Runs last, so the owner reacts only after the navigation and the history save.
                onSearchHistoryClick.onSearchHistoryClick(searchHistories.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return searchHistories.size();
    }

    public void showProductList(String keyword) {

        // The keyword is passed as both arguments of searchByKeyword.
        MainActivity.getInstance().pushFragment(ProductListGateWay.searchByKeyword(keyword, keyword));

        // A fresh HistoryManager reads the same preferences file as any other instance, so the
        // saved keyword becomes the newest entry everywhere.
        historyManager = new HistoryManager(context);
        historyManager.saveSearchHistory(keyword);

    }
}
