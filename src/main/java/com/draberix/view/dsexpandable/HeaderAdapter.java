/*
 * Binds header titles and images from the DsExpandableAdapter into a list and dims every header
 * except the selected one. A click records the new selected position, fades the visible rows to
 * match through the shared LinearLayoutManager, and then forwards the position to
 * HeaderViewEvents; long presses are forwarded as well. Rows bound later take their alpha from
 * expandedItemPos, because animate only reaches the views that are currently laid out.
 */
package com.draberix.view.dsexpandable;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.helper.imageloading.FrescoHelper;
import com.facebook.drawee.view.SimpleDraweeView;

class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder> {

    private DsExpandableAdapter dsExpandableAdapter;
    private HeaderViewEvents headerViewEvents;
    private LinearLayoutManager linearLayoutManager;
    /**
     * -1 means no header is selected; in that state every header is drawn at full alpha.
     */
    private int expandedItemPos = -1;

    private static final float UNSELECTED_ITEM_ALPHA = 0.3f;

    public HeaderAdapter(DsExpandableAdapter dsExpandableAdapter, HeaderViewEvents headerViewEvents, LinearLayoutManager linearLayoutManager) {
        this.dsExpandableAdapter = dsExpandableAdapter;
        this.headerViewEvents = headerViewEvents;
        this.linearLayoutManager = linearLayoutManager;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expandable_header, parent, false));
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        holder.bindHeader(dsExpandableAdapter.getHeaderTitle(position), dsExpandableAdapter.getHeaderImageUrl(position));
    }

    @Override
    public int getItemCount() {
        return dsExpandableAdapter.getHeadersItemCount();
    }


    /*
        Header view holder
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView imageIv;
        private TextView titleTv;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            imageIv = (SimpleDraweeView) itemView.findViewById(R.id.iv_expandableHeader);
            titleTv = (TextView) itemView.findViewById(R.id.tv_expandableHeader_title);
        }

        public void bindHeader(String title, String imageUrl) {

            titleTv.setText(title);
            FrescoHelper.setImageUrl(imageIv, imageUrl);

            // Alpha is set on every bind so that a recycled view does not keep the alpha from its
            // previous position. Example: with expandedItemPos 3, row 5 gets 0.3 and row 3 gets
            // 1.0.
            if (expandedItemPos != -1 && getAdapterPosition() != expandedItemPos)
                itemView.setAlpha(UNSELECTED_ITEM_ALPHA);
            else
                itemView.setAlpha(1.0f);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the header that is already selected skips the fade but still
                    // notifies the listener, so the view still scrolls and re-slides the
                    // indicator.
                    if (expandedItemPos != getAdapterPosition()) {
                        expandedItemPos = getAdapterPosition();
                        animate();
                    }

                    headerViewEvents.onHeaderItemClick(getAdapterPosition());
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    headerViewEvents.onHeaderLongPressClickListener(getAdapterPosition());
                    // Returning false leaves the long press unconsumed, so the click listener can
                    // still run when the finger lifts.
                    return false;
                }
            });
        }
    }

    private void animate() {

        // On an empty list both positions are NO_POSITION (-1); findViewByPosition then returns
        // null and the loop does nothing.
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            View view = linearLayoutManager.findViewByPosition(i);

            if (view != null) {
                if (i == expandedItemPos)
                    view.animate().alpha(1f).setDuration(250).start();

                else if (view.getAlpha() != UNSELECTED_ITEM_ALPHA)
                    view.animate().alpha(UNSELECTED_ITEM_ALPHA).setDuration(250).start();
            }
        }
    }

    public interface HeaderViewEvents {
        void onHeaderItemClick(int headerPos);

        void onHeaderLongPressClickListener(int position);
    }
}
