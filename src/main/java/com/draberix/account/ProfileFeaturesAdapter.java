/*
 * Shows the profile screen as a RecyclerView list: adapter position 0 is a header with the
 * account's name, and each later position is one ProfileFeature card. Binding reads the feature at
 * position minus one. A card's click opens a screen chosen by its adapter position, not by the
 * feature object, so the list passed in must be ordered to match the position constants below. The
 * address-list row instead calls the listener given to the constructor and puts its card into a
 * disabled loading state.
 */
package com.draberix.account;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.cart.nextpurchase.NextPurchaseFragment;
import com.draberix.main.MainActivity;
import com.draberix.profile.additionalinfo.userinfo.UserInfoFragment;
import com.draberix.profile.changepassword.ChangePasswordFragment;
import com.draberix.profile.orderhistory.UserOrdersFragment;
import com.draberix.profile.usercomments.UserCommentsFragment;
import com.draberix.view.BaseFragment;

import java.util.List;

public class ProfileFeaturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only adapter position 0 is the header, as isHeader and getItemViewType decide.
     */
    public static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * The click handler compares these values with the adapter position, not a view type, so they
     * act as positions 1 to 6; TYPE_ADDITIONAL_INFO shares value 1 with TYPE_ITEM, which makes the
     * first feature card open UserInfoFragment.
     */
    private static final int TYPE_ADDITIONAL_INFO = TYPE_ITEM;
    private static final int TYPE_NEXT_PURCHASE = 2;
    private static final int TYPE_TRACK_ORDER = 3;
    private static final int TYPE_COMMENT = 4;
    private static final int TYPE_ADDRESS_LIST = 5;
    private static final int TYPE_CHANGE_PASSWORD = 6;

    /**
     * Features in display order, matched to the position constants: for example, index 2 is drawn
     * at position 3 and opens UserOrdersFragment.
     */
    private List<ProfileFeature> profileFeatures;
    /**
     * Called with the clicked card view when the address-list card at position 5 is tapped.
     */
    private View.OnClickListener onUserRecipientsClickListener;

    public ProfileFeaturesAdapter(List<ProfileFeature> profileFeatures, View.OnClickListener onUserRecipientsClickListener) {

        this.profileFeatures = profileFeatures;
        this.onUserRecipientsClickListener = onUserRecipientsClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        RecyclerView.ViewHolder viewHolder = null;

        // getItemViewType returns only TYPE_HEADER or TYPE_ITEM, so these two cases cover every
        // holder this adapter creates.
        switch (viewType) {

            case TYPE_HEADER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_header, parent, false);
                viewHolder = new HeaderViewHolder(view);
                break;

            case TYPE_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false);
                viewHolder = new ItemViewHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {

            case TYPE_HEADER:
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                // Uses the full name when one is stored and otherwise falls back to the user name.
                if (AccountInfoContainer.getInstance().getFullName() != null)
                    headerHolder.userName.setText(AccountInfoContainer.getInstance().getFullName());
                else
                    headerHolder.userName.setText(AccountInfoContainer.getInstance().getUserName());
                break;

            case TYPE_ITEM:

                // position 0 is the header, so features start at position 1
                ProfileFeature profileFeature = profileFeatures.get(position - 1);
                ItemViewHolder itemHolder = (ItemViewHolder) holder;

                itemHolder.profileFeatureTitle.setText(profileFeature.getTitle());
                itemHolder.profileFeatureImage.setImageResource(profileFeature.getResourceId());

                // The listener captures the position given to this bind, and each rebind of a
                // recycled holder replaces it, so the captured value follows the row shown.
                itemHolder.profileCardView.setOnClickListener(view -> {

                    BaseFragment fragment = null;

                    // Positions with no case leave fragment null, so nothing is pushed.
                    switch (position) {

                        case TYPE_ADDITIONAL_INFO:
                            fragment = UserInfoFragment.newInstance();
                            break;

                        case TYPE_NEXT_PURCHASE:
                            fragment = NextPurchaseFragment.newInstance(true);
                            break;

                        case TYPE_TRACK_ORDER:
                            fragment = new UserOrdersFragment();
                            break;

                        case TYPE_COMMENT:
                            fragment = new UserCommentsFragment();
                            break;

                        // Hands the click to the owner instead of opening a fragment, then
                        // disables the card and shows its progress bar in place of the icon;
                        // fragment stays null, so nothing is pushed.
                        case TYPE_ADDRESS_LIST:
                            onUserRecipientsClickListener.onClick(view);
                            showLoadingForAddressList(itemHolder, false, View.VISIBLE, View.GONE);
                            break;

                        case TYPE_CHANGE_PASSWORD:
                            fragment = new ChangePasswordFragment();
                            break;
                    }

                    if (fragment != null)
                        MainActivity.getInstance().pushFragment(fragment);
                });

                break;
        }
    }

    /**
     * Sets a feature card's loading state: enabled drives both the enabled and clickable flags so
     * taps are blocked while loading, and the two visibility values swap the progress bar and the
     * icon.
     */
    private void showLoadingForAddressList(ItemViewHolder itemHolder, boolean enabled, int progressBarVisibility, int iconVisibility) {

        itemHolder.profileCardView.setEnabled(enabled);
        itemHolder.profileCardView.setClickable(enabled);

        itemHolder.profileFeatureProgressbar.setVisibility(progressBarVisibility);
        itemHolder.profileFeatureImage.setVisibility(iconVisibility);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; for example, six features give seven rows.
        return profileFeatures.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    /**
     * Rebinds only the header row so a changed name from AccountInfoContainer shows without
     * redrawing the feature cards.
     */
    public void notifyUserInfoChange() {
        notifyItemChanged(0);
    }

    public boolean isHeader(int position) {
        return position == 0;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private CardView profileCardView;
        private TextView profileFeatureTitle;
        private ImageView profileFeatureImage;
        /**
         * Kept as a plain View because only its visibility is ever changed.
         */
        private View profileFeatureProgressbar;

        public ItemViewHolder(View itemView) {
            super(itemView);

            profileCardView = (CardView) itemView.findViewById(R.id.cardView_profile);
            profileFeatureTitle = (TextView) itemView.findViewById(R.id.tv_itemProfile);
            profileFeatureImage = (ImageView) itemView.findViewById(R.id.iv_itemProfile);
            profileFeatureProgressbar = itemView.findViewById(R.id.pb_itemProfile);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView userName;
        ImageView avatar;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            avatar = (ImageView) itemView.findViewById(R.id.simpleDraweeView_fragmentProfile_avatar);
            userName = (TextView) itemView.findViewById(R.id.tv_fragmentProfile_username);
        }
    }
}
