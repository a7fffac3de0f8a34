/*
 * Holds the image, brand, title and price views of one product row and fills them from a
 * StyleBoxProductViewModel. The views are looked up once in the constructor. Each bind reloads the
 * image through FrescoHelper and installs a new click listener that passes the model bound at that
 * moment to the OnProductClick callback.
 */
package com.draberix.stylebox.detail.cart.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.stylebox.data.viewmodel.StyleBoxProductViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public class StyleBoxProductViewHolder extends RecyclerView.ViewHolder {

    /**
     * Called with the view model bound to the tapped row at the time of the tap.
     */
    public interface OnProductClick {
        void onProductItemClick(StyleBoxProductViewModel itemStyleBoxProductViewModel);
    }

    private SimpleDraweeView simpleDraweeView;
    private TextView brandTextView;
    private TextView productTitleTextView;
    private TextView priceTextView;
    private OnProductClick onProductClick;

    public StyleBoxProductViewHolder(View itemView, OnProductClick onProductClick) {
        super(itemView);
        simpleDraweeView = (SimpleDraweeView) itemView.findViewById(R.id.simpleDraweeView_styleBoxProduct);
        brandTextView = (TextView) itemView.findViewById(R.id.tv_styleBoxProduct_brandTitle);
        productTitleTextView = (TextView) itemView.findViewById(R.id.tv_styleBoxProduct_title);
        priceTextView = (TextView) itemView.findViewById(R.id.tv_styleBoxProduct_price);

        this.onProductClick = onProductClick;
    }

    /**
     * The click listener is replaced on every bind, so a recycled row reports only the product it
     * shows now and never the one it showed before.
     */
    public void bindStyleBoxProduct(final StyleBoxProductViewModel styleBoxProductViewModel) {
        FrescoHelper.setImageUrl(simpleDraweeView, styleBoxProductViewModel.getImageUrl());

        brandTextView.setText(styleBoxProductViewModel.getBrandTitle());
        productTitleTextView.setText(styleBoxProductViewModel.getProductTitle());
        priceTextView.setText(styleBoxProductViewModel.getPrice());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback stored at construction is used here without a check, so it must be
                // non-null by the time a row is tapped.
                onProductClick.onProductItemClick(styleBoxProductViewModel);
            }
        });
    }
}
