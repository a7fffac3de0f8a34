/*
 * Binds one product to a RecyclerView row. The constructor looks up the title, price, image,
 * discount-badge and gift views once and resolves two price colors. bindProduct then fills those
 * views from a ProductViewModel each time the row is reused. Since RecyclerView recycles holders,
 * every color and visibility is set on both branches of each check, so nothing from the previously
 * bound product carries over.
 */
package com.draberix.view.products.viewholders;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.draberix.R;
import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.view.Util;
import com.draberix.view.custom.DigiTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Locale;

public class BaseProductItemViewHolder extends RecyclerView.ViewHolder {

    private SimpleDraweeView productImageView;

    private DigiTextView primaryTitle;

    private DigiTextView secondaryTitle;

	/**
	 * Protected so they could be easily manipulated by {@link ProductItemWithoutPriceViewHolder}.
	 */
	protected DigiTextView discountedPrice;
	protected DigiTextView pricePrimary;

	private View discountBadge;
    private ImageView giftImageView;

    private int defaultColor;
    private int discountedPriceColor;


    public BaseProductItemViewHolder(View itemView) {
        super(itemView);
        productImageView = (SimpleDraweeView) itemView.findViewById(R.id.simpleDraweeView_itemProduct);
        primaryTitle = (DigiTextView) itemView.findViewById(R.id.tv_itemProduct_titlePrimary);
        secondaryTitle = (DigiTextView) itemView.findViewById(R.id.tv_itemProductSmallGrid_titleSecondary);
        discountedPrice = (DigiTextView) itemView.findViewById(R.id.tv_itemProduct_discountedPrice);
        pricePrimary = (DigiTextView) itemView.findViewById(R.id.tv_itemProduct_primaryPrice);
	    // The badge is cast to ImageView but stored as a plain View, because only its visibility
	    // is ever changed.
	    discountBadge = (ImageView) itemView.findViewById(R.id.iv_productItem_discountBadge);
        giftImageView = (ImageView) itemView.findViewById(R.id.iv_productItem_gift);

        // The primary title is forced to left gravity only when Util.isRtl reports false for the
        // default locale at the time the holder is created. Otherwise the layout's own gravity
        // stays.
        if (!Util.isRtl(Locale.getDefault()))
            primaryTitle.setGravity(Gravity.LEFT);

        // Both colors are resolved once per holder so that bindProduct does not read resources on
        // every bind.
        defaultColor = ContextCompat.getColor(itemView.getContext(), R.color.txtColor_all_pricePrimary);
	    discountedPriceColor = ContextCompat.getColor(itemView.getContext(), R.color.txtColor_all_priceDiscounted);
    }


    public void bindProduct(final ProductViewModel product, final OnProductClickListener onProductClickListener) {
        primaryTitle.setText(product.getPrimaryTitle());
        secondaryTitle.setText(product.getSecondaryTitle());

        // The discounted-price label takes the default color when the primary price value is 0 and
        // the discounted color for any other value. For example, 0 gives defaultColor and 120000
        // gives discountedPriceColor.
        if (product.getPrimaryPriceValue() == 0)
	        discountedPrice.setTextColor(defaultColor);
	    else
	        discountedPrice.setTextColor(discountedPriceColor);

        discountedPrice.setText(product.getDiscountedPriceLabel());

        pricePrimary.setText(Util.makeTextStrikeThrough(product.getPrimaryPriceLabel()));

        FrescoHelper.setImageUrl(productImageView, product.getThumbnailUrl());

        // A new listener is set on each bind, capturing the product passed in, so a click reports
        // the product currently shown rather than one bound earlier to this holder.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProductClickListener.onProductItemClick(product);
            }
        });

        // INVISIBLE rather than GONE keeps the badge's space, so rows with and without a badge lay
        // out alike. The gift icon below is handled the same way.
        if (product.getOnSale()) {
            discountBadge.setVisibility(View.VISIBLE);
        } else {
            discountBadge.setVisibility(View.INVISIBLE);
        }

        if (product.isHasGift()) {
            giftImageView.setVisibility(View.VISIBLE);
        } else {
            giftImageView.setVisibility(View.INVISIBLE);
        }

    }

    public interface OnProductClickListener {
        void onProductItemClick(ProductViewModel product);
    }
}
