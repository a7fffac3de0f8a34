/*
 * Binds one product row in which the user picks a size from a horizontal nested RecyclerView. The
 * row has two states chosen by isExist. An available product shows the size list, the choose-size
 * label, the gradient and, when flagged, the size error. Otherwise an overlay covers the row and
 * all of those views are hidden. A size tap clears the model's error flag in place, hides the
 * error text and reports the product id and the chosen SizeViewModel to the
 * StyleBoxProductViewCallback, so the flag lives in the shared view model and not in the row.
 */
package com.draberix.stylebox.detail.cart.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.pdp.adapter.ProductDetailSizeAdapter;
import com.draberix.pdp.viewmodel.SizeViewModel;
import com.draberix.stylebox.data.viewmodel.StyleBoxProductViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public class StyleBoxProductWithSizeSelectorViewHolder extends RecyclerView.ViewHolder {

    private TextView brandTitleTextView;
    private TextView productTitleTextView;
    private TextView productPriceTextView;
    private SimpleDraweeView productImage;
    private RecyclerView sizeRecyclerView;
    private TextView errorTextView;
    private View overlayLayout;
    private StyleBoxProductViewCallback styleBoxProductViewCallback;
    private TextView chooseSizeLabelTextView;
    private ImageView gradientImageView;

    /**
     * Receives the product's id and the size picked from its list, once for each size tap.
     */
    public interface StyleBoxProductViewCallback {
        void onSizeChange(String productId, SizeViewModel sizeViewModel);
    }

    public StyleBoxProductWithSizeSelectorViewHolder(View itemView, StyleBoxProductViewCallback styleBoxProductViewCallback) {
        super(itemView);
        brandTitleTextView = (TextView) itemView.findViewById(R.id.tv_styleBoxProduct_brand);
        productTitleTextView = (TextView) itemView.findViewById(R.id.tv_styleBoxProduct_title);
        productPriceTextView = (TextView) itemView.findViewById(R.id.tv_styleBoxProduct_price);
        productImage = (SimpleDraweeView) itemView.findViewById(R.id.simpleDraweeView_styleBoxProduct);
        sizeRecyclerView = (RecyclerView) itemView.findViewById(R.id.rv_styleBoxProduct_sizes);
        // Sizes scroll sideways inside the vertical product list, and turning nested scrolling off
        // keeps the inner list out of the outer list's nested scrolling.
        sizeRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        sizeRecyclerView.setNestedScrollingEnabled(false);
        errorTextView = (TextView) itemView.findViewById(R.id.tv_styleBoxProductWithSizeSelector_sizeError);
        overlayLayout = itemView.findViewById(R.id.frame_styleBoxProductWithSizeSelecter_overlay);
        this.styleBoxProductViewCallback = styleBoxProductViewCallback;
        chooseSizeLabelTextView = (TextView) itemView.findViewById(R.id.tv_styleBoxProductWithSizeSelector_chooseSizeLabel);
        gradientImageView = (ImageView) itemView.findViewById(R.id.iv_styleBoxProduct_gradiant);
    }

    /**
     * Both branches set the visibility of every optional view, because a recycled row may still
     * show the state of a different product.
     */
    public void bindStyleBoxProductViewHolder(final StyleBoxProductViewModel styleBoxProductViewModel) {
        brandTitleTextView.setText(styleBoxProductViewModel.getBrandTitle());
        productTitleTextView.setText(styleBoxProductViewModel.getProductTitle());
        productPriceTextView.setText(styleBoxProductViewModel.getPrice());
        FrescoHelper.setImageUrl(productImage, styleBoxProductViewModel.getImageUrl());
        // This is set again in the branches below, and the branch decides the final state: the
        // error shows only when the product exists and its flag is set.
        errorTextView.setVisibility(styleBoxProductViewModel.isHasSizeError() ? View.VISIBLE : View.GONE);

        if (styleBoxProductViewModel.isExist()) {
            overlayLayout.setVisibility(View.GONE);
            sizeRecyclerView.setVisibility(View.VISIBLE);
            // A new size adapter is built on every bind over the model's own size list, so the
            // positions its clicks report index straight into getSizeViewModels.
            sizeRecyclerView.setAdapter(new ProductDetailSizeAdapter(itemView.getContext(), styleBoxProductViewModel.getSizeViewModels(),
                    R.layout.item_product_details_size, new ProductDetailSizeAdapter.OnSizeClick() {
                @Override
                public void onClick(int itemPosition) {
                    // Clearing the flag on the shared model keeps the error hidden when this row
                    // is rebound later, and it also drops this row from
                    // getFirstHasSizeErrorProductPos in the list adapter.
                    styleBoxProductViewModel.setHasSizeError(false);
                    errorTextView.setVisibility(View.GONE);
                    // itemPosition indexes the same list the size adapter was built from; for
                    // example, a tap on the third size sends getSizeViewModels().get(2).
                    styleBoxProductViewCallback.onSizeChange(styleBoxProductViewModel.getProductId(), styleBoxProductViewModel.getSizeViewModels().get(itemPosition));
                }
            }));

            chooseSizeLabelTextView.setVisibility(View.VISIBLE);
            if (styleBoxProductViewModel.isHasSizeError()) {
                errorTextView.setVisibility(View.VISIBLE);
            } else {
                errorTextView.setVisibility(View.GONE);
            }
            gradientImageView.setVisibility(View.VISIBLE);
        } else {
            // An unavailable product shows the overlay and none of the size controls, and it never
            // shows the size error even when the flag is set.
            overlayLayout.setVisibility(View.VISIBLE);
            sizeRecyclerView.setVisibility(View.GONE);
            chooseSizeLabelTextView.setVisibility(View.GONE);
            errorTextView.setVisibility(View.GONE);
            gradientImageView.setVisibility(View.GONE);
        }
    }
}
