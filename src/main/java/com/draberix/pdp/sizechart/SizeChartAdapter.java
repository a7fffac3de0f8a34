/*
 * RecyclerView adapter for a size chart list. Position 0 gets a header holder and every later
 * position gets an item holder, both inflated from the same item_size_chart layout. The count is
 * fixed at seven and binding sets no data, so each row shows the layout as inflated.
 */
package com.draberix.pdp.sizechart;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberix.R;

import java.util.ArrayList;

/**
 * Adapter for size chart recycler view
 */

public class SizeChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned by getItemViewType only for position 0.
     */
    public final static int TYPE_HEADER = 0;
    /**
     * Used for every position after the header.
     */
    private final static int TYPE_ITEM = 1;
    private Context context;
    private ArrayList<SizeChartViewModel> sizeChartViewModels;


    public SizeChartAdapter(Context context) {
        this.context = context;
        sizeChartViewModels = new ArrayList<>();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a view type other than the two below; getItemViewType produces only those
        // two.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_HEADER:
                // Both types inflate the same layout. The header holder looks up the title text
                // view, and the item holder looks up the nested list.
                holder = new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_size_chart, parent, false));
                break;
            case TYPE_ITEM:
                holder = new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_size_chart, parent, false));
                break;

        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
                break;
            case TYPE_ITEM:
                break;
        }

    }


    @Override
    public int getItemCount() {
        // Fixed count: one header row followed by six item rows.
        return 7;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is TYPE_HEADER; every later position is TYPE_ITEM.
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    /**
     * Holds the title text view of the shared row layout.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView titleList;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleList = (TextView) itemView.findViewById(R.id.tv_itemSizeChart_title);
        }
    }

    /**
     * Holds the nested RecyclerView found in the same row layout.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView sizeList;

        public ItemViewHolder(View itemView) {
            super(itemView);
            sizeList = (RecyclerView) itemView.findViewById(R.id.rv_itemSizeChart_list);
        }
    }


}
