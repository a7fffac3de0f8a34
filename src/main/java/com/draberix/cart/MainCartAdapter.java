/*
 * Binds each CartItemViewModel in a list to one basket row in a RecyclerView, covering name,
 * brand, size, color, prices, image, discounts, a count spinner and the delete and gift icons. Row
 * actions are handed out through callbacks rather than performed here: a count choice goes to
 * OnCartItemCountSelected and a delete tap to OnDeleteButtonClick. A tap on the image or title
 * opens product details through MainActivity. The waiting flags on each view model decide whether
 * a row shows progress bars instead of its controls, and the adapter raises the count flag itself
 * before reporting a new count.
 */
package com.draberix.cart;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.cart.viewmodel.CartItemViewModel;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.main.MainActivity;
import com.draberix.pdp.ProductDetailsFragment;
import com.draberix.utils.NumberConverter;
import com.draberix.utils.PriceConverter;
import com.draberix.view.SpinnerInteractionListener;
import com.draberix.view.custom.CircleProgressBar;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class MainCartAdapter extends RecyclerView.Adapter<MainCartAdapter.ViewHolder> {
    private OnDeleteButtonClick onDeleteButtonClick;
    private OnCartItemCountSelected onCartItemCountSelected;
    private ArrayList<CartItemViewModel> cartItemViewModels = new ArrayList<>();
    /**
     * Records the position of the most recently bound row. RecyclerView binds rows in any order,
     * so getPosition reports that last bind, not a selected or visible row.
     */
    private int position;
    private Context context;


    public MainCartAdapter(ArrayList<CartItemViewModel> cartItemViewModels, Context context, OnDeleteButtonClick onDeleteButtonClick, OnCartItemCountSelected onCartItemCountSelected) {
        // The caller's list is kept by reference, so changes made to it appear only after a notify
        // call on this adapter.
        this.cartItemViewModels = cartItemViewModels;
        this.context = context;
        this.onDeleteButtonClick = onDeleteButtonClick;
        this.onCartItemCountSelected = onCartItemCountSelected;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_cart, parent, false));
    }

    /**
     * Replaces the whole list and rebinds every row, including its spinner and discount views.
     */
    public void setCartItemViewModels(ArrayList<CartItemViewModel> cartItemViewModels) {
        this.cartItemViewModels = cartItemViewModels;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemTitle.setText(cartItemViewModels.get(position).getProductName());
        holder.size.setText(cartItemViewModels.get(position).getSizeTitle());
        holder.color.setText(cartItemViewModels.get(position).getColorTitle());
        // Prices pass through longValue() before formatting, so any fractional part is dropped.
        holder.unitPrice.setText(PriceConverter.getPriceLabel(cartItemViewModels.get(position).getUnitPrice().longValue()));
        holder.totalPrice.setText(PriceConverter.getPriceLabel(cartItemViewModels.get(position).getTotalPrice().longValue()));
        FrescoHelper.setImageUrl(holder.itemImage, cartItemViewModels.get(position).getImagePath());


        this.position = position;

        // Spinner entries run from 1 to the item's max count in locale digits, so index i stands
        // for a count of i + 1. For a max of 5 the entries are 1 to 5 and index 2 means 3. A max
        // of 0 gives an empty spinner.
        final String[] countNumbers = new String[cartItemViewModels.get(position).getItemMaxCount()];
        for (int i = 0; i < cartItemViewModels.get(position).getItemMaxCount(); i++) {
            countNumbers[i] = NumberConverter.getLocaleBasedNumbers(String.valueOf(i + 1));
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, R.layout.item_all_spinner, countNumbers);
        arrayAdapter.setDropDownViewResource(R.layout.item_all_spinner);
        holder.spinnerCount.setAdapter(arrayAdapter);

        // The selection index is the count minus one, so a count of 3 selects index 2. A count
        // above the max sets no selection. Passing false avoids an animated jump.
        if (cartItemViewModels.get(position).getItemCount() <= cartItemViewModels.get(position).getItemMaxCount()) {
            holder.spinnerCount.setSelection(cartItemViewModels.get(position).getItemCount() - 1, false);
        }

        SpinnerInteractionListener interactionListener = new SpinnerInteractionListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.d("ContentValues", "onItemSelected() called with: adapterView = [" + adapterView + "], view = [" + view + "], i = [" + i + "], l = [" + l + "]");
                // userSelect comes from SpinnerInteractionListener, which is also registered as
                // the touch listener below. The handler acts only while the flag is true and then
                // clears it, so selections made while it is false do not send a count change.
                if (userSelect) {
                    // holder.getAdapterPosition() is read at selection time, so the current row is
                    // used even if rows shifted after binding. The row is first marked waiting and
                    // redrawn, which hides the spinner behind a progress bar, and then the item id
                    // and chosen count are reported. Integer.parseInt turns the label back into
                    // the count, so the label must hold digits it accepts.
                    cartItemViewModels.get(holder.getAdapterPosition()).setWaitingForChangeItemCount(true);
                    notifyItemChanged(holder.getAdapterPosition());
                    onCartItemCountSelected.onItemCountSelected(cartItemViewModels.get(holder.getAdapterPosition()).getItemId(), Integer.parseInt(countNumbers[i]), holder.getAdapterPosition());
                    userSelect = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

        holder.spinnerCount.setOnTouchListener(interactionListener);
        holder.spinnerCount.setOnItemSelectedListener(interactionListener);


        // The delete tap passes the current adapter position and leaves the removal to the
        // callback's owner.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDeleteButtonClick.onDeleteCartItemButtonClick(holder.getAdapterPosition());
            }
        });

        holder.itemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens product details for the product at the position this row was bound with.
                MainActivity.getInstance().pushFragment(ProductDetailsFragment.newInstance(cartItemViewModels.get(position).getProductId()));
            }
        });

        holder.itemTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.getInstance().pushFragment(ProductDetailsFragment.newInstance(cartItemViewModels.get(position).getProductId()));
            }
        });


        // While a count change is pending, the spinner becomes INVISIBLE, which keeps its space,
        // and it is disabled so a second change cannot start. The progress bar takes its place.
        if (cartItemViewModels.get(position).isWaitingForChangeItemCount()) {
            holder.spinnerCount.setVisibility(View.INVISIBLE);
            holder.changeCountProgressBar.setVisibility(View.VISIBLE);
            holder.spinnerCount.setEnabled(false);
        } else {
            holder.spinnerCount.setVisibility(View.VISIBLE);
            holder.changeCountProgressBar.setVisibility(View.GONE);
            holder.spinnerCount.setEnabled(true);
        }

        // A pending delete or a pending move to the next-purchase list swaps the delete icon for a
        // progress bar.
        if (cartItemViewModels.get(position).isWaitingForDelete() ||
                cartItemViewModels.get(position).isWaitingForAddToNextPurchaseList()) {
            holder.deleteItemProgressBar.setVisibility(View.VISIBLE);
            holder.deleteIcon.setVisibility(View.GONE);
        } else {
            holder.deleteItemProgressBar.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.VISIBLE);
        }

        holder.brandTitleTextView.setText(cartItemViewModels.get(position).getBrandTitle());

        // A recycled row may still hold an earlier message, so the text is cleared and hidden when
        // this item has none or an empty one.
        if (cartItemViewModels.get(position).getMessage() != null && !cartItemViewModels.get(position).getMessage().isEmpty()) {
            holder.messageTextView.setVisibility(View.VISIBLE);
            holder.messageTextView.setText(cartItemViewModels.get(position).getMessage());
        } else {
            holder.messageTextView.setText("");
            holder.messageTextView.setVisibility(View.GONE);
        }

        //if we bind old views , then new discounts adding to old discounts! so we should remove all discounts views at first
        holder.discountContainer.removeAllViews();
        for (int i = 0; i < cartItemViewModels.get(position).getDiscountViewModels().size(); i++) {
            // Inflating with the item view as parent, but without attaching, gives each discount
            // row proper layout params before it is added to the container.
            View discountView = LayoutInflater.from(context).inflate(R.layout.item_discount, (ViewGroup) holder.itemView, false);
            final TextView title = discountView.findViewById(R.id.tv_itemDiscount_title);
            final TextView amount = discountView.findViewById(R.id.tv_itemDiscount_amount);
            title.setText(cartItemViewModels.get(position).getDiscountViewModels().get(i).getTitle());
            amount.setText(cartItemViewModels.get(position).getDiscountViewModels().get(i).getDiscount());
            holder.discountContainer.addView(discountView);
        }


        // This block runs last because it overrides the visibility set above. Gift rows hide the
        // delete icon, the count label, the spinner and its progress bar, and turn off clicks on
        // the row, image and title. Other rows get these back, but the spinner stays hidden while
        // a count change is still pending.
        if (cartItemViewModels.get(position).isGift()) {
            holder.giftIcon.setVisibility(View.VISIBLE);
            holder.deleteIcon.setVisibility(View.GONE);
            holder.countTitle.setVisibility(View.GONE);
            holder.spinnerCount.setVisibility(View.GONE);
            holder.changeCountProgressBar.setVisibility(View.GONE);
            holder.itemView.setClickable(false);
            holder.itemImage.setClickable(false);
            holder.itemTitle.setClickable(false);
        } else {
            holder.giftIcon.setVisibility(View.GONE);
            if (cartItemViewModels.get(position).isWaitingForDelete() ||
                    cartItemViewModels.get(position).isWaitingForAddToNextPurchaseList()) {
                holder.deleteIcon.setVisibility(View.GONE);
            } else {
                holder.deleteIcon.setVisibility(View.VISIBLE);
            }
            holder.countTitle.setVisibility(View.VISIBLE);
            if (!cartItemViewModels.get(position).isWaitingForChangeItemCount()) {
                holder.spinnerCount.setVisibility(View.VISIBLE);
            }
            holder.itemView.setClickable(true);
            holder.itemImage.setClickable(true);
            holder.itemTitle.setClickable(true);
        }

    }

    @Override
    public int getItemCount() {
        return cartItemViewModels.size();
    }

    public int getPosition() {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView itemImage;
        private TextView itemTitle, color, size, unitPrice,
                totalPrice, countTitle;
        private Spinner spinnerCount;
        private CircleProgressBar changeCountProgressBar;
        private CircleProgressBar deleteItemProgressBar;
        private TextView brandTitleTextView, messageTextView;
        private LinearLayout discountContainer;
        private ImageView deleteIcon;
        private ImageView giftIcon;


        public ViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.drawee_itemBasket_image);
            itemTitle = itemView.findViewById(R.id.tv_itemBasket_itemTitle);
            deleteIcon = itemView.findViewById(R.id.iv_itemBasket_deleteIcon);
            giftIcon = itemView.findViewById(R.id.iv_itemBasket_gift);
            color = itemView.findViewById(R.id.tv_itemBasket_cardColor);
            size = itemView.findViewById(R.id.tv_itemBasket_cardSize);
            unitPrice = itemView.findViewById(R.id.tv_itemBasket_cardPrice);
            totalPrice = itemView.findViewById(R.id.tv_itemBasket_cardTotalPrice);
            countTitle = itemView.findViewById(R.id.tv_itemBasket_countTitle);
            spinnerCount = itemView.findViewById(R.id.spinner_itemBasket_count);
            changeCountProgressBar = itemView.findViewById(R.id.progressBar_itemMainCart_changeItemCount);
            deleteItemProgressBar = itemView.findViewById(R.id.progressBar_itemMainCart_deleteCartItem);
            brandTitleTextView = itemView.findViewById(R.id.tv_itemBasket_brandTitle);
            messageTextView = itemView.findViewById(R.id.tv_itemBasket_message);
            // Brand title gravity is set once here, so binding does not reset it.
            brandTitleTextView.setGravity(Gravity.RIGHT);

            discountContainer = itemView.findViewById(R.id.ll_itemBasket_discountListContainer);
        }
    }

    public interface OnDeleteButtonClick {
        void onDeleteCartItemButtonClick(int Position);
    }

    public interface OnNextPurchaseButtonClick {
        void onClick(int Position);
    }

    /**
     * itemCount is the 1-based count picked, and position is the adapter position at the moment of
     * picking.
     */
    public interface OnCartItemCountSelected {
        void onItemCountSelected(String itemId, int itemCount, int position);
    }


}
