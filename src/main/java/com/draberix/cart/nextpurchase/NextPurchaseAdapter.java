/*
 * Binds a list of next-purchase items to RecyclerView rows that show an image, name, price, an
 * add-to-cart button and a delete icon. A tap on add or delete marks the item as waiting, reports
 * the adapter position to the callback supplied by the owner, and rebinds the row so it shows a
 * progress state. Tapping the image or the title pushes a product details screen.
 */
package com.draberix.cart.nextpurchase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.main.MainActivity;
import com.draberix.pdp.ProductDetailsFragment;
import com.draberix.utils.PriceConverter;
import com.draberix.view.custom.CartProgressButton;
import com.draberix.view.custom.CircleProgressBar;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class NextPurchaseAdapter extends RecyclerView.Adapter<NextPurchaseAdapter.ViewHolder> {

    /**
     * The adapter holds the caller's list itself, not a copy, so getNextPurchaseItemViewModels
     * returns the same list the rows are bound from.
     */
    private ArrayList<NextPurchaseItemViewModel> nextPurchaseItemViewModels = new ArrayList<>();
    private Context context;
    private OnAddToMainCartButtonClick onAddToMainCartButtonClick;
    private OnDeleteButtonClick onDeleteButtonClick;

    public NextPurchaseAdapter(ArrayList<NextPurchaseItemViewModel> nextPurchaseItemViewModels,
                               Context context,
                               OnAddToMainCartButtonClick onAddToMainCartButtonClick,
                               OnDeleteButtonClick onDeleteButtonClick) {
        this.nextPurchaseItemViewModels = nextPurchaseItemViewModels;
        this.context = context;
        this.onAddToMainCartButtonClick = onAddToMainCartButtonClick;
        this.onDeleteButtonClick = onDeleteButtonClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_next_purchase, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.itemTitle.setText(nextPurchaseItemViewModels.get(position).getProductName());
        // A row can be bought only when its total price is neither of the two zero strings checked
        // and its status is not "Unavailable" in any case. Otherwise the price text is replaced
        // with a fixed label and the add button is hidden. For example, a totalPrice of "0" hides
        // the button whatever the status.
        if (!nextPurchaseItemViewModels.get(position).getTotalPrice().equalsIgnoreCase("0") &&
                !nextPurchaseItemViewModels.get(position).getTotalPrice().equalsIgnoreCase("۰") &&
                !nextPurchaseItemViewModels.get(position).getStatus().equalsIgnoreCase("Unavailable")
                ) {

            holder.addTocartButton.setVisibility(View.VISIBLE);
            holder.totalPrice.setText(PriceConverter.getPriceLabel(nextPurchaseItemViewModels.get(position).getTotalPrice()));

        } else {
            holder.totalPrice.setText("ناموجود");
            holder.addTocartButton.setVisibility(View.GONE);
        }

        FrescoHelper.setImageUrl(holder.itemImage, nextPurchaseItemViewModels.get(position).getImagePath());

        // Listeners are replaced on every bind, and they read the holder's current adapter
        // position, which follows the row even after inserts or removals shift it.
        holder.addTocartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before notifyItemChanged so that the rebind switches the button
                // into its progress indicator.
                nextPurchaseItemViewModels.get(holder.getAdapterPosition()).setWaitingForAddToCart(true);
                onAddToMainCartButtonClick.onClick(holder.getAdapterPosition());
                notifyItemChanged(holder.getAdapterPosition());
            }
        });

        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marking the item first makes the rebind swap the delete icon for the progress
                // bar.
                nextPurchaseItemViewModels.get(holder.getAdapterPosition()).setWaitingForDelete(true);
                onDeleteButtonClick.onClick(holder.getAdapterPosition());
                notifyItemChanged(holder.getAdapterPosition());
            }
        });


        // Both branches set both views because a recycled holder may still show the other state.
        if (nextPurchaseItemViewModels.get(position).isWaitingForDelete()) {
            holder.deleteProgressBar.setVisibility(View.VISIBLE);
            holder.deleteIcon.setVisibility(View.GONE);
        } else {
            holder.deleteProgressBar.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.VISIBLE);
        }

        // Reads the same waiting flag that the add click sets.
        holder.addTocartButton.setProgressIndicator(nextPurchaseItemViewModels.get(position).isWaitingForAddToCart());

        holder.itemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens product details for this row's product through the activity's fragment
                // stack.
                MainActivity.getInstance().pushFragment(
                        ProductDetailsFragment.newInstance(nextPurchaseItemViewModels.get(position).getProductId()));
            }
        });

        holder.itemTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.getInstance().pushFragment(
                        ProductDetailsFragment.newInstance(nextPurchaseItemViewModels.get(position).getProductId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return nextPurchaseItemViewModels.size();
    }

    public ArrayList<NextPurchaseItemViewModel> getNextPurchaseItemViewModels() {
        return nextPurchaseItemViewModels;
    }

    /**
     * Replaces the whole list and redraws every row, since no per-item change information is
     * given.
     */
    public void setNextPurchaseItemViewModels(ArrayList<NextPurchaseItemViewModel> nextPurchaseItemViewModels) {

        this.nextPurchaseItemViewModels = nextPurchaseItemViewModels;
        notifyDataSetChanged();
    }

    /**
     * Looks up each row's views once, when the row is inflated, so a rebind only updates them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView itemImage;
        private TextView itemTitle;
        private ImageView deleteIcon;
        private TextView totalPrice;
        private CartProgressButton addTocartButton;
        private CircleProgressBar deleteProgressBar;

        public ViewHolder(View itemView) {
            super(itemView);

            itemImage = (SimpleDraweeView) itemView.findViewById(R.id.drawee_itemBasket_image);
            itemTitle = (TextView) itemView.findViewById(R.id.tv_itemNextPurchase_itemTitle);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_itemNextPurchase_deleteIcon);
            totalPrice = (TextView) itemView.findViewById(R.id.tv_itemNextPurchase_cardTotalPrice);
            addTocartButton = (CartProgressButton) itemView.findViewById(R.id.tv_itemNextPurchase_addToMainCart);
            deleteProgressBar = (CircleProgressBar) itemView.findViewById(R.id.progressBar_itemNextPurchase_deleteCartItem);

        }
    }

    /**
     * Receives the adapter position of the row whose add-to-cart button was tapped, after its item
     * has been marked waiting.
     */
    public interface OnAddToMainCartButtonClick {

        void onClick(int position);
    }

    /**
     * Receives the adapter position of the row whose delete icon was tapped, after its item has
     * been marked waiting.
     */
    public interface OnDeleteButtonClick {

        void onClick(int position);
    }
}
