/*
 * Checkbox row for a single filter option. The constructor finds the checkbox and title and aligns
 * the title by the default locale's text direction. Each bind copies isApplied and the title into
 * the views.
 */
package com.draberix.list.adapters.viewholders;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;

import com.draberix.R;
import com.draberix.list.viewmodel.ProductFilterAttributeViewModel;
import com.draberix.view.Util;
import com.draberix.view.custom.DigiTextView;

import java.util.Locale;

public class DefaultCheckBoxViewHolder extends BaseViewHolder {

    public CheckBox checkBox;
    public DigiTextView title;

    public DefaultCheckBoxViewHolder(View view) {
        super(view);
        checkBox = (CheckBox) view.findViewById(R.id.checkbox_itemSimpleFilterAttribute);
        title = (DigiTextView) view.findViewById(R.id.tv_itemSimpleFilterAttribute_title);

        // Alignment is decided once, when the holder is created, from whatever locale is default
        // at that moment.
        if (Util.isRtl(Locale.getDefault())) {
            title.setGravity(Gravity.RIGHT);
        } else {
            title.setGravity(Gravity.LEFT);
        }
    }

    /**
     * Both values are written on every bind because recycled holders still show their previous
     * row's state.
     */
    @Override
    public void bindFilterAttribute(ProductFilterAttributeViewModel filterAttribute) {
        checkBox.setChecked(filterAttribute.isApplied());
        title.setText(filterAttribute.getTitle());
    }
}
