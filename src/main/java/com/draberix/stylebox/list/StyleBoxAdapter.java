/*
 * Shows a growing list of style boxes. Each row has a main image, title, prices, up to three
 * product thumbnails, a discount badge, a remaining-time timer and a more-products icon. Pages are
 * appended through addStyleBoxItems and dropped through clear, and each is followed by a full
 * data-set refresh. Every tappable part of a row (main image, thumbnails, more icon and
 * view-and-buy button) reports the same bound StyleBoxViewModel through one StyleBoxViewCallback,
 * which the adapter hands to each holder it creates.
 */
package com.draberix.stylebox.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.stylebox.StyleBoxTimer;
import com.draberix.stylebox.data.viewmodel.StyleBoxViewModel;
import com.draberix.view.DiscountBadge;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class StyleBoxAdapter extends RecyclerView.Adapter<StyleBoxAdapter.StyleBoxViewHolder> {

    /**
     * Owned by the adapter: addAll copies the incoming items into it, so the caller can change its
     * own list afterwards without affecting the rows.
     */
    private List<StyleBoxViewModel> styleBoxViewModels = new ArrayList<>();
    private StyleBoxViewHolder.StyleBoxViewCallback styleBoxViewCallback;

    public StyleBoxAdapter(StyleBoxViewHolder.StyleBoxViewCallback styleBoxViewCallback) {
        this.styleBoxViewCallback = styleBoxViewCallback;
    }

    /**
     * Appends after the existing items rather than replacing them, which lets paged loads build
     * up; for example, 10 items followed by a page of 10 gives 20 rows.
     */
    public void addStyleBoxItems(List<StyleBoxViewModel> styleBoxViewModels) {
        this.styleBoxViewModels.addAll(styleBoxViewModels);
        // notifyDataSetChanged rebinds every visible row, not just the new ones.
        notifyDataSetChanged();
    }

    public void clear() {
        // Assigns a fresh list instead of emptying the old one; either way the adapter then
        // reports zero items until the next append.
        styleBoxViewModels = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public StyleBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StyleBoxViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_style_box, parent, false),
                styleBoxViewCallback);
    }

    @Override
    public void onBindViewHolder(StyleBoxViewHolder holder, int position) {
        holder.bindStyleBox(styleBoxViewModels.get(position));
    }

    @Override
    public int getItemCount() {
        return styleBoxViewModels.size();
    }

    /**
     * A static nested holder keeps no reference to the adapter; everything it uses comes through
     * its constructor.
     */
    public static class StyleBoxViewHolder extends RecyclerView.ViewHolder {

        /**
         * Called for a tap on any clickable part of a row, with that row's model.
         */
        public interface StyleBoxViewCallback {
            void onViewAndBuyButtonClick(StyleBoxViewModel styleBoxViewModel);
        }

        private StyleBoxViewCallback styleBoxViewCallback;
        private SimpleDraweeView imageView;
        private TextView titleTextView;
        private TextView totalPriceTextView;
        private TextView payablePriceTextView;
        private View viewAndBuyButton;
        private DiscountBadge discountBadge;
        private SimpleDraweeView product1ImageView;
        private SimpleDraweeView product2ImageView;
        private SimpleDraweeView product3ImageView;
        private ImageView moreProductsImageView;
        private StyleBoxTimer styleBoxTimer;

        /**
         * Views are looked up once here, and bindStyleBox only updates them.
         */
        public StyleBoxViewHolder(View itemView, StyleBoxViewCallback styleBoxViewCallback) {
            super(itemView);
            this.styleBoxViewCallback = styleBoxViewCallback;
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.iv_itemStyleBox_productImage);
            titleTextView = (TextView) itemView.findViewById(R.id.tv_styleBox_title);
            totalPriceTextView = (TextView) itemView.findViewById(R.id.tv_itemStyleBox_totalPrice);
            payablePriceTextView = (TextView) itemView.findViewById(R.id.tv_styleBox_payablePrice);
            viewAndBuyButton = itemView.findViewById(R.id.button_styleBox_viewAndBuy);
            discountBadge = (DiscountBadge) itemView.findViewById(R.id.discountBadge_styleBoxDetails);
            product1ImageView = (SimpleDraweeView) itemView.findViewById(R.id.simpleDraweeView_itemStyleBox_productImage1);
            product2ImageView = (SimpleDraweeView) itemView.findViewById(R.id.simpleDraweeView_itemStyleBox_productImage2);
            product3ImageView = (SimpleDraweeView) itemView.findViewById(R.id.simpleDraweeView_itemStyleBox_productImage3);
            moreProductsImageView = (ImageView) itemView.findViewById(R.id.iv_itemStyleBox_more);
            styleBoxTimer = (StyleBoxTimer) itemView.findViewById(R.id.view_itemStyleBox_timer);
        }

        /**
         * Every optional view gets a visibility in both branches, so a recycled row never keeps a
         * thumbnail, badge, timer or more icon from the box it showed before.
         */
        public void bindStyleBox(final StyleBoxViewModel styleBoxViewModel) {
            titleTextView.setText(styleBoxViewModel.getTitle());
            totalPriceTextView.setText(styleBoxViewModel.getTotalPrice());
            payablePriceTextView.setText(styleBoxViewModel.getPayablePrice());
            FrescoHelper.setImageUrl(imageView, styleBoxViewModel.getImageUrl());

            // A null URL hides that thumbnail. The three slots are handled independently, so a box
            // with only the second URL shows just product2ImageView.
            if (styleBoxViewModel.getProduct1ImageUrl() != null) {
                FrescoHelper.setImageUrl(product1ImageView, styleBoxViewModel.getProduct1ImageUrl());
                product1ImageView.setVisibility(View.VISIBLE);
            } else {
                product1ImageView.setVisibility(View.GONE);
            }

            if (styleBoxViewModel.getProduct2ImageUrl() != null) {
                product2ImageView.setVisibility(View.VISIBLE);
                FrescoHelper.setImageUrl(product2ImageView, styleBoxViewModel.getProduct2ImageUrl());
            } else {
                product2ImageView.setVisibility(View.GONE);
            }

            if (styleBoxViewModel.getProduct3sImageUrl() != null) {
                FrescoHelper.setImageUrl(product3ImageView, styleBoxViewModel.getProduct3sImageUrl());
                product3ImageView.setVisibility(View.VISIBLE);
            } else {
                product3ImageView.setVisibility(View.GONE);
            }

            // The badge shows only for a positive discount; zero or a negative value hides it.
            if(styleBoxViewModel.getDiscountValue() > 0) {
                discountBadge.setVisibility(View.VISIBLE);
                discountBadge.setAmount(styleBoxViewModel.getDiscountValue());
            } else {
                discountBadge.setVisibility(View.GONE);
            }

            // Listeners are replaced on every bind so that they capture the model bound now and
            // not one from an earlier use of this holder.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    styleBoxViewCallback.onViewAndBuyButtonClick(styleBoxViewModel);
                }
            });

            product1ImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    styleBoxViewCallback.onViewAndBuyButtonClick(styleBoxViewModel);
                }
            });

            product2ImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    styleBoxViewCallback.onViewAndBuyButtonClick(styleBoxViewModel);
                }
            });

            // Listeners are set on hidden thumbnails too; a GONE view receives no touches, so they
            // take effect only once it is shown.
            product3ImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    styleBoxViewCallback.onViewAndBuyButtonClick(styleBoxViewModel);
                }
            });

            viewAndBuyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    styleBoxViewCallback.onViewAndBuyButtonClick(styleBoxViewModel);
                }
            });

            moreProductsImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    styleBoxViewCallback.onViewAndBuyButtonClick(styleBoxViewModel);
                }
            });

            // The timer shows only when a remaining-time model is present, and day, hour and
            // minute are all read from that same model.
            if(styleBoxViewModel.getRemainingTimeViewModel() != null) {
                styleBoxTimer.setVisibility(View.VISIBLE);
                styleBoxTimer.setTime(styleBoxViewModel.getRemainingTimeViewModel().getDay(), styleBoxViewModel.getRemainingTimeViewModel().getHour(),
                        styleBoxViewModel.getRemainingTimeViewModel().getMin());
            } else {
                styleBoxTimer.setVisibility(View.GONE);
            }

            // The more icon depends only on isHasMoreImages, not on how many thumbnail URLs are
            // set.
            if(styleBoxViewModel.isHasMoreImages()) {
                moreProductsImageView.setVisibility(View.VISIBLE);
            } else {
                moreProductsImageView.setVisibility(View.GONE);
            }
        }

    }
}
