/*
 * Turns an ordered list of price-step filter attributes into a two-thumb range seek bar whose
 * positions are list indices. When the thumbs move, the listener rewrites the shared view models:
 * only the two end items stay applied and pending, flagged as min and max. It then tells the
 * adapter callback. On bind, the thumbs and labels are restored from the first two applied items,
 * or default to the list ends.
 */
package com.draberix.list.adapters.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.list.adapters.FilterAttributesAdapter;
import com.draberix.list.viewmodel.ProductFilterAttributeMetaData;
import com.draberix.list.viewmodel.ProductFilterAttributeViewModel;
import com.draberix.view.rangeseekbar.RangeSeekBar;

import java.util.List;

public class PriceViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "PriceViewHolder";

    private RangeSeekBar rangeSeekBar;
    private TextView priceStartTv;
    private TextView priceEndTv;
    private String priceStartFromLabel;
    private String priceToLabel;

    public PriceViewHolder(View view) {
        super(view);
        rangeSeekBar = (RangeSeekBar) view.findViewById(R.id.rangSeekBar_productFilterAttributes_price);
        priceStartTv = (TextView) view.findViewById(R.id.tv_itemFilterAttribute_priceStart);
        priceEndTv = (TextView) view.findViewById(R.id.tv_itemFilterAttribute_priceEnd);
        priceStartFromLabel = view.getContext().getResources().getString(R.string.itemFilterAttribute_priceStartFrom);
        priceToLabel = view.getContext().getResources().getString(R.string.itemFilterAttribute_priceRangeTo);
    }

    /**
     * The list is shared with the adapter: the listener mutates its items in place and keeps a
     * reference to the list and the callback.
     */
    public void bindFilterAttributes(final List<ProductFilterAttributeViewModel> filterAttributes, final FilterAttributesAdapter.OnFilterAttributeValueChange onFilterAttributeValueChange) {

        if (filterAttributes == null) {
            return;
        }

        // 1. set range properly
        rangeSeekBar.setRangeValues(0, filterAttributes.size() - 1);

        // minValue and maxValue are used directly as list indices, which relies on the seek bar
        // range being 0 to size-1.
        rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, int minValue, int maxValue) {
                if (!filterAttributes.isEmpty()) {
                    // set selected values
                    priceStartTv.setText(getPriceStartFromLabel(filterAttributes.get(minValue).getTitle()));
                    // Labels use the step titles, for example the "from" label plus a space plus
                    // the title of item minValue.
                    priceEndTv.setText(getPriceToLabel(filterAttributes.get(maxValue).getTitle()));

                    // reset all items
                    for (int i = 0; i < filterAttributes.size(); i++) {
                        // Every item is cleared first so that steps selected by an earlier drag do
                        // not stay applied.
                        filterAttributes.get(i).setApplied(false);
                        filterAttributes.get(i).getMetaData().setFlag(ProductFilterAttributeMetaData.NOT_DEFINED);
                    }

                    // set min and max items as selected
                    filterAttributes.get(minValue).setApplied(true);
                    // If both thumbs sit on the same index, that item gets both updates, and its
                    // flag ends as PRICE_MAX_VALUE because max is written last.
                    filterAttributes.get(minValue).setPending(true);
                    filterAttributes.get(minValue).getMetaData().setFlag(ProductFilterAttributeMetaData.PRICE_MIN_VALUE);

                    // Example: with five steps and thumbs at 1 and 3, only items 1 and 3 end up
                    // applied. Item 1 is flagged as min and item 3 as max.
                    filterAttributes.get(maxValue).setApplied(true);
                    filterAttributes.get(maxValue).setPending(true);
                    filterAttributes.get(maxValue).getMetaData().setFlag(ProductFilterAttributeMetaData.PRICE_MAX_VALUE);

                    // notify filter list for changes
                    onFilterAttributeValueChange.onFilterAttributeValueChanged();
                }
            }
        });

        // Listener callbacks are requested during dragging as well, so labels and view models
        // follow the thumb continuously.
        rangeSeekBar.setNotifyWhileDragging(true);
        rangeSeekBar.setVerticalScrollBarEnabled(true);

        // 2. set selected min or max values if they exist
        if (!filterAttributes.isEmpty()) {
            boolean hasMin = false;
            boolean hasMax = false;
            // The scan assumes applied items appear in ascending order. The first applied item
            // becomes the min thumb and the second becomes the max thumb; any further applied
            // items are ignored.
            for (int i = 0; i < filterAttributes.size(); i++) {
                if (filterAttributes.get(i).isApplied()) {
                    if (!hasMin) {
                        priceStartTv.setText(getPriceStartFromLabel(filterAttributes.get(i).getTitle()));
                        rangeSeekBar.setSelectedMinValue(i);
                        hasMin = true;
                    } else if (!hasMax) {
                        priceEndTv.setText(getPriceToLabel(filterAttributes.get(i).getTitle()));
                        rangeSeekBar.setSelectedMaxValue(i);
                        hasMax = true;
                        break;
                    }
                }
            }

            // When nothing is applied, the min thumb goes to index 0.
            if (!hasMin) {
                priceStartTv.setText(getPriceStartFromLabel(filterAttributes.get(0).getTitle()));
                rangeSeekBar.setSelectedMinValue(0);
            }

            // When fewer than two items are applied, the max thumb goes to the last index. A
            // single applied item therefore gives the range from that item to the end.
            if (!hasMax) {
                priceEndTv.setText(getPriceToLabel(filterAttributes.get(filterAttributes.size() - 1).getTitle()));
                rangeSeekBar.setSelectedMaxValue(filterAttributes.size() - 1);
            }
        }
    }

    /**
     * Builds the "from" label by joining the localized prefix and the value with a space.
     */
    private String getPriceStartFromLabel(String value) {
        return priceStartFromLabel + " " + value;
    }

    private String getPriceToLabel(String value) {
        return priceToLabel + " " + value;
    }
}
