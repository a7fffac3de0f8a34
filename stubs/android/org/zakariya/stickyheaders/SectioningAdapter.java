// Stand-in for org.zakariya.stickyheaders.SectioningAdapter (sticky-headers): a RecyclerView
// adapter over sections, each shown as its header row (if it has one) followed by its item rows.
package org.zakariya.stickyheaders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows here hold no ghost headers and no footers: doesSectionHaveFooter and
 * onCreateGhostHeaderViewHolder are never called, unlike in the real adapter.
 */
public class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GhostHeaderViewHolder extends ViewHolder {
        public GhostHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * One row: its section and, for an item row, its index in the section (-1 for a header).
     */
    private static class Row {
        final int section;
        final int item;

        Row(int section, int item) {
            this.section = section;
            this.item = item;
        }
    }

    private List<Row> rows;

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        return null;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        return null;
    }

    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        return new GhostHeaderViewHolder(new View(parent.getContext()));
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
    }

    /**
     * Call after the sections changed; the rows are rebuilt from them.
     */
    public void notifyAllSectionsDataSetChanged() {
        rows = null;
        notifyDataSetChanged();
    }

    private List<Row> getRows() {
        if (rows == null) {
            rows = new ArrayList<>();
            int sections = getNumberOfSections();
            for (int s = 0; s < sections; s++) {
                if (doesSectionHaveHeader(s))
                    rows.add(new Row(s, -1));
                int items = getNumberOfItemsInSection(s);
                for (int i = 0; i < items; i++)
                    rows.add(new Row(s, i));
            }
        }
        return rows;
    }

    @Override
    public int getItemCount() {
        return getRows().size();
    }

    @Override
    public int getItemViewType(int position) {
        return getRows().get(position).item < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and item types are always passed as 0, unlike the real adapter, which passes the
        // user types the subclass gives for each section and item.
        if (viewType == TYPE_HEADER)
            return onCreateHeaderViewHolder(parent, 0);
        return onCreateItemViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Row row = getRows().get(position);
        if (row.item < 0)
            onBindHeaderViewHolder((HeaderViewHolder) holder, row.section, 0);
        else
            onBindItemViewHolder((ItemViewHolder) holder, row.section, row.item, 0);
    }
}
