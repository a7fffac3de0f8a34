/*
 * Binds recipient addresses to item_recipient rows in a RecyclerView. Each row shows the name, a
 * labelled address, a labelled postal code, a radio button that mirrors the recipient's selected
 * flag, and edit and delete icons. One showType applies to every row and picks which of these
 * controls are shown and whether the row is clickable. Clicks are reported as adapter positions to
 * three callbacks given in the constructor. The row click goes through the view holder, while edit
 * and delete are wired on each bind. The list is stored as passed in, and getRecipients returns
 * that same list.
 */
package com.draberix.purchase.shipping.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.draberix.App;
import com.draberix.R;
import com.draberix.purchase.shipping.data.models.viewmodels.RecipientViewModel;

import java.util.List;

public class RecipientsAdapter extends RecyclerView.Adapter<RecipientsAdapter.RecipientViewHolder> {
    /**
     * The showType modes: VISIBLE_ACTION shows edit, delete and the radio button. INVISIBLE_ACTION
     * hides all three. NOT_SELECTABLE hides the radio button and makes the row unclickable.
     */
    public static final int VISIBLE_ACTION = 0;
    public static final int INVISIBLE_ACTION = 1;
    public static final int NOT_SELECTABLE = 2;
    private int showType;
    private List<RecipientViewModel> recipients;
    private OnDeleteClick onDeleteClick;
    private OnEditClick onEditClick;
    private OnRecipientViewClick onRecipientViewClick;

    public RecipientsAdapter(int showType, List<RecipientViewModel> recipients, OnRecipientViewClick onRecipientViewClick, OnEditClick onEditClick, OnDeleteClick onDeleteClick) {
        this.recipients = recipients;
        this.showType = showType;
        this.onRecipientViewClick = onRecipientViewClick;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public RecipientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself. The
        // row-click callback is handed to the holder here, once per holder.
        return new RecipientViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recipient, parent, false), onRecipientViewClick);
    }

    @Override
    public void onBindViewHolder(final RecipientViewHolder holder, final int position) {

        holder.bindRecipient(showType, recipients.get(position));
        // Listeners are replaced on every bind, so a recycled holder never keeps a click handler
        // from an earlier row.
        holder.deleteRecipient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, so it stays
                // correct after items shift. It is RecyclerView.NO_POSITION (-1) if the row has
                // been removed.
                onDeleteClick.onClick(holder.getAdapterPosition());
            }
        });
        holder.editRecipient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditClick.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return recipients.size();
    }

    public static class RecipientViewHolder extends RecyclerView.ViewHolder {
        private TextView fullName;
        private TextView address;
        private TextView postalCode;
        private ImageView deleteRecipient;
        private ImageView editRecipient;
        private RadioButton isSelected;
        private OnRecipientViewClick onRecipientViewClick;

        /**
         * Leaves onRecipientViewClick null, so row clicks made through a holder built this way are
         * ignored.
         */
        public RecipientViewHolder(View itemView) {
            super(itemView);
            setupViews();
        }

        public RecipientViewHolder(View itemView, OnRecipientViewClick onRecipientViewClick) {
            super(itemView);
            setupViews();
            this.onRecipientViewClick = onRecipientViewClick;
        }

        private void setupViews() {
            fullName = (TextView) itemView.findViewById(R.id.tv_address_fullName);
            address = (TextView) itemView.findViewById(R.id.tv_address_address);
            deleteRecipient = (ImageView) itemView.findViewById(R.id.iv_address_removeAddress);
            editRecipient = (ImageView) itemView.findViewById(R.id.iv_address_editAddress);
            isSelected = (RadioButton) itemView.findViewById(R.id.radio_address_isSelected);
            postalCode = (TextView) itemView.findViewById(R.id.tv_address_postalCode);
        }

        /**
         * The row click listener is set before the showType switch so that NOT_SELECTABLE can
         * clear it afterwards.
         */
        public void bindRecipient(int showType, RecipientViewModel recipientViewModel) {
            fullName.setText(recipientViewModel.getmFullName());
            String addressTxt = itemView.getContext().getResources().getString(R.string.shipping_addressLabel);

            // The label and the value are joined by one space, and only the label is coloured. For
            // a label of 8 characters, indexes 0 to 7 get the label colour, while the space and
            // the address keep the default colour.
            SpannableString span = new SpannableString(addressTxt + " " + recipientViewModel.getFullAddress());
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the label out of the
            // colour span.
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.getInstance(), R.color.txtColor_purchase_fieldLabelColor)), 0, addressTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            address.setText(span);

            String postalCodeTxt = itemView.getContext().getResources().getString(R.string.shipping_postalCodeLabel);
            // Built the same way as the address line, with only the postal code label coloured.
            SpannableString span2 = new SpannableString(postalCodeTxt + " " + recipientViewModel.getmPostalCode());

            span2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.getInstance(), R.color.txtColor_purchase_fieldLabelColor)), 0, postalCodeTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            postalCode.setText(span2);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecipientViewClick != null) {
                        onRecipientViewClick.onClick(getAdapterPosition());
                    }
                }
            });
            switch (showType) {
                case VISIBLE_ACTION:
                    editRecipient.setVisibility(View.VISIBLE);
                    deleteRecipient.setVisibility(View.VISIBLE);
                    isSelected.setVisibility(View.VISIBLE);
                    break;
                case INVISIBLE_ACTION:
                    editRecipient.setVisibility(View.GONE);
                    deleteRecipient.setVisibility(View.GONE);
                    // GONE frees the icons' space, while INVISIBLE keeps the radio button's space
                    // so the row layout does not shift.
                    isSelected.setVisibility(View.INVISIBLE);
                    break;
                case NOT_SELECTABLE:
                    isSelected.setVisibility(View.INVISIBLE);
                    // Removes the click listener set above, so in this mode the row reports no
                    // clicks.
                    itemView.setOnClickListener(null);
                    break;
            }
            // The checked state follows the model in every mode, even when the radio button is
            // hidden.
            isSelected.setChecked(recipientViewModel.getmSelected());
        }
    }

    public List<RecipientViewModel> getRecipients() {
        return recipients;
    }

    public interface OnDeleteClick {
        void onClick(int position);
    }

    public interface OnEditClick {
        void onClick(int position);
    }

    public interface OnRecipientViewClick {
        void onClick(int position);
    }
}
