package com.draberix.purchase.shipping.recipients;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.purchase.shipping.data.models.viewmodels.RecipientViewModel;

import java.util.List;

/**
 * MVP contract for the recipients list. The presenter decides what to show, and the view only
 * renders and navigates.
 */
public interface RecipientsContract {
    interface Presenter extends BasePresenter<View> {
        void loadRecipients();

        /**
         * re-fetches the recipients list from server
         * */
        void refreshListWithoutCache();

        /**
         * Renders either the recipients list or the additional-info prompt, depending on what the
         * presenter was created with.
         */
        void checkAdditionalInfo();

        /**
         * Broadcasts the chosen recipient to whoever listens for it.
         */
        void onSelectedRecipientChanged(RecipientViewModel recipient);

        /**
        * deletes Recipient from view and server by id
         * @param recipientId: id to delete address by
         * @param positionInView: location of the recyclerview where the address is in case deleting is successful
        * */
        void deleteRecipient(String recipientId, int positionInView);

        void editRecipient(RecipientViewModel recipient, int positionInView);
    }

    interface View extends BaseView {
        void showRecipients(List<RecipientViewModel> recipients);

        void setProgressIndicator(boolean isActive);

        void deleteRecipientFromView(int position);

        /**
         * Replaces the item at the given adapter position and redraws only that row.
         */
        void notifyRecipientChange(RecipientViewModel changedRecipientViewModel, int positionInRecyclerView);

        void showError(String message);

        void showEditRecipientScreen(RecipientViewModel recipient);

        /**
         * Shows a block telling the user to complete additional info first, with the given
         * message.
         */
        void showAdditionalInfoRequiredView(String message);
    }
}
