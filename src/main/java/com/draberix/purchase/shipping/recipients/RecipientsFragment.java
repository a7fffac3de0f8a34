/*
 * Shows the user's saved recipient addresses in a list and lets them pick, edit, delete or add
 * one, either in the shipping flow or in the profile area depending on callingFrom. newInstance
 * packs the recipients, provinces and additional-info state into the arguments, and onCreate
 * unpacks them into a RecipientsPresenter that is attached in onStart and detached in onStop.
 * Attaching makes the presenter call back into showRecipients or showAdditionalInfoRequiredView
 * and then setProgressIndicator, so the screen is redrawn each time the fragment starts. The list
 * row callbacks pass edits and confirmed deletes to the presenter, which answers through
 * deleteRecipientFromView and showEditRecipientScreen.
 */
package com.draberix.purchase.shipping.recipients;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draberix.App;
import com.draberix.R;
import com.draberix.addaddress.AddAddressFragment;
import com.draberix.main.MainActivity;
import com.draberix.profile.additionalinfo.AdditionalInfoFragment;
import com.draberix.profile.additionalinfo.userinfo.viewmodel.UserInfoViewModel;
import com.draberix.purchase.BasePurchaseFragment;
import com.draberix.purchase.PurchaseActivity;
import com.draberix.purchase.shipping.adapter.RecipientsAdapter;
import com.draberix.purchase.shipping.data.models.server.Province;
import com.draberix.purchase.shipping.data.models.viewmodels.RecipientViewModel;
import com.draberix.view.ConfirmSensitiveActionDialog;
import com.draberix.view.custom.DigiToolbar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecipientsFragment extends BasePurchaseFragment implements RecipientsContract.View {

    /**
     * Argument keys; each key written in newInstance must match the key read back in onCreate, or
     * the value comes back as null, false or 0.
     */
    private static final String EXTRA_KEY_RECIPIENTS = "recipients";
    private static final String EXTRA_KEY_PROVINCES = "provinces";
    private static final String EXTRA_KEY_CALLING_FROM = "from";
    private static final String EXTRA_KEY_ADDITIONAL_INFO_ERROR_MESSAGE = "addtionalInfo_errorMessage";
    private static final String EXTRA_KEY_ADDITIONAL_INFO_COMPLETE = "additionalInfo_isComplete";

    /**
     * Values of callingFrom: FROM_SHIPPING branches use PurchaseActivity as host and FROM_PROFILE
     * branches use MainActivity, and showAddAddressScreen and showEditRecipientScreen do nothing
     * for any other value.
     */
    public static final int FROM_SHIPPING = 0;
    public static final int FROM_PROFILE = 1;

    private RecipientsContract.Presenter presenter;

    private RecipientsAdapter recipientsAdapter;
    /**
     * onCreate replaces this with the argument list, which is null if none was passed; it is
     * handed unchanged to every AddAddressFragment opened from here.
     */
    private ArrayList<Province> provinces = new ArrayList<>();
    /**
     * Stays 0, which equals FROM_SHIPPING, until onCreate reads the argument.
     */
    private int callingFrom;

    private ViewGroup content;
    ViewGroup emptyView;
    /**
     * Inflated once and kept, so later onCreateView calls return the same view with the listeners
     * and visibility already set on it.
     */
    View rootView;

    public RecipientsFragment() {
        // Required empty public constructor
    }

    /**
     * @param provinces:                 provinces to pass to add address screen
     * @param callingFrom:               determines which container to show this fragment on
     * @param isAdditionalInfoComplete:  tells if its not required for you to complete additionalInfo screen
     * @param additionalInfoErrorMessage: error message
     */
    public static RecipientsFragment newInstance(int callingFrom,
                                                 ArrayList<RecipientViewModel> recipients,
                                                 ArrayList<Province> provinces,
                                                 boolean isAdditionalInfoComplete,
                                                 String additionalInfoErrorMessage) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_KEY_RECIPIENTS, recipients);
        args.putParcelableArrayList(EXTRA_KEY_PROVINCES, provinces);
        args.putBoolean(EXTRA_KEY_ADDITIONAL_INFO_COMPLETE, isAdditionalInfoComplete);
        args.putString(EXTRA_KEY_ADDITIONAL_INFO_ERROR_MESSAGE, additionalInfoErrorMessage);
        args.putInt(EXTRA_KEY_CALLING_FROM, callingFrom);

        RecipientsFragment fragment = new RecipientsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         ArrayList<RecipientViewModel> recipients = getArguments().getParcelableArrayList(EXTRA_KEY_RECIPIENTS);
         provinces = getArguments().getParcelableArrayList(EXTRA_KEY_PROVINCES);
         callingFrom = getArguments().getInt(EXTRA_KEY_CALLING_FROM);
        // The presenter is built once per fragment instance, so its held list outlives any view;
        // the additional-info flag and message decide in checkAdditionalInfo whether the list or
        // the required-info notice is shown.
        presenter = new RecipientsPresenter(recipients,
                getArguments().getBoolean(EXTRA_KEY_ADDITIONAL_INFO_COMPLETE),
                getArguments().getString(EXTRA_KEY_ADDITIONAL_INFO_ERROR_MESSAGE));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and wires the layout; later calls reuse rootView, so
        // setupViews never adds the loading view or its listeners twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_recipients, container, false);
            setupViews();
        }
        return rootView;
    }

    private void setupViews() {
        FrameLayout frameLoading = (FrameLayout) rootView.findViewById(R.id.frame_recipients_loading);
        // The view from getEmptyView() sits inside the loading frame, and setProgressIndicator
        // toggles that same view, so it serves as the progress indicator.
        frameLoading.addView(getEmptyView());
        content = (ViewGroup) rootView.findViewById(R.id.frame_recipients_content);
        emptyView = (ViewGroup) rootView.findViewById(R.id.frame_recipients_emptyView);
        DigiToolbar toolbar = (DigiToolbar) rootView.findViewById(R.id.toolbar_recipient);
        // Only the profile entry point shows this screen's own toolbar, and its back button goes
        // through MainActivity.
        if (callingFrom == FROM_PROFILE) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setOnBackClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity.getInstance().onBackPressed();
                }
            });
        } else {
            toolbar.setVisibility(View.GONE);
        }
        // The button and the text link both open the same add-address screen.
        Button btnAddAddress = (Button) rootView.findViewById(R.id.button_recipients_addAddress);
        btnAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddAddressScreen();
            }
        });
        TextView tvLinkForAddAddress = (TextView) rootView.findViewById(R.id.tv_recipients_linkForAddAddress);
        tvLinkForAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddAddressScreen();
            }
        });
    }

    /**
     * The third AddAddressFragment flag follows the entry point, false from the profile and true
     * from shipping, and each branch casts getActivity() to the activity that hosts that flow.
     */
    public void showAddAddressScreen() {
        if (callingFrom == FROM_PROFILE) {
            MainActivity activity = (MainActivity) getActivity();
            activity.addFragment(AddAddressFragment.newInstance(provinces, false, false));
        } else if (callingFrom == FROM_SHIPPING) {
            PurchaseActivity activity = (PurchaseActivity) getActivity();
            activity.addFragment(AddAddressFragment.newInstance(provinces, false, true));
        }
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void showRecipients(List<RecipientViewModel> recipients) {
        // A null or empty list only reveals the empty view; the content frame's visibility is left
        // as it was.
        if (recipients != null && !recipients.isEmpty()) {
            emptyView.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            RecyclerView rvRecipients = (RecyclerView) rootView.findViewById(R.id.rv_recipients);
            // Each call sets a new layout manager and adapter, so every refresh or restart
            // rebuilds the list from the given recipients.
            rvRecipients.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // adapter mode: 2 when opened from profile, 0 when opened from shipping
            int mode = callingFrom == FROM_PROFILE ? RecipientsAdapter.NOT_SELECTABLE : RecipientsAdapter.VISIBLE_ACTION;
            recipientsAdapter = new RecipientsAdapter(
                    mode,
                    recipients,
                    position -> {
                        for (int i = 0; i < recipients.size(); i++) {
                            recipients.get(i).setmSelected(false);
                        }
                        recipients.get(position).setmSelected(true);
                        getActivity().onBackPressed();
                        presenter.onSelectedRecipientChanged(recipients.get(position));
                    },
                    position -> presenter.editRecipient(recipients.get(position), position),
                    position -> {
                        // Deletion asks for confirmation first; the presenter gets the row's id
                        // and position only when the dialog invokes its result callback.
                        ConfirmSensitiveActionDialog dialog = ConfirmSensitiveActionDialog.newInstance(getString(R.string.recipients_deleteWarningMessage));
                        dialog.setResultCallback(() ->
                                presenter.deleteRecipient(recipients.get(position).getmId(), position));
                        dialog.show(getChildFragmentManager(), null);
                    });
            rvRecipients.setAdapter(recipientsAdapter);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setProgressIndicator(boolean active) {
        // The presenter passes false at the end of every checkAdditionalInfo path and passes true
        // only while refreshListWithoutCache waits for the server.
        getEmptyView().setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void deleteRecipientFromView(int position) {
        // Removes the row by position from the adapter's own list, so position must be valid for
        // that list or remove throws.
        recipientsAdapter.getRecipients().remove(position);
        recipientsAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyRecipientChange(RecipientViewModel changedRecipientViewModel, int positionInRecyclerView) {
        // Replaces the row in place and redraws only that item; position must be within the
        // adapter's list.
        recipientsAdapter.getRecipients().set(positionInRecyclerView, changedRecipientViewModel);
        recipientsAdapter.notifyItemChanged(positionInRecyclerView);
    }

    @Override
    public void showError(String message) {
        // Errors are shown by the activity that App reports as on top, not through this fragment's
        // own activity.
        App.getInstance().getTopActivity().showMessage(message, -1);
    }

    @Override
    public void showEditRecipientScreen(RecipientViewModel recipient) {
        // Uses the same entry-point split as showAddAddressScreen, but also passes the recipient
        // to edit.
        if (callingFrom == FROM_SHIPPING) {
            getPurchaseActivity().addFragment(AddAddressFragment.newInstance(provinces, recipient, false, true));
        } else if (callingFrom == FROM_PROFILE) {
            MainActivity.getInstance().addFragment(AddAddressFragment.newInstance(provinces, recipient, false, false));
        }
    }

    @Override
    public void showAdditionalInfoRequiredView(String message) {
        FrameLayout additionalInfoRequiredContainer = (FrameLayout) rootView.findViewById(R.id.frame_recipients_additionalInfoRequiredView);
        ((TextView) rootView.findViewById(R.id.tv_recipients_additionalInfoMessage)).setText(message);
        additionalInfoRequiredContainer.setVisibility(View.VISIBLE);
        // The link opens AdditionalInfoFragment in whichever of the two host activities is
        // running. After a successful save, the notice is hidden and the empty view is shown, and
        // this is posted to rootView so it runs on the UI thread.
        rootView.findViewById(R.id.tv_recipients_additionalInfoLink).setOnClickListener(view -> {
            final AdditionalInfoFragment fragment = AdditionalInfoFragment.newInstance();
            fragment.setResultCallback(new AdditionalInfoFragment.AdditionalInfoResultCallback() {
                @Override
                public void onSavedSuccessfully(UserInfoViewModel userInfoViewModel) {
                    rootView.post(new Runnable() {
                        @Override
                        public void run() {
                            additionalInfoRequiredContainer.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override
                public void onCancel() {
                }
            });
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).pushFragment(fragment);
            } else if (getActivity() instanceof PurchaseActivity) {
                ((PurchaseActivity) getActivity()).pushFragment(fragment, false);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching runs checkAdditionalInfo at once, which redraws the list or the required-info
        // notice on every start.
        presenter.attachView(this);
        // The fragment is registered on the bus only from onStart to onStop, so recipient events
        // posted while it is stopped do not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives, on the main thread, every RecipientViewModel posted on the default bus while the
     * fragment is started, including those the presenter posts after a selection or a delete. In
     * the shipping flow it closes this screen; from the profile it fetches the list from the
     * server again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecipientAdded(RecipientViewModel recipientViewModel) {
        if (callingFrom == FROM_SHIPPING) {
            getActivity().onBackPressed();
        } else {
            presenter.refreshListWithoutCache();
        }
    }

    @Override
    protected String getFragmentName() {
        // Any callingFrom other than FROM_SHIPPING reports the profile screen name.
        if (callingFrom == FROM_SHIPPING) {
            return "address_list_screen";
        } else {
            return "profile_address_list_screen";
        }
    }
}
