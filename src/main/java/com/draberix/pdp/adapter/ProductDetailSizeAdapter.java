/*
 * Shows product sizes as text items and grays out and disables unavailable ones. It tracks one
 * chosen index in selectedPosition, which starts at NOTHING_SELECTED. A click reports to
 * OnSizeClick, clears the old entry's flag, flags the clicked entry, and notifies both positions
 * so onBindViewHolder repaints them from selectedPosition. A list holding a single available size
 * selects it while binding. getSelectedPosition exposes the current choice to callers.
 */
package com.draberix.pdp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.pdp.viewmodel.SizeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Product details size RecyclerView Adapter
 */

public class ProductDetailSizeAdapter extends RecyclerView.Adapter<ProductDetailSizeAdapter.ViewHolder> {
    /**
     * What selectedPosition holds while no size is chosen.
     */
    public static final int NOTHING_SELECTED = -1;
    //data list
    List<SizeViewModel> sizeList = new ArrayList<>();
    // Context
    private Context context;
    // Selected position
    private int selectedPosition = NOTHING_SELECTED;
    // onclick listener
    private OnSizeClick onSizeClick;

    // View Layout
    private int itemLayout;

    public ProductDetailSizeAdapter(Context context, List<SizeViewModel> sizeList, int itemLayout, OnSizeClick onSizeClick) {
        this.sizeList = sizeList;
        this.itemLayout = itemLayout;
        this.context = context;
        this.onSizeClick = onSizeClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Item state is set entirely inside this bind because holders are recycled between
        // positions.
        SizeViewModel sizeViewModel = sizeList.get(position);

        // set value to Size item
        if (sizeViewModel.getTitle() != null) {
            holder.sizeTitle.setText(sizeViewModel.getTitle());

            // Unavailable sizes get disabled and gray, and available ones enabled and dark. This
            // runs only when the title is non-null, so a null-title row keeps the text and state
            // from the view it was recycled from.
            if (!sizeViewModel.getIs_available()) {
                holder.sizeTitle.setEnabled(false);
                holder.sizeTitle.setTextColor(context.getResources().getColor(R.color.gray_disable_strock));
            } else {
                holder.sizeTitle.setEnabled(true);
                holder.sizeTitle.setTextColor(context.getResources().getColor(R.color.gray_800));
            }

        }

        // if product is single size choose it by default
        if (sizeList.size() == 1 && sizeList.get(0).getIs_available()) {
            // With exactly one size that is available, binding it selects it and stores position
            // 0, so getSelectedPosition returns 0 without any click.
            holder.sizeTitle.setSelected(true);
            holder.sizeTitle.setEnabled(true);
            selectedPosition = holder.getAdapterPosition();
            sizeList.get(holder.getAdapterPosition()).setSelected(true);
        }

        // handle On Click action for size item
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // The listener is attached to every item, available or not, so an unavailable size can
            // still be clicked and selected, and the click re-enables its view.
            @Override
            public void onClick(View v) {
                // notify interface on click
                onSizeClick.onClick(holder.getAdapterPosition());

                // change selected item
                if (selectedPosition != NOTHING_SELECTED) {
                    // Skipped while nothing is chosen, since -1 is not a valid list index.
                    sizeList.get(selectedPosition).setSelected(false);
                    notifyItemChanged(selectedPosition);
                }
                // For example, with 1 selected and 3 clicked: 1 is cleared and notified, then
                // selectedPosition becomes 3 and 3 is flagged and notified.
                selectedPosition = holder.getAdapterPosition();
                holder.sizeTitle.setSelected(true);
                holder.sizeTitle.setEnabled(true);
                sizeList.get(holder.getAdapterPosition()).setSelected(true);
                notifyItemChanged(selectedPosition);
            }
        });

        // handle active size item
        if (position == selectedPosition) {
            // Done last so the highlight always follows selectedPosition, including on holders
            // reused from a previously selected row.
            holder.sizeTitle.setSelected(true);
        } else {
            holder.sizeTitle.setSelected(false);
        }

    }

    @Override
    public int getItemCount() {
        return sizeList.size();
    }

    /**
     * Returns NOTHING_SELECTED (-1) until a click or the single-size default sets a position.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }


    /**
     * ViewHolder for the Adapter
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView sizeTitle;

        public ViewHolder(View v) {
            super(v);
            sizeTitle = (TextView) v.findViewById(R.id.textView_itemProductDetailsSize);
        }
    }

    /**
     * Called with the clicked adapter position before the selection moves.
     */
    public interface OnSizeClick {
        void onClick(int position);
    }
}
