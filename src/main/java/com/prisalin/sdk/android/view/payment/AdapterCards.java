/*
 * Builds the swipeable card pages of a payment screen, one page per Card, using a bank-card layout
 * for USER and NEW cards and a wallet layout for WALLET cards. The pager calls instantiateItem to
 * inflate, fill and attach a page, and that same view is returned as the page key.
 * isViewFromObject matches keys by identity, and destroyItem detaches the view. setItems replaces
 * the list and notifies the pager. Because getItemPosition always reports POSITION_NONE, every
 * page is rebuilt from the new list.
 */
package com.prisalin.sdk.android.view.payment;

import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prisalin.sdk.R;
import com.prisalin.sdk.android.domain.model.Card;
import com.prisalin.sdk.android.domain.model.CardItem;
import com.prisalin.sdk.android.domain.model.WalletItem;
import com.prisalin.sdk.android.util.Converters;
import com.prisalin.sdk.android.view.custom.SdkTextView;
import com.prisalin.sdk.android.view.image.ImageLoader;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AdapterCards extends PagerAdapter {

    /**
     * The adapter keeps its own list. The constructor and setItems copy the given items into it,
     * so later changes to the caller's list only show up after setItems is called.
     */
    private ArrayList<Card> cards;

    private final NumberFormat formatter;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;

    public AdapterCards(List<Card> items, ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        this.cards = new ArrayList<>();
        cards.addAll(items);
        // Uses English grouping for wallet amounts, so an amount of 1500000 is shown as
        // "1,500,000".
        formatter = NumberFormat.getInstance(Locale.ENGLISH);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Card item = cards.get(position);
        // The inflater is created on the first call from that container's context and reused for
        // every later page.
        if (inflater == null)
            inflater = LayoutInflater.from(container.getContext());
        ViewGroup layout;
        // The card type decides both the layout and the cast. USER and NEW must be CardItem
        // instances, WALLET must be a WalletItem, and any other type reaches the exception at the
        // end.
        if (item.getType() == Card.CardType.USER) {
            CardItem cardItem = (CardItem) item;
            layout = (ViewGroup) inflater.inflate(R.layout.item_card_holder_new_sdk_digipay, container, false);
            // Tags the page with its kind and position, for example "user 0" for the first page.
            layout.setTag(String.format("user %d", position));
            SdkTextView bankNameTextView = layout.findViewById(R.id.textView_card_bank_name);
            SdkTextView panTextView = layout.findViewById(R.id.textView_card_pan);
            SdkTextView expireDateTextView = layout.findViewById(R.id.textView_card_bank_expire_date);

            LinearLayout cardBackground = layout.findViewById(R.id.linear_layout_card_holder);
            ImageView bankLogo = layout.findViewById(R.id.imageView_bank_logo);
            bankNameTextView.setText(cardItem.getBankName());
            panTextView.setText(cardItem.getFormattedPan());
            expireDateTextView.setText(cardItem.getExpireDate());
            // Copies the boxed color list into the int array that GradientDrawable requires,
            // keeping the list order from top to bottom.
            int[] gradientColors = new int[cardItem.getColorRange().size()];
            for (int i = 0; i < cardItem.getColorRange().size(); i++) {
                gradientColors[i] = cardItem.getColorRange().get(i);
            }
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
            // The 8 dp corner radius is converted to pixels for the current screen density before
            // it is applied.
            float pixel_corner_radius = Converters.dpToPx(8, container.getContext());
            drawable.setCornerRadius(pixel_corner_radius);
            cardBackground.setBackground(drawable);
            imageLoader.load(cardItem.getImageId(), R.drawable.bank, bankLogo);
        } else if (item.getType() == Card.CardType.NEW) {
            CardItem cardItem = (CardItem) item;

            layout = (ViewGroup) inflater.inflate(R.layout.item_card_holder_new_sdk_digipay, container, false);
            layout.setTag(String.format("new %d", position));
            LinearLayout flow_card = layout.findViewById(R.id.linear_layout_card_holder);

            SdkTextView textView_card_number = layout.findViewById(R.id.textView_card_pan);
            SdkTextView textView_card_bank_name = layout.findViewById(R.id.textView_card_bank_name);
            SdkTextView textView_card_expire_date = layout.findViewById(R.id.textView_card_bank_expire_date);
            ImageView bankLogo = layout.findViewById(R.id.imageView_bank_logo);
            // The gradient here runs BOTTOM_TOP, the reverse of the USER card, and uses the item's
            // ready-made color array.
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, cardItem.getColorRangeArray());
            textView_card_bank_name.setText(cardItem.getBankName());
            float pixel_corner_radius = Converters.dpToPx(8, container.getContext());
            drawable.setCornerRadius(pixel_corner_radius);
            flow_card.setBackground(drawable);
            textView_card_number.setText(cardItem.getPan().equals("") ? container.getContext().getString(R.string.sdk_card_number) : cardItem.getFormattedPan());
            textView_card_expire_date.setText(cardItem.getExpireDate().equals("") ? container.getContext().getString(R.string.sdk_default_expire_date) : cardItem.getExpireDate());
            imageLoader.load(cardItem.getImageId(), R.drawable.bank, bankLogo);
        } else if (item.getType() == Card.CardType.WALLET) {
            WalletItem walletItem = (WalletItem) item;
            layout = (ViewGroup) inflater.inflate(R.layout.item_wallet_sdk_digipay, container, false);
            SdkTextView textViewTitle = layout.findViewById(R.id.textView_wallet_title);
            SdkTextView textViewAmount = layout.findViewById(R.id.textView_wallet_amount);
            ImageView imageViewIcon = layout.findViewById(R.id.image_view_wallet_icon);
            // Sets the default title. The NOT_ENOUGH_BALANCE branch overwrites it.
            textViewTitle.setText(layout.getContext().getString(R.string.sdk_wallet_balance));

            if (walletItem.getWalletState() == PresenterPayment.WalletState.NOT_ENOUGH_BALANCE) {
                textViewTitle.setText(layout.getContext().getString(R.string.sdk_wallet_balance_not_enough));
                // Formats the amount and appends a space and the rial label. For example, 25000
                // becomes "25,000 " followed by the label.
                textViewAmount.setText(formatter.format(walletItem.getAmount()).concat(" ").concat(layout.getContext().getString(R.string.sdk_rial)));
            } else if (walletItem.getWalletState() == PresenterPayment.WalletState.NOT_AVAILABLE) {
                // When the wallet is not available, no amount is shown, only the not-available
                // text.
                textViewAmount.setText(layout.getContext().getString(R.string.sdk_wallet_not_available));
            } else {
                textViewAmount.setText(formatter.format(walletItem.getAmount()).concat(" ").concat(layout.getContext().getString(R.string.sdk_rial)));
            }
            imageViewIcon.setImageResource(R.drawable.logo_negative);
        } else {
            // An unknown card type fails here before anything is added to the container.
            throw new RuntimeException("item type is not valid");
        }
        // The page attaches itself and is returned as its own key, which is what isViewFromObject
        // and destroyItem expect.
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages match only by identity, because each key object is the page view itself.
        return view == object;
    }

    public void setItems(List<Card> items) {
        this.cards.clear();
        this.cards.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting POSITION_NONE makes the pager destroy and recreate every page after
        // notifyDataSetChanged, so replaced items are rebound even at the same position.
        return POSITION_NONE;
    }
}
