/*
 * Adds nothing to the base holder; view lookup and binding are inherited unchanged.
 */
package com.draberix.view.products.viewholders;

import android.view.View;

public class LargeProductItemViewHolder extends BaseProductItemViewHolder {

    public LargeProductItemViewHolder(View itemView) {
        super(itemView);
    }
}
