/*
 * Hides both price views once at construction, so later binds still set price text that is never
 * shown.
 */
package com.draberix.view.products.viewholders;

import android.view.View;

public class ProductItemWithoutPriceViewHolder extends BaseProductItemViewHolder {

	public ProductItemWithoutPriceViewHolder(View itemView) {
		super(itemView);

		discountedPrice.setVisibility(View.GONE);
		pricePrimary.setVisibility(View.GONE);
	}
}
