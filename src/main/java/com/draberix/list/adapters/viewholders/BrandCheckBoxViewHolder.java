/*
 * Checkbox row for a brand filter option that keeps the parent's checkbox and title handling and
 * also looks up a product-count text view in the brand row layout.
 */
package com.draberix.list.adapters.viewholders;

import android.view.View;

import com.draberix.R;
import com.draberix.list.viewmodel.ProductFilterAttributeViewModel;
import com.draberix.view.custom.DigiTextView;

public class BrandCheckBoxViewHolder extends DefaultCheckBoxViewHolder {

    public DigiTextView productsCountTextView;

    public BrandCheckBoxViewHolder(View view) {
        super(view);
        productsCountTextView = (DigiTextView) view.findViewById(R.id.tv_itemFilterAttributeBrand_productsCount);
    }

    /**
     * Binding is left entirely to the parent, so only the checkbox state and title are updated.
     */
    @Override
    public void bindFilterAttribute(ProductFilterAttributeViewModel filterAttribute) {
        super.bindFilterAttribute(filterAttribute);
    }
}
