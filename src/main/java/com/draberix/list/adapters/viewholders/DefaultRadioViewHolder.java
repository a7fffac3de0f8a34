/*
 * Radio-button row for a single filter option. Each bind sets the button's checked state from
 * isApplied and shows the option's title.
 */
package com.draberix.list.adapters.viewholders;

import android.view.View;
import android.widget.RadioButton;

import com.draberix.R;
import com.draberix.list.viewmodel.ProductFilterAttributeViewModel;
import com.draberix.view.custom.DigiTextView;

public class DefaultRadioViewHolder extends BaseViewHolder {

    public RadioButton radioButton;
    public DigiTextView title;

    public DefaultRadioViewHolder(View view) {
        super(view);
        radioButton = (RadioButton) view.findViewById(R.id.radio_rowFilterAttributeSimple);
        title = (DigiTextView) view.findViewById(R.id.tv_itemSimpleFilterAttribute_title);
    }

    /**
     * Both views are overwritten on each bind, so recycled rows never keep another option's
     * selection.
     */
    @Override
    public void bindFilterAttribute(ProductFilterAttributeViewModel filterAttribute) {

        radioButton.setChecked(filterAttribute.isApplied());
        title.setText(filterAttribute.getTitle());
    }
}
