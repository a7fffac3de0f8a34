/*
 * Shows product color variants as images in a RecyclerView, with the selection kept in the shared
 * VariantViewModel list. Construction preselects a variant when exactly one is active. Each bind
 * marks the selected row's image and reports its color title to OnProductColorChangeListener. A
 * click reports the position to OnColorClick and, if it differs from currentSelectedItemPosition,
 * moves the selected flag and rebinds both rows. The change listener is used without a null check,
 * so setOnProductColorChangeListener must be called before the first bind of a selected row or the
 * first click.
 */
package com.draberix.pdp.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.draberix.R;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.main.MainActivity;
import com.draberix.pdp.viewmodel.VariantViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Product details color RecyclerView Adapter
 */

public class ProductDetailColorAdapter extends RecyclerView.Adapter<ProductDetailColorAdapter.ViewHolder> {

    //data list
    List<VariantViewModel> productColors = new ArrayList<>();
    // View Layout
    private int itemLayout;
    // onClick listener
    private OnColorClick onColorClick;
    // Listener
    private OnProductColorChangeListener onProductColorChangeListener;
    //choosed color position
    private int currentSelectedItemPosition = 0;


    public ProductDetailColorAdapter(List<VariantViewModel> listProductColor, int itemLayout, OnColorClick onColorClick) {
        productColors = listProductColor;
        this.itemLayout = itemLayout;
        this.onColorClick = onColorClick;
        // Runs here so any preselection is already in the data before the first bind.
        checkOnlyActiveItem();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both the image and the selected state come from the model at this position, so a
        // recycled holder is fully repainted.
        VariantViewModel variantViewModel = productColors.get(position);

        // Load product color picture
        if (variantViewModel.getImageUrl() != null) {
            // The holder's ImageView is cast to SimpleDraweeView here, so the item layout must use
            // that view type.
            FrescoHelper.setImageUrl(((SimpleDraweeView) holder.colorImage), variantViewModel.getImageUrl());
        } else {
            ((SimpleDraweeView) holder.colorImage).setImageURI((Uri) null);
        }

        // handle selected variant
        if (productColors.get(position).isSelected()) {
            // The listener fires on every bind of a selected row, including rebinds caused by
            // notifyItemChanged, so it can receive the same title more than once, for example once
            // from the click and again when the new row is rebound.
            holder.colorImage.setSelected(true);
            // inform listener of the selected color
            onProductColorChangeListener.onProductColorChange(productColors.get(holder.getAdapterPosition()).getColorTitle());
        } else {
            holder.colorImage.setSelected(false);
        }


        // handle onClick action
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notify color click
                onColorClick.onClick(holder.getAdapterPosition());

                // Clicking the row already recorded as selected only reaches onColorClick. For
                // example, with 2 selected and 5 clicked, 2 is cleared, 5 is flagged, both rows
                // are refreshed and 5 is stored.
                if (holder.getAdapterPosition() != currentSelectedItemPosition) {

                    // inform listener of the newly selected color
                    onProductColorChangeListener.onProductColorChange(productColors.get(holder.getAdapterPosition()).getColorTitle());
                    // change selected item state
                    productColors.get(currentSelectedItemPosition).setSelected(false);
                    // The flags are changed before notifying, so the rebinds read the new state.
                    productColors.get(holder.getAdapterPosition()).setSelected(true);

                    // refresh view
                    notifyItemChanged(currentSelectedItemPosition);
                    // Each notifyItemChanged leads to onBindViewHolder for that row, which sets
                    // the image's selected state from the flag.
                    notifyItemChanged(holder.getAdapterPosition());

                    // important to set the last one as selected
                    currentSelectedItemPosition = holder.getAdapterPosition();

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return productColors.size();
    }

    /**
     * set Listener to handle product color update
     */
    public void setOnProductColorChangeListener(OnProductColorChangeListener colorChangeListener) {
        onProductColorChangeListener = colorChangeListener;
    }

    /**
     * if exactly one color item is active, set it as selected
     */
    private void checkOnlyActiveItem() {
        // Counts active variants and keeps the index of the last one seen. With only index 3
        // active, 3 is selected and stored. With 1 and 4 active, or an empty list, nothing is
        // selected and the stored position stays 0.
        int activeItemCount = 0;
        int selectedItemPosition = 0;
        for (int index = 0; index < productColors.size(); index++) {
            if (productColors.get(index).isActive()) {
                activeItemCount++;
                selectedItemPosition = index;
            }
        }
        if (activeItemCount == 1) {
            productColors.get(selectedItemPosition).setSelected(true);
            currentSelectedItemPosition = selectedItemPosition;
        }
    }

    /**
     * Receives the color title of the variant being shown as selected.
     */
    public interface OnProductColorChangeListener {
        void onProductColorChange(String productColor);
    }

    /**
     * ViewHolder for the Adapter
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Its selected state drives the selected look of the row.
         */
        public ImageView colorImage;

        public ViewHolder(View v) {
            super(v);
            colorImage = (ImageView) v.findViewById(R.id.imageView_itemProductDetailsColor);
        }
    }

    /**
     * Receives the adapter position on every click, before any selection change is applied.
     */
    public interface OnColorClick {
        void onClick(int position);
    }
}
