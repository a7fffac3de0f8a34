/*
 * Keeps the recipient list for RecipientsFragment and decides what it shows. attachView runs
 * checkAdditionalInfo, which pushes either the held list or the required-info message, and
 * WebApiHelper calls refresh the list or delete an entry. Server callbacks check the view again
 * because it may have been detached in the meantime. Selections and deletes are announced as
 * RecipientViewModel events on the default EventBus.
 */
package com.draberix.purchase.shipping.recipients;

import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.profile.useraddress.UserAddressViewModel;
import com.draberix.purchase.shipping.data.models.viewmodels.RecipientViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the recipients given at construction, updated by refreshes and deletes. The view is null between onStop and the next
 * onStart.
 */
public class RecipientsPresenter implements RecipientsContract.Presenter {

    /**
     * The constructor overwrites this initial list with its argument, which may be null, and the
     * null checks in deleteRecipient allow for that.
     */
    private List<RecipientViewModel> recipientViewModels = new ArrayList<>();
    private RecipientsContract.View view;
    private boolean isAdditionalInfoComplete;
    private String additionalInfoMessage;

    public RecipientsPresenter(List<RecipientViewModel> recipientViewModels, boolean isAdditionalInfoComplete, String additionalInfoMessage) {
        this.recipientViewModels = recipientViewModels;
        this.isAdditionalInfoComplete = isAdditionalInfoComplete;
        this.additionalInfoMessage = additionalInfoMessage;
    }

    @Override
    public void attachView(RecipientsContract.View view) {
        this.view = view;
        checkAdditionalInfo();
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadRecipients() {
        // Shows only the held list, kept current by refreshes and deletes. No request is made here.
        if (view != null) {
            view.showRecipients(recipientViewModels);
            view.setProgressIndicator(false);
        }
    }

    @Override
    public void refreshListWithoutCache() {
        // Uses view without a check, so this must only be called while attached; the server result
        // replaces the held list outright.
        view.setProgressIndicator(true);
        WebApiHelper.getUserAddressList(new WebApiListener<UserAddressViewModel>() {
            @Override
            public void onResponse(UserAddressViewModel response) {
                recipientViewModels = response.getRecipientViewModels();
                if (view != null) {
                    view.setProgressIndicator(false);
                    view.showRecipients(recipientViewModels);
                }
            }

            @Override
            public void onErrorResponse(String errorMessage) {
                if (view != null) {
                    view.showError(errorMessage);
                    view.setProgressIndicator(false);
                }
            }
        });
    }

    @Override
    public void checkAdditionalInfo() {
        // Uses view directly and relies on attachView having set it. If the info is incomplete and
        // there is no message, nothing is drawn, but the progress indicator is still turned off.
        if (isAdditionalInfoComplete) {
            loadRecipients();
        } else if (additionalInfoMessage != null) {
            view.showAdditionalInfoRequiredView(additionalInfoMessage);
        }
        view.setProgressIndicator(false);
    }

    @Override
    public void onSelectedRecipientChanged(RecipientViewModel recipient) {
        // Posts only when some subscriber is registered for RecipientViewModel events.
        if (EventBus.getDefault().hasSubscriberForEvent(RecipientViewModel.class)) {
            EventBus.getDefault().post(recipient);
        }
    }

    @Override
    public void deleteRecipient(String recipientId, final int recipientPositionInView) {
        WebApiHelper.deleteRecipient(recipientId, new WebApiListener<Boolean>() {
            @Override
            public void onResponse(Boolean response) {
                // Example: deleting position 1 from a three-entry list leaves two entries and then
                // posts entry 0, the original first one. Copying first leaves the list earlier
                // handed to the view unmodified, so the row there is removed only by
                // deleteRecipientFromView. A position outside the held list leaves that list as it
                // is, but the view is still asked to remove that row.
                if (recipientViewModels != null && recipientPositionInView >= 0
                        && recipientPositionInView < recipientViewModels.size()) {
                    recipientViewModels = new ArrayList<>(recipientViewModels);
                    recipientViewModels.remove(recipientPositionInView);
                }
                if (view != null) {
                    view.deleteRecipientFromView(recipientPositionInView);
                }
                // After a delete, broadcasts the first remaining recipient of the held list, if
                // it has any.
                if (recipientViewModels != null && recipientViewModels.size() > 0) {
                    EventBus.getDefault().post(recipientViewModels.get(0));
                }
            }

            @Override
            public void onErrorResponse(String errorMessage) {
                if (view != null) {
                    view.showError(errorMessage);
                }
            }
        });
    }

    @Override
    public void editRecipient(RecipientViewModel recipient, int position) {
        // Needs an attached view, as refreshListWithoutCache does.
        view.showEditRecipientScreen(recipient);
    }
}
