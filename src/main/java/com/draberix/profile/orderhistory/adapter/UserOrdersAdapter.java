/*
 * Binds each order to a card showing status, cart id, payable amount, delivery time, recipient, a
 * tracking-progress image, its purchased items and a payment button. Every bind rebuilds the
 * card's item rows from scratch, inflating one row per order item into the card's linear layout.
 * Taps on an item's image or title, and on the payment button, go to the listener given at
 * construction, which decides where to navigate. The order list is held by reference and its size
 * is the item count, so changes to it appear only after the adapter is notified.
 */
package com.draberix.profile.orderhistory.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.profile.orderhistory.data.server.Order;
import com.draberix.profile.orderhistory.data.server.OrderItem;
import com.draberix.utils.NumberConverter;
import com.draberix.utils.PriceConverter;
import com.draberix.view.images.BaseImageSizeEnum;
import com.draberix.view.images.ServerImageCropper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class UserOrdersAdapter extends RecyclerView.Adapter<UserOrdersAdapter.ViewHolder> {

    private List<Order> mOrders;

    /**
     * The time-scope label is loaded from resources on the first bind and reused for every later
     * one.
     */
    private String timeScopeLabel;

    private OnPaymentButtonClickListener onButtonClickListener;

    /**
     * use this interface to get user click.
     *
     * note: implement this interface when create instance of this class
     */
    public interface OnPaymentButtonClickListener {
        /**
         * this method will call, when user on payment button click.
         * use them to get data of this user's order.
         */
        void onPaymentButtonClick(String cartId);

        /**
         * this method will call, when user on one product click.
         * use them to get product code of this product
         * and go to product details with this
         */
        void onProductClick(String productCode);
    }

    public UserOrdersAdapter(List<Order> orders, OnPaymentButtonClickListener listener) {
        mOrders = orders;
        onButtonClickListener = listener;
    }

    /**
     * class be controller of view
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView orderStatusTextView;

        ImageView orderTrackingImageView;

        TextView orderCartIdTextView;

        TextView orderPayableTextView;

        TextView orderTimeScopeTextView;

        TextView orderRecipientNameTextView;

        TextView orderAddressTextView;

        LinearLayout orderItemsLinearLayout;

        Button paymentButton;

        public ViewHolder(View itemView) {
            super(itemView);
            orderStatusTextView = (TextView) itemView.findViewById(R.id.tv_order_status_title);
            orderTrackingImageView = (ImageView) itemView.findViewById(R.id.iv_order_tracking);
            orderCartIdTextView = (TextView) itemView.findViewById(R.id.tv_order_cart_id);
            orderPayableTextView = (TextView) itemView.findViewById(R.id.tv_order_payable);
            orderTimeScopeTextView = (TextView) itemView.findViewById(R.id.tv_order_time_scope);
            orderRecipientNameTextView = (TextView) itemView.findViewById(R.id.tv_order_recipient_name);
            orderAddressTextView = (TextView) itemView.findViewById(R.id.tv_order_address);
            orderItemsLinearLayout = (LinearLayout) itemView.findViewById(R.id.ll_order_items);
            paymentButton = (Button) itemView.findViewById(R.id.btn_order_payment);
        }
    }

    /**
     * Every card uses the same layout; viewType is not consulted.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View orderItem = inflater.inflate(R.layout.item_user_order, parent, false);
        return new ViewHolder(orderItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A payable that is not a whole number leaves the label empty. "125000" is parsed to
        // 125000 and formatted, while "12.5" or "" throws NumberFormatException and the stack
        // trace is printed.
        final Order order = mOrders.get(position);
        String cartId = order.getCartId();
        String payable = "";
        try {
            payable = PriceConverter.getPriceLabel(Long.parseLong(order.getPayable()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        holder.orderStatusTextView.setText(order.getStatus());
        holder.orderCartIdTextView.setText(cartId);
        holder.orderPayableTextView.setText(payable);
        if (timeScopeLabel == null) {
            timeScopeLabel = holder.itemView.getContext().getString(R.string.user_order_time_scope);
        }
        // The colour span starts at the label length and runs to the end, so the space and the
        // date are coloured but the label is not. With a 6-character label, the span covers index
        // 6 (the space) through the last character of the date.
        SpannableString timeScopeString = new SpannableString(timeScopeLabel +
                " " + order.getTimeScope().getFullDateAndTime());
        timeScopeString.setSpan(new ForegroundColorSpan(ContextCompat
                        .getColor(holder.itemView.getContext(), R.color.user_order_tv_color)),
                timeScopeLabel.length(), timeScopeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.orderTimeScopeTextView.setText(timeScopeString);
        holder.orderRecipientNameTextView.setText(order.getRecipient().getFullName());
        holder.orderAddressTextView.setText(order.getRecipient().getAddress());
        // Only values 1 to 5 set an image. Any other value clears the image, so a recycled holder
        // does not keep the image it had before.
        switch (order.getOrderTrackbarStatus()) {
            case 1:
                holder.orderTrackingImageView.setBackgroundResource(R.drawable.progress1);
                break;
            case 2:
                holder.orderTrackingImageView.setBackgroundResource(R.drawable.progress2);
                break;
            case 3:
                holder.orderTrackingImageView.setBackgroundResource(R.drawable.progress3);
                break;
            case 4:
                holder.orderTrackingImageView.setBackgroundResource(R.drawable.progress4);
                break;
            case 5:
                holder.orderTrackingImageView.setBackgroundResource(R.drawable.progress5);
                break;
            default:
                holder.orderTrackingImageView.setBackgroundResource(0);
                break;
        }

        // Holders are recycled, so the rows of the previously bound order must be removed before
        // this order's rows are added.
        holder.orderItemsLinearLayout.removeAllViews();

        for (final OrderItem orderItem : order.getOrderItems()) {
            LayoutInflater inflater = LayoutInflater.from(holder.orderItemsLinearLayout.getContext());
            // Inflating against the container without attaching gives the row the container's
            // layout parameters; the row is added at the end of the loop.
            View view = inflater.inflate(R.layout.item_user_order_item, holder.orderItemsLinearLayout, false);
            SimpleDraweeView imageView = (SimpleDraweeView)
                    view.findViewById(R.id.img_order_item_image);
            // The image and the title both report the item's mobile-app product id to the
            // listener, and the loop variable is final so these click handlers can capture it.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    onButtonClickListener.onProductClick(orderItem.getProductIdMobileApp());
                }
            });
            TextView brandTextView = (TextView) view.findViewById(R.id.tv_order_item_brand_title);
            TextView titleTextView = (TextView) view.findViewById(R.id.tv_order_item_title);
            titleTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    onButtonClickListener.onProductClick(orderItem.getProductIdMobileApp());
                }
            });
            TextView sizeTextView = (TextView) view.findViewById(R.id.tv_order_item_size);
            TextView countTextView = (TextView) view.findViewById(R.id.tv_order_item_count);
            TextView priceTextView = (TextView) view.findViewById(R.id.tv_order_item_price);
            TextView discountTextView = (TextView) view.findViewById(R.id.tv_order_item_discount);
            TextView discountTextViewLabel = (TextView) view.findViewById(R.id.tv_order_item_discount_lbl);
            TextView finalPriceTextView = (TextView) view.findViewById(R.id.tv_order_item_finalPrice);
            String unitPrice = PriceConverter.getPriceLabel(orderItem.getUnitPrice());

            // The image URL is cropped to the SIZE_220 variant before Fresco loads it.
            FrescoHelper.setImageUrl(imageView, ServerImageCropper.
                    cropImage(orderItem.getImageUrl(),BaseImageSizeEnum.SIZE_220));
            brandTextView.setText(orderItem.getBrandTitle());
            titleTextView.setText(orderItem.getProductTitle());
            sizeTextView.setText(orderItem.getProductSizeTitle());
            countTextView.setText(NumberConverter.getLocaleBasedNumbers(orderItem.getProductCount()));
            priceTextView.setText(unitPrice);
            // Only an exact single zero, as either of the two zero characters compared here, hides
            // the discount and its label; a value such as "00" or "0.0" is shown as a price.
            if (orderItem.getDiscount().equalsIgnoreCase("0")||orderItem.getDiscount().equalsIgnoreCase("۰")){
                discountTextView.setVisibility(View.GONE);
                discountTextViewLabel.setVisibility(View.GONE);
            }
            else {
                discountTextView.setVisibility(View.VISIBLE);
                discountTextViewLabel.setVisibility(View.VISIBLE);
                discountTextView.setText(PriceConverter.getPriceLabel(orderItem.getDiscount()));
            }
            // The final price comes from the item's total sale amount, not from unit price times
            // count.
            finalPriceTextView.setText(PriceConverter.getPriceLabel(orderItem.getTotalSaleAmount()));
            holder.orderItemsLinearLayout.addView(view);
        }

        // Visibility is set in both branches because a recycled holder may still show another
        // order's button state.
        if (order.isPaymentComplete()) {
            holder.paymentButton.setVisibility(View.GONE);
        } else {
            holder.paymentButton.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind and reads the cart id from the captured order, so
        // a recycled button acts on the order now shown.
        holder.paymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onButtonClickListener.onPaymentButtonClick(order.getCartId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // size() needs a non-null list; in the shown code, the adapter is created only after the
        // presenter has found the list non-empty.
        return mOrders.size();
    }
}
