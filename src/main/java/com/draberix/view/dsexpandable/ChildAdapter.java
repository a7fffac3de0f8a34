/*
 * Shows the child titles of the selected header in a list, reading the count and each title from
 * the DsExpandableAdapter when rows are bound and reporting taps through ChildViewEvents. The list
 * stays empty until onSelectedHeaderItemChange receives a header position. Each later call rebinds
 * every row against the new header.
 */
package com.draberix.view.dsexpandable;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberix.R;

class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ChildViewHolder> {

    private DsExpandableAdapter adapter;
    private ChildViewEvents childViewEvents;
    /**
     * -1 means no header has been chosen yet; getItemCount then returns zero, so getChildTitle is
     * never called with -1.
     */
    private int headerPosition = -1;


    public ChildAdapter(DsExpandableAdapter adapter, ChildViewEvents childViewEvents) {
        this.adapter = adapter;
        this.childViewEvents = childViewEvents;
    }

    public void onSelectedHeaderItemChange(int headerPosition) {
        this.headerPosition = headerPosition;
        // A full refresh is used because switching headers can change both the number of rows and
        // every title.
        notifyDataSetChanged();
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expandable_child, parent, false));
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        holder.bindChild(adapter.getChildTitle(headerPosition, position));
    }

    @Override
    public int getItemCount() {
        // Example: with header 2 selected and getChildItemCount(2) returning 5, the list shows
        // rows 0 to 4.
        if (headerPosition != -1)
            return adapter.getChildItemCount(headerPosition);
        return 0;
    }

    class ChildViewHolder extends RecyclerView.ViewHolder {

        private TextView titleTv;

        public ChildViewHolder(View itemView) {
            super(itemView);
            // The root of item_expandable_child is cast directly to TextView, so that layout must
            // have a TextView as its root view.
            titleTv = (TextView) itemView;
        }

        public void bindChild(String title) {

            titleTv.setText(title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // headerPosition is read when the tap happens, not when the row was bound, so
                    // it reports the currently selected header; getAdapterPosition gives the row's
                    // current child index.
                    childViewEvents.onChildViewClick(headerPosition, getAdapterPosition());
                }
            });
        }
    }

    public interface ChildViewEvents {
        void onChildViewClick(int headerPos, int childPos);
    }
}
