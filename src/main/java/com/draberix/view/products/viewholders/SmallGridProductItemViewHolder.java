/*
 * Adds nothing to the base holder; view lookup and binding are inherited unchanged.
 */
package com.draberix.view.products.viewholders;

import android.view.View;

public class SmallGridProductItemViewHolder extends BaseProductItemViewHolder {

    public SmallGridProductItemViewHolder(View itemView) {
        super(itemView);
    }
}
