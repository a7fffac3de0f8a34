/*
 * Binds a list of feature strings to RecyclerView rows, inflating each row from the layout id
 * given to the constructor and setting its TextView to the string at that position.
 */
package com.draberix.pdp.features;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberix.R;

import java.util.ArrayList;

public class ProductDetailFeaturesAdapter extends RecyclerView.Adapter<ProductDetailFeaturesAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list reference, so later changes to that
     * list appear only after the adapter is notified.
     */
    ArrayList<String> featureList = new ArrayList<>();
    /**
     * A layout resource id that must contain textView_itemFeature_content; otherwise featureItem
     * is null and binding throws.
     */
    private int itemLayout;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView featureItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder so that binding does not search the view tree again.
            featureItem = (TextView) itemView.findViewById(R.id.textView_itemFeature_content);
        }
    }

    public ProductDetailFeaturesAdapter(ArrayList<String> featureList, int itemLayout) {
        this.featureList = featureList;
        this.itemLayout = itemLayout;
    }

    /**
     * Inflates with the parent for layout params but attachToRoot false, because RecyclerView adds
     * the row itself; viewType is ignored, so every row uses the same layout.
     */
    @Override
    public ProductDetailFeaturesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(itemLayout, parent, false);
        ProductDetailFeaturesAdapter.ViewHolder viewHolder = new ProductDetailFeaturesAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ProductDetailFeaturesAdapter.ViewHolder viewHolder, final int position) {

        viewHolder.featureItem.setText(featureList.get(position));

    }


    @Override
    public int getItemCount() {
        // The row count follows the list size, and a null list passed to the constructor throws
        // here.
        return featureList.size();
    }

}
