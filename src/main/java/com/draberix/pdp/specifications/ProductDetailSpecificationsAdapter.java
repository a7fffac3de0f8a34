/*
 * Shows a list of SpecViewModel entries as key/value rows in a RecyclerView, inflating a layout id
 * chosen by the caller for every row. The ViewHolder finds the two text views once per inflated
 * row. onBindViewHolder then fills them from the entry at that position, and row backgrounds
 * alternate by position parity.
 */
package com.draberix.pdp.specifications;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.pdp.viewmodel.SpecViewModel;

import java.util.ArrayList;

public class ProductDetailSpecificationsAdapter extends RecyclerView.Adapter<ProductDetailSpecificationsAdapter.ViewHolder> {

    /**
     * Replaced by the constructor argument, so getItemCount and onBindViewHolder read the caller's
     * list, and that list must not be null.
     */
    ArrayList<SpecViewModel> specificationsList = new ArrayList<>();

    /**
     * Layout resource inflated for each row; it must contain both text view ids the ViewHolder
     * looks up.
     */
    private int itemLayout;

    public ProductDetailSpecificationsAdapter(ArrayList<SpecViewModel> specificationsList, int itemLayout) {
        this.specificationsList = specificationsList;

        this.itemLayout = itemLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(itemLayout, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SpecViewModel productDetailSpecificationsModel = specificationsList.get(position);

        // Both texts are set for a non-null key and cleared otherwise, since holders are recycled;
        // a null value still clears the value view.
        if (productDetailSpecificationsModel.getKey() != null) {
            holder.key.setText(productDetailSpecificationsModel.getKey());
            holder.value.setText(productDetailSpecificationsModel.getValue());
        } else {
            holder.key.setText(null);
            holder.value.setText(null);
        }

        // Both branches set a background because a recycled holder keeps its last one; positions 0
        // and 2 get gray_50, and 1 and 3 get white.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.gray_50);

        } else {
            holder.itemView.setBackgroundResource(R.color.white);

        }

    }

    @Override
    public int getItemCount() {
        return specificationsList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView key, value;


        public ViewHolder(View itemView) {
            super(itemView);

            key = (TextView) itemView.findViewById(R.id.textView_itemSpecifications_key);
            value = (TextView) itemView.findViewById(R.id.textView_itemSpecifications_value);
        }
    }

}
