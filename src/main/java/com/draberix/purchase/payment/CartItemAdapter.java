/*
 * Shows cart items in a RecyclerView, one review row per CartItemViewModel, and lets each row's
 * details panel slide open or shut on tap. Each ViewHolder looks up its child views once and, on
 * every bind, fills the texts, the gift icon and a color swatch from the view model. The expanded
 * flag lives in the view model rather than the holder, so a recycled row shows the state of
 * whichever item it is bound to next.
 */
package com.draberix.purchase.payment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.purchase.payment.data.viewmodel.CartItemViewModel;
import com.draberix.view.Util;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Locale;

public class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.CartItemViewHolder> {
    private static final String TAG = "CartItemAdapter";
    private ArrayList<CartItemViewModel> cartItems = new ArrayList<>();

    /**
     * Keeps the caller's list itself, so the caller must call the notify methods after changing
     * it.
     */
    public CartItemAdapter(ArrayList<CartItemViewModel> cartItems) {
        this.cartItems = cartItems;
    }

    @Override
    public CartItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CartItemViewHolder(inflater.inflate(R.layout.item_review_cart_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CartItemViewHolder holder, int position) {
        holder.bindCartItem(cartItems.get(position));
    }

    @Override
    public int getItemCount() {
        return cartItems.size();
    }

    public class CartItemViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView cartItemImage;
        private ImageView giftImageView;
        private TextView primaryTitle;
        private TextView secondaryTitle;
        private TextView price;
        private TextView size;
        private TextView count;
        private TextView colorTitle;
        private RelativeLayout cartItemContainer;
        private View colorPlaceHolder;

        public CartItemViewHolder(View itemView) {
            super(itemView);
            cartItemImage = (SimpleDraweeView) itemView.findViewById(R.id.simpleDraweeView_reviewCartItem_imageView);
            giftImageView = (ImageView) itemView.findViewById(R.id.imageView_fragmentProductDetail_gift);
            primaryTitle = (TextView) itemView.findViewById(R.id.tv_reviewCartItem_primaryTitle);
            secondaryTitle = (TextView) itemView.findViewById(R.id.tv_reviewCartItem_secondaryTitle);
            price = (TextView) itemView.findViewById(R.id.tv_reviewCartItem_price);
            size = (TextView) itemView.findViewById(R.id.tv_reviewCartItem_size);
            count = (TextView) itemView.findViewById(R.id.tv_reviewCartItem_count);
            colorTitle = (TextView) itemView.findViewById(R.id.tv_reviewCartItem_color);
            cartItemContainer = (RelativeLayout) itemView.findViewById(R.id.rl_reviewCartItem_cartItemInfoContainer);
            colorPlaceHolder = (View) itemView.findViewById(R.id.view_reviewCartItem_cartItemColor);
        }

        /**
         * Sets every per-item view on each call, because a recycled holder still carries whatever
         * the previous item left on it.
         */
        public void bindCartItem(final CartItemViewModel cartItemViewModel) {
            FrescoHelper.setImageUrl(cartItemImage,cartItemViewModel.getCartItemImageUrl());

            if (Util.isRtl(Locale.getDefault()))
                primaryTitle.setGravity(Gravity.RIGHT);

            // Both branches are needed, since without the GONE branch a recycled row would keep a
            // gift icon from an earlier item.
            if (cartItemViewModel.isGift()) {
                giftImageView.setVisibility(View.VISIBLE);
            }else{
                giftImageView.setVisibility(View.GONE);
            }
            primaryTitle.setText(cartItemViewModel.getPrimaryTitle());
            secondaryTitle.setText(cartItemViewModel.getSecondaryTitle());
            price.setText(cartItemViewModel.getPrice());
            // Label and value are joined with a colon and a space, so a size label of Size and a
            // size of M give Size: M.
            size.setText(itemView.getContext().getString(R.string.reviewCartItem_sizeLabel) + ": " + cartItemViewModel.getSize());
            colorTitle.setText(itemView.getContext().getString(R.string.reviewCartItem_colorLabel) + ": " + cartItemViewModel.getColor());
            count.setText(itemView.getContext().getString(R.string.reviewCartItem_countLabel) + ": " + cartItemViewModel.getCount());
            // INVISIBLE rather than GONE keeps the panel's space in the row, so the row height
            // does not jump when the panel opens or closes.
            if (cartItemViewModel.isExpanded()) {
                cartItemContainer.setVisibility(View.VISIBLE);
            } else {
                cartItemContainer.setVisibility(View.INVISIBLE);
            }
            // The cast requires the swatch view's background to be a GradientDrawable, and it sits
            // outside the try, so any other background type throws here.
            GradientDrawable itemColor = (GradientDrawable) colorPlaceHolder.getBackground();
            try {
                // parseColor takes a hex string such as #FF0000. A missing or unparsable code
                // lands in the catch, which logs it and paints the swatch white instead.
                itemColor.setColor(Color.parseColor(cartItemViewModel.getColorHexCode()));
            } catch (Exception e) {
                Log.e(TAG, "bindFilterAttribute: " + e.toString());
                itemColor.setColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            }
            // A fresh listener is set on every bind so the click acts on the item now shown, not
            // on one bound earlier.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!cartItemViewModel.isExpanded()) {
                        // Y moves from minus one own height to zero, so a panel 80 px tall starts
                        // 80 px above its place and slides down over 200 ms, and fillAfter keeps
                        // the final frame.
                        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, 0, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0);
                        animate.setFillAfter(true);
                        animate.setDuration(200L);
                        animate.setInterpolator(new DecelerateInterpolator());
                        // The panel must be visible before the animation starts, or the slide
                        // would not be seen.
                        cartItemContainer.setVisibility(View.VISIBLE);
                        cartItemContainer.startAnimation(animate);
                        cartItemViewModel.setExpanded(true);
                    } else {
                        // Slides up by one own height. Without fillAfter the panel would snap back
                        // when done, so the listener below hides it at the end.
                        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1.0f);
                        animate.setDuration(200L);
                        animate.setInterpolator(new DecelerateInterpolator());
                        cartItemContainer.startAnimation(animate);
                        // The listener is attached just after startAnimation but within the same
                        // click handler, before any frame is drawn, so onAnimationEnd still
                        // reaches it.
                        animate.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                cartItemContainer.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        // The flag flips at once rather than at the end of the animation, so a tap
                        // during the slide starts the opposite animation.
                        cartItemViewModel.setExpanded(false);
                    }
                }
            });

        }
    }
}
