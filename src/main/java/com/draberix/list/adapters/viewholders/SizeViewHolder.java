/*
 * Size filter option that displays only the option's title in a single text view.
 */
package com.draberix.list.adapters.viewholders;

import android.view.View;

import com.draberix.R;
import com.draberix.list.viewmodel.ProductFilterAttributeViewModel;
import com.draberix.view.custom.DigiTextView;

public class SizeViewHolder extends BaseViewHolder {

    private DigiTextView titleTextView;


    public SizeViewHolder(View itemView) {
        super(itemView);
        titleTextView = (DigiTextView) itemView.findViewById(R.id.tv_itemFilterAttributeSize);
    }

    /**
     * Only the title is refreshed; the applied state of the option is not shown by this holder.
     */
    @Override
    public void bindFilterAttribute(ProductFilterAttributeViewModel filterAttribute) {
        titleTextView.setText(filterAttribute.getTitle());
    }
}
