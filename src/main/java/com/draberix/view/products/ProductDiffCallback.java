/*
 * Tells DiffUtil how two product lists differ so a RecyclerView can apply item-level updates
 * instead of a full refresh. Items are matched by id and then compared with equals.
 */
package com.draberix.view.products;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;

import com.draberix.common.datamodels.viewmodel.ProductViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProductDiffCallback extends DiffUtil.Callback {

    List<ProductViewModel> oldProducts = new ArrayList<>();
    List<ProductViewModel> newProducts = new ArrayList<>();

    public ProductDiffCallback(List<ProductViewModel> oldProducts, List<ProductViewModel> newProducts) {

        // The lists are kept by reference, not copied.
        this.oldProducts = oldProducts;
        this.newProducts = newProducts;
    }

    @Override
    public int getOldListSize() {
        return oldProducts.size();
    }

    @Override
    public int getNewListSize() {
        return newProducts.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Ids are compared ignoring case, so "A1" and "a1" count as the same product.
        return oldProducts.get(oldItemPosition).getId().equalsIgnoreCase(newProducts.get(newItemPosition).getId());

    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Relies on ProductViewModel.equals to decide whether a matched item needs rebinding.
        return (oldProducts.get(oldItemPosition).equals(newProducts.get(newItemPosition)));
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {

        ProductViewModel newProduct = newProducts.get(newItemPosition);
        ProductViewModel oldProduct = oldProducts.get(oldItemPosition);

        Bundle diff = new Bundle();

        // Returns the superclass payload, which DiffUtil.Callback gives as null, so a changed item
        // is rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
