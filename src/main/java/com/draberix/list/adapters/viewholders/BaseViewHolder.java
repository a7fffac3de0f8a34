/*
 * Base holder for filter-option rows: each subclass finds its views in its constructor and
 * refreshes them from one ProductFilterAttributeViewModel in bindFilterAttribute.
 */
package com.draberix.list.adapters.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.draberix.list.viewmodel.ProductFilterAttributeViewModel;

abstract public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    abstract public void bindFilterAttribute(ProductFilterAttributeViewModel filterAttribute);
}
