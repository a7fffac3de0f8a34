/*
 * Shows a fixed list of style box products in a RecyclerView, inflating one item_stylebox_product
 * row per entry and binding it through StyleBoxProductViewHolder. The list given to the
 * constructor is kept by reference, and every row forwards taps to the one click callback passed
 * in here.
 */
package com.draberix.stylebox.detail.cart.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.draberix.R;
import com.draberix.stylebox.data.viewmodel.StyleBoxProductViewModel;

import java.util.ArrayList;
import java.util.List;

public class StyleBoxProductAdapter extends RecyclerView.Adapter<StyleBoxProductViewHolder> {

    private List<StyleBoxProductViewModel> styleBoxProductViewModels = new ArrayList<>();
    private StyleBoxProductViewHolder.OnProductClick onProductClick;

    public StyleBoxProductAdapter(List<StyleBoxProductViewModel> styleBoxProductViewModels, StyleBoxProductViewHolder.OnProductClick onProductClick) {
        // The caller's list is kept, not copied, so later changes to it reach the rows only after
        // the caller notifies the adapter.
        this.styleBoxProductViewModels = styleBoxProductViewModels;
        this.onProductClick = onProductClick;
    }

    @Override
    public StyleBoxProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new StyleBoxProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stylebox_product,
                parent, false), onProductClick);
    }

    @Override
    public void onBindViewHolder(StyleBoxProductViewHolder holder, int position) {
        holder.bindStyleBoxProduct(styleBoxProductViewModels.get(position));
    }

    @Override
    public int getItemCount() {
        return styleBoxProductViewModels.size();
    }
}
