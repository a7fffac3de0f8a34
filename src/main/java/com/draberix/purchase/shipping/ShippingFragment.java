/*
 * The screen for the shipping step: pick a recipient, a shipping solution, a delivery time and
 * whether to send an invoice. The presenter is created in onCreate, attached in onStart and
 * detached in onDetach, and between those it calls back with progress, the loaded view model, the
 * chosen recipient, errors and navigation requests. The user's choices are recorded twice:
 * shippingInfo holds the ids handed to presenter.saveShippingInfo, and shippingInfoViewModel holds
 * the display values passed to PaymentFragment. Both are filled from click listeners on
 * shipping-solution and delivery-time rows, which are inflated at runtime. The root view is
 * inflated once and reused whenever onCreateView runs again.
 */
package com.draberix.purchase.shipping;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.addaddress.AddAddressFragment;
import com.draberix.profile.additionalinfo.AdditionalInfoFragment;
import com.draberix.profile.additionalinfo.CancelFillAdditionalInfoEvent;
import com.draberix.profile.additionalinfo.userinfo.viewmodel.UserInfoViewModel;
import com.draberix.purchase.BasePurchaseFragment;
import com.draberix.purchase.PurchaseActivity;
import com.draberix.purchase.payment.PaymentFragment;
import com.draberix.purchase.payment.data.viewmodel.ShippingInfoViewModel;
import com.draberix.purchase.shipping.adapter.RecipientsAdapter;
import com.draberix.purchase.shipping.data.models.server.Province;
import com.draberix.purchase.shipping.data.models.viewmodels.DeliveryTimeScopeViewModel;
import com.draberix.purchase.shipping.data.models.viewmodels.DeliveryTimeViewModel;
import com.draberix.purchase.shipping.data.models.viewmodels.RecipientViewModel;
import com.draberix.purchase.shipping.data.models.viewmodels.ShippingInfo;
import com.draberix.purchase.shipping.data.models.viewmodels.ShippingSolutionViewModel;
import com.draberix.purchase.shipping.data.models.viewmodels.ShippingViewModel;
import com.draberix.purchase.shipping.recipients.RecipientsFragment;
import com.draberix.utils.NumberConverter;
import com.draberix.view.BaseActivity;
import com.draberix.view.Util;
import com.draberix.view.custom.CartProgressButton;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShippingFragment extends BasePurchaseFragment implements ShippingContract.View {
    private TextView changeAddressButton;
    private ViewGroup recipientsContainer;
    private ViewGroup shippingSolutionsContainer;
    private CartProgressButton acceptAndContinueButton;
    private android.view.View noRecipientsEmptyView;

    /**
     * Radio of the chosen shipping solution. Its tag holds that solution's integer id, which the
     * accept button matches against the loaded solutions.
     */
    private RadioButton lastSelectedShippingSoloution;
    /**
     * Radio of the chosen delivery time. Its tag is the solution radio it was built under, and
     * onStart checks it again.
     */
    private RadioButton lastSelectedDeliveryTimeRadio;
    /**
     * Kept so that onCreateView inflates the layout and runs setupViews only on its first call.
     */
    private android.view.View rootView;
    private ShippingContract.Presenter presenter;
    private ShippingViewModel shippingViewModel;

    /**
     * Ids sent on save. resetLayout replaces this object, but it does not replace
     * shippingInfoViewModel.
     */
    private ShippingInfo shippingInfo = new ShippingInfo();
    /**
     * Display values (recipient, address, solution title, delivery date and time) that
     * showNextStep hands to PaymentFragment.
     */
    private ShippingInfoViewModel shippingInfoViewModel = new ShippingInfoViewModel();

    private int selectedShippingSolutionPosition = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once for each fragment instance. attachView in onStart and detachView in
        // onDetach bracket the presenter's calls back into this view.
        presenter = new ShippingPresenter(Injection.provideShippingViewModelRepository());

    }

    @Override
    public void onStart() {
        super.onStart();
        if(getPurchaseActivity() != null)
            getPurchaseActivity().changeToolbarTitle(getString(R.string.shipping_toolbarTitle));
        presenter.attachView(this);

        // onStart can run many times, but unregistering happens only in onDetach. The check avoids
        // registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // When the fragment starts again, the last chosen delivery-time radio is checked again so
        // the screen matches the delivery time id held in shippingInfo.
        if (lastSelectedDeliveryTimeRadio != null) {
            lastSelectedDeliveryTimeRadio.setChecked(true);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the guarded register in onStart, so events stop arriving once the fragment is
        // detached.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    @Override
    protected String getFragmentName() {
        return null;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a later call the cached view is returned as it is, so rows that were already built
        // and their listeners stay in place.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shipping, container, false);

            setupViews();
        }

        return rootView;
    }

    private void setupViews() {
        // The casts here depend on the layout. The last step also requires the inflated root to be
        // a FrameLayout, because the base class's empty view is added to it as an overlay.
        changeAddressButton = (TextView) rootView.findViewById(R.id.button_shipping_changeAddress);

        recipientsContainer = (ViewGroup) rootView.findViewById(R.id.ll_shipping_recipientContainer);

        RadioButton sendInvoiceYesRadio = (RadioButton) rootView.findViewById(R.id.radio_shipping_sendInvoiceYes);
        RadioButton sendInvoiceNoRadio = (RadioButton) rootView.findViewById(R.id.radio_shipping_sendInvoiceNo);

        // Each invoice radio unchecks the other one by hand and writes the choice into
        // shippingInfo. The listeners capture the two local radios.
        sendInvoiceYesRadio.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                sendInvoiceNoRadio.setChecked(false);
                shippingInfo.setSendInvoice(true);
            }
        });

        sendInvoiceNoRadio.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                sendInvoiceYesRadio.setChecked(false);
                shippingInfo.setSendInvoice(false);
            }
        });

        acceptAndContinueButton = (CartProgressButton) rootView.findViewById(R.id.button_shipping_acceptAndContinue);
        acceptAndContinueButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // If shippingInfo validates, it is saved straight away. Otherwise the code finds
                // what is missing: first a delivery time, then a recipient, and otherwise it shows
                // a generic fill-all-fields message.
                if (shippingInfo.isValidate()) {
                    presenter.saveShippingInfo(shippingInfo);
                } else {
                    if (shippingInfo.getDeliveryTimeId() == null) {
                        // To see whether a time is really needed, the code scans the loaded
                        // solutions for the one whose id equals the int tag of the selected
                        // solution radio. For example, with tag 7: if solution 7 has time scopes,
                        // the user is asked to pick a time; if its time scopes are empty, the info
                        // is saved without a time. If no solution matches, the click has no
                        // effect.
                        for (int i = 0; shippingViewModel != null && i < shippingViewModel.getShippingSolutionViewModels().size(); i++) {
                            if (lastSelectedShippingSoloution != null && lastSelectedShippingSoloution.getTag() != null && shippingViewModel.getShippingSolutionViewModels().get(i).getId() == (int) lastSelectedShippingSoloution.getTag()) {
                                if (shippingViewModel.getShippingSolutionViewModels().get(i).getTimeScopes() != null && !shippingViewModel.getShippingSolutionViewModels().get(i).getTimeScopes().isEmpty()) {
                                    ((BaseActivity) getActivity()).showMessage(getString(R.string.shipping_selectDeliveryTime), -1);
                                    return;
                                } else {
                                    presenter.saveShippingInfo(shippingInfo);
                                    return;
                                }
                            }
                        }
                    } else if (shippingInfo.getRecipientId() == null) {
                        ((PurchaseActivity) getActivity()).addFragment(RecipientsFragment.newInstance(RecipientsFragment.FROM_SHIPPING, (ArrayList<RecipientViewModel>) shippingViewModel.getRecipientViewModels(), (ArrayList<Province>) shippingViewModel.getProvinces(), true, null));
                    } else {
                        ((BaseActivity) getActivity()).showMessage(getString(R.string.all_fillAllNecessaryFields), -1);
                    }
                }
            }
        });

        ((FrameLayout) rootView).addView(getEmptyView());
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setProgressBarIndicator(boolean show) {
        // The empty view that setupViews adds over the root doubles as the full-screen loading
        // indicator.
        if (show)
            getEmptyView().setVisibility(android.view.View.VISIBLE);
        else
            getEmptyView().setVisibility(android.view.View.GONE);

    }

    @Override
    public void setFooterProgressbarIndicator(boolean show) {
        // A narrower indicator shown on the accept button itself, separate from the full-screen
        // one.
        acceptAndContinueButton.setProgressIndicator(show);
    }

    @Override
    public void showViewModel(ShippingViewModel viewModel) {
        // A model with recipients is stored and its shipping solutions are built. A model with a
        // null or empty recipient list shows the no-recipients view instead and leaves
        // shippingViewModel unchanged. The accept button and the change-address listener read
        // shippingViewModel.
        if (viewModel.getRecipientViewModels() != null && !viewModel.getRecipientViewModels().isEmpty()) {
            hideEmptyView();

            this.shippingViewModel = viewModel;
            // showShippingSolutions only appends rows to its container. Clearing rows from an
            // earlier load is left to resetLayout.
            showShippingSolutions();

            changeAddressButton.setOnClickListener(view -> ((PurchaseActivity) getActivity()).addFragment(RecipientsFragment.newInstance(RecipientsFragment.FROM_SHIPPING, (ArrayList<RecipientViewModel>) viewModel.getRecipientViewModels(), (ArrayList<Province>) viewModel.getProvinces(), true, null)));
        } else {
            showNoRecipientsEmptyView((ArrayList<Province>) viewModel.getProvinces());
        }
    }

    @Override
    public void showRecipient(RecipientViewModel recipientViewModel) {
        // A null recipient leaves the previous recipient card, recipient id and display fields as
        // they are.
        if (recipientViewModel != null) {
            // The id goes into shippingInfo for saving, and the name, address, phones and postal
            // code are copied into the view model that is shown on the payment step.
            shippingInfo.setRecipientId(recipientViewModel.getmId());

            shippingInfoViewModel.setRecipientFullName(recipientViewModel.getmFullName());
            shippingInfoViewModel.setFullAddress(recipientViewModel.getFullAddress());
            shippingInfoViewModel.setEmergencyPhoneNumber(recipientViewModel.getmMobile());
            shippingInfoViewModel.setTelephone(recipientViewModel.getmPhone());
            shippingInfoViewModel.setPostalCode(recipientViewModel.getmPostalCode());

            // Reuses the adapter's view holder to bind a single recipient outside a list, in
            // RecipientsAdapter.INVISIBLE_ACTION mode.
            android.view.View recipientView = LayoutInflater.from(getContext()).inflate(R.layout.item_recipient, recipientsContainer, false);
            RecipientsAdapter.RecipientViewHolder recipientViewHolder = new RecipientsAdapter.RecipientViewHolder(recipientView);
            recipientViewHolder.bindRecipient(RecipientsAdapter.INVISIBLE_ACTION, recipientViewModel);

            // Clearing first keeps a single recipient card in the container.
            recipientsContainer.removeAllViews();
            recipientsContainer.addView(recipientViewHolder.itemView);

            // Replaces the listener set in showViewModel. This one reads the shippingViewModel
            // field when clicked, so it uses the latest stored model rather than a captured one.
            changeAddressButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    ((PurchaseActivity) getActivity()).addFragment(RecipientsFragment.newInstance(RecipientsFragment.FROM_SHIPPING, (ArrayList<RecipientViewModel>) shippingViewModel.getRecipientViewModels(), (ArrayList<Province>) shippingViewModel.getProvinces(), true, null));
                }
            });
        }
    }

    @Override
    public void showNextStep() {
        // The payment step receives the display values gathered on this screen, not the ids in
        // shippingInfo.
        getPurchaseActivity().pushFragment(PaymentFragment.newInstance(shippingInfoViewModel), true);
    }

    @Override
    public void showError(String errorMessage) {
        getPurchaseActivity().showMessage(errorMessage, -1);
    }

    @Override
    public void showAdditionalInfoScreen() {
        // Saving the additional info reloads this screen's data through the presenter. Cancelling
        // finishes the whole purchase activity, not just this fragment.
        AdditionalInfoFragment additionalInfoFragment = AdditionalInfoFragment.newInstance();
        additionalInfoFragment.setResultCallback(new AdditionalInfoFragment.AdditionalInfoResultCallback() {
            @Override
            public void onSavedSuccessfully(UserInfoViewModel user) {
                presenter.loadData(null);
            }

            @Override
            public void onCancel() {
                getPurchaseActivity().finish();
            }
        });
        getPurchaseActivity().pushFragment(additionalInfoFragment, true);
    }

    @Override
    public void resetLayout() {
        // Null checks are needed because shippingSolutionsContainer is looked up only when
        // solutions are first shown. After the rows are cleared, a new ShippingInfo drops the
        // recipient, solution, time and invoice choices. The last-selected radio fields and
        // shippingInfoViewModel are left untouched.
        if (recipientsContainer != null)
            recipientsContainer.removeAllViews();
        if (shippingSolutionsContainer != null)
            shippingSolutionsContainer.removeAllViews();

        shippingInfo = new ShippingInfo();
    }

    /**
     * Builds one row for each shipping solution with its title, cost, description and a radio that
     * starts checked when the solution is marked default. Under each row it builds a section for
     * each day that has at least one available delivery time, laid out as a grid of time cells.
     * Nothing is built when the solution list is null or empty.
     */
    private void showShippingSolutions() {
        if (shippingViewModel.getShippingSolutionViewModels() != null && !shippingViewModel.getShippingSolutionViewModels().isEmpty()) {

            LayoutInflater inflater = LayoutInflater.from(getContext());

            // Looked up on first use and kept for resetLayout and later loads.
            if (shippingSolutionsContainer == null)
                shippingSolutionsContainer = (ViewGroup) rootView.findViewById(R.id.ll_shipping_shippingSolutions);

            for (int i = 0; i < shippingViewModel.getShippingSolutionViewModels().size(); i++) {
                ShippingSolutionViewModel shippingSolutionViewModel = shippingViewModel.getShippingSolutionViewModels().get(i);

                android.view.View shippingSolutionRootView = inflater.inflate(R.layout.item_shipping_solution, shippingSolutionsContainer, false);

                TextView shippingSolutionTitle = (TextView) shippingSolutionRootView.findViewById(R.id.tv_shippingSolution_title);
                shippingSolutionTitle.setText(shippingSolutionViewModel.getTitle());

                final RadioButton isShippingSolutionSelectedRadio = (RadioButton) shippingSolutionRootView.findViewById(R.id.radio_shippingSolution);

                isShippingSolutionSelectedRadio.setChecked(shippingViewModel.getShippingSolutionViewModels().get(i).isDefault());

                RelativeLayout header = (RelativeLayout) shippingSolutionRootView.findViewById(R.id.rl_shippingSolution_header);
                header.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        // A header click moves the check from the previous solution radio to this
                        // one. It then records this solution's id and title in both choice records
                        // and tags the radio with the id for the accept button.
                        if (lastSelectedShippingSoloution != null)
                            lastSelectedShippingSoloution.setChecked(false);
                        // A time picked under another solution does not belong to this one.
                        if (lastSelectedDeliveryTimeRadio != null && lastSelectedDeliveryTimeRadio.getTag() != isShippingSolutionSelectedRadio) {
                            lastSelectedDeliveryTimeRadio.setChecked(false);
                            lastSelectedDeliveryTimeRadio = null;
                            shippingInfo.setDeliveryTimeId(null);
                            shippingInfoViewModel.setDeliveryTime(null);
                            shippingInfoViewModel.setDeliveryDate(null);
                        }
                        // The radio's tag becomes the solution id. Delivery-time radios, by
                        // contrast, are tagged with the solution radio object.
                        lastSelectedShippingSoloution = isShippingSolutionSelectedRadio;
                        lastSelectedShippingSoloution.setTag(shippingSolutionViewModel.getId());
                        isShippingSolutionSelectedRadio.setChecked(true);

                        shippingInfo.setShippingSolutionId(String.valueOf(shippingSolutionViewModel.getId()));
                        shippingInfoViewModel.setShippingSolutionTitle(shippingSolutionViewModel.getTitle());
                    }
                });

                // The default solution is recorded without any click. If several solutions are
                // marked default, the last one in the list ends up recorded and tagged.
                if (shippingSolutionViewModel.isDefault()) {
                    shippingInfo.setShippingSolutionId(String.valueOf(shippingSolutionViewModel.getId()));
                    shippingInfoViewModel.setShippingSolutionTitle(shippingSolutionViewModel.getTitle());

                    lastSelectedShippingSoloution = isShippingSolutionSelectedRadio;
                    lastSelectedShippingSoloution.setTag(shippingSolutionViewModel.getId());
                }

                TextView shippingSolutionCost = (TextView) shippingSolutionRootView.findViewById(R.id.tv_shippingSolution_cost);
                shippingSolutionCost.setText(shippingSolutionViewModel.getShippingCost());

                TextView shippingSolutionDescription = (TextView) shippingSolutionRootView.findViewById(R.id.tv_shippingSolution_description);
                shippingSolutionDescription.setText(shippingSolutionViewModel.getDescription());

                ViewGroup timeScopeContainer = (ViewGroup) shippingSolutionRootView.findViewById(R.id.ll_shipping_timeScopeContainer);
                // This loop requires getTimeScopes() to return a list rather than null.
                for (int j = 0; j < shippingSolutionViewModel.getTimeScopes().size(); j++) {
                    DeliveryTimeScopeViewModel timeScopeViewModel = shippingSolutionViewModel.getTimeScopes().get(j);

                    // A day counts as empty when every one of its times is unavailable. A day with
                    // no times at all also matches, since 0 equals a size of 0, so it is skipped
                    // as well.
                    int numberOfUnavailableTimes = 0;

                    for (int r = 0; r < timeScopeViewModel.getDeliveryTimes().size(); r++) {
                        DeliveryTimeViewModel deliveryTimeViewModel = timeScopeViewModel.getDeliveryTimes().get(r);

                        if (!deliveryTimeViewModel.isAvailable())
                            numberOfUnavailableTimes++;
                    }

                    // skip days on which no delivery time is available
                    if (numberOfUnavailableTimes == timeScopeViewModel.getDeliveryTimes().size())
                        continue;

                    android.view.View timeScopeRootView = inflater.inflate(R.layout.item_time_scope, timeScopeContainer, false);

                    TextView dayOfWeek = (TextView) timeScopeRootView.findViewById(R.id.tv_timeScope_dayOfWeek);
                    dayOfWeek.setText(timeScopeViewModel.getDayLabel());

                    TextView date = (TextView) timeScopeRootView.findViewById(R.id.tv_timeScope_date);
                    date.setText(timeScopeViewModel.getDate());

                    final LinearLayout timeScopeRow = (LinearLayout) timeScopeRootView.findViewById(R.id.ll_timeScope_timesRow);
                    final LinearLayout timeScopeContainer2 = (LinearLayout) timeScopeRootView.findViewById(R.id.ll_timeScope_timesContainer);

                    // An even number of times gives 2 columns per row and an odd number gives 3.
                    // For example, 4 times give 2 columns and 5 give 3. The same count sets the
                    // weight sum of the times container.
                    int timesColumn = timeScopeViewModel.getDeliveryTimes().size() % 2 == 0 ? 2 : 3;
                    timeScopeContainer2.setWeightSum(timesColumn);

                    // The first cells go into the row already inside timeScopeRow, so the layout
                    // must supply one. Trace with 5 times and 3 columns: cells 1 to 3 take hourRow
                    // 1, 2 and 3 and go into the existing row. Cell 4 sees 4 > 3, starts a new row
                    // and sets hourRow to 2. Cell 5 raises hourRow to 3 and joins that new row.
                    int hourRow = 1;

                    for (int r = 0; r < timeScopeViewModel.getDeliveryTimes().size(); r++) {
                        final DeliveryTimeViewModel deliveryTime = timeScopeViewModel.getDeliveryTimes().get(r);

                        android.view.View deliveryTimeRootView = inflater.inflate(R.layout.item_delivery_time, timeScopeContainer2, false);

                        TextView time = (TextView) deliveryTimeRootView.findViewById(R.id.tv_deliveryTime_time);

                        final RadioButton radioButton = (RadioButton) deliveryTimeRootView.findViewById(R.id.radio_deliveryTime);
                        // The tag ties this time to its solution radio. A header click compares
                        // against this tag to decide whether a chosen time must be cleared.
                        radioButton.setTag(isShippingSolutionSelectedRadio);

                        // The label is the localized hour word followed by the time range written
                        // in locale digits.
                        time.setText(getString(R.string.shipping_hour) + " " + NumberConverter.getLocaleBasedNumbers(deliveryTime.getTimeScope()));

                        // Picking a time moves the check from the previous time radio and records
                        // the time id, the time range and the day's date. It does not change which
                        // shipping solution is selected.
                        deliveryTimeRootView.setOnClickListener(new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(android.view.View view) {
                                if (lastSelectedDeliveryTimeRadio != null)
                                    lastSelectedDeliveryTimeRadio.setChecked(false);

                                radioButton.setChecked(true);

                                shippingInfo.setDeliveryTimeId(deliveryTime.getId());
                                shippingInfoViewModel.setDeliveryTime(deliveryTime.getTimeScope());
                                shippingInfoViewModel.setDeliveryDate(timeScopeViewModel.getDate());

                                lastSelectedDeliveryTimeRadio = radioButton;
                            }
                        });

                        // Unavailable times are still placed in the grid, but they are drawn gray,
                        // their radio is hidden and the cell is disabled.
                        if (!deliveryTime.isAvailable()) {
                            time.setTextColor(ContextCompat.getColor(getViewContext(), R.color.gray_400));
                            radioButton.setVisibility(android.view.View.INVISIBLE);
                            deliveryTimeRootView.setEnabled(false);
                        }

                        // Once hourRow passes timesColumn, a new row weighted to timesColumn is
                        // added and the count restarts with the item placed there.
                        if (hourRow > timesColumn) {
                            LinearLayout linearLayout = new LinearLayout(getViewContext());
                            // The right padding of 12 is converted from dp to pixels for this
                            // device.
                            linearLayout.setPadding(0, 0, Util.dpToPx(getViewContext(), 12), 0);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.setWeightSum(timesColumn);
                            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                            timeScopeRow.addView(linearLayout);

                            hourRow = 2;
                        } else {
                            hourRow++;
                        }

                        ((LinearLayout) timeScopeRow.getChildAt(timeScopeRow.getChildCount() - 1)).addView(deliveryTimeRootView);
                    }

                    // Only days that were not skipped reach the solution's time-scope container.
                    timeScopeContainer.addView(timeScopeRootView);
                }

                shippingSolutionsContainer.addView(shippingSolutionRootView);

            }
        }
    }

    public ShippingFragment newInstance() {
        // Returns a new fragment with no arguments set.
        ShippingFragment shippingFragment = new ShippingFragment();

        return shippingFragment;
    }

    private void showNoRecipientsEmptyView(final ArrayList<Province> provinces) {
        // Looked up on each call and kept in the field so hideEmptyView can hide it after a later
        // load that has recipients.
        noRecipientsEmptyView = rootView.findViewById(R.id.frame_shipping_emptyViewNoRecipients);
        noRecipientsEmptyView.setVisibility(android.view.View.VISIBLE);

        TextView addFirstRecipient = (TextView) rootView.findViewById(R.id.tv_shipping_linkForAddAddress);

        addFirstRecipient.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // presenter.isFirstPurchase() is read when the link is clicked, and the provinces
                // come from the model that had no recipients.
                getPurchaseActivity().addFragment(AddAddressFragment.newInstance(provinces, presenter.isFirstPurchase(), true));
            }
        });
    }

    private void hideEmptyView() {
        // The field stays null until the no-recipients view has been shown once.
        if (noRecipientsEmptyView != null)
            noRecipientsEmptyView.setVisibility(android.view.View.GONE);
    }

    /**
     * Delivered on the main thread while the fragment is registered, from onStart until onDetach.
     * It responds by pressing back on the purchase activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelFillAdditionalInfo(CancelFillAdditionalInfoEvent cancelFillAdditionalInfoEvent) {
        getPurchaseActivity().onBackPressed();
    }
}
