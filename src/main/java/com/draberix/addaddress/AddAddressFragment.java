/*
 * Drives a form for adding or editing a delivery recipient, then hands the filled request to an
 * AddAddressContract presenter. newInstance packs provinces, flags and an optional recipient into
 * the arguments; onCreate builds the presenter, and onStart and onStop attach and detach this
 * view. Choosing a province resets the city and asks the presenter for that province's cities;
 * choosing a city asks for districts only for TEHRAN_ID. The provinces, cities and districts lists
 * are indexed by spinner position. When a recipient is shown for editing, stored callbacks pick
 * its city and district once showCities and showDistricts fill those lists.
 */
package com.draberix.addaddress;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draberix.App;
import com.draberix.Injection;
import com.draberix.R;
import com.draberix.account.AccountValidator;
import com.draberix.addaddress.data.AddRecipientRequestData;
import com.draberix.addaddress.data.viewmodel.CityViewModel;
import com.draberix.addaddress.data.viewmodel.DistrictViewModel;
import com.draberix.addaddress.data.viewmodel.RecipientValidationError;
import com.draberix.helper.typography.TypeFaceHelper;
import com.draberix.purchase.BasePurchaseFragment;
import com.draberix.purchase.shipping.data.models.server.Province;
import com.draberix.purchase.shipping.data.models.viewmodels.RecipientViewModel;
import com.draberix.view.BaseActivity;
import com.draberix.view.Util;
import com.draberix.view.custom.CartProgressButton;
import com.draberix.view.custom.CircleProgressBar;
import com.draberix.view.string_item_searcher.SpinnerWithSearch;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddAddressFragment extends BasePurchaseFragment implements AddAddressContract.addAddressView {

    /**
     * Argument key read in onCreate and passed to the presenter's constructor as its shipping-view
     * flag.
     */
    private static final String IS_FROM_SHIPPING_VIEW = "isFromShippingView";
    /**
     * Keys under which newInstance stores values in the arguments Bundle, which getExtras returns
     * whole to the contract.
     */
    public static final String EXTRA_KEY_RECIPIENT = "recipient";
    public static final String EXTRA_KEY_PROVINCES = "provinces";
    public static final String EXTRA_KEY_IS_FRIST_PURCHASE = "is_first_purchase";

    private AddAddressContract.addAddressPresenter presenter;
    private EditText firstNameEditText;
    private CheckBox foriegnCheckBox;
    private EditText nationalCodeEditText;
    private EditText lastNameEditText;
    private SpinnerWithSearch districtsSpinner;
    private CircleProgressBar loadingDistrictsProgressBar;
    private CircleProgressBar loadingCitiesProgressBar;
    private EditText postalCodeEditText;
    private EditText addressEditText;
    private EditText mobileEditText;
    private EditText phoneEditText;
    private EditText phoneCodeEditText;
    private SpinnerWithSearch provinceSpinner;
    private ScrollView scrollView;
    private View rootView;
    private SpinnerWithSearch citySpinner;
    private CartProgressButton confirmButton;
    /**
     * These lists stay in the same order as the titles attached to their spinners, so a spinner
     * position i always maps to list.get(i). They start empty, so the city listener's size check
     * skips work before any cities arrive.
     */
    private ArrayList<Province> provinces = new ArrayList<>();
    private ArrayList<CityViewModel> cities = new ArrayList<>();
    private ArrayList<DistrictViewModel> districts = new ArrayList<>();

    // The only city whose districts are loaded and shown
    public static final int TEHRAN_ID = 1698;
    private CheckBox isDefaultAddressCheckBox;
    /**
     * Set only from the checkbox's initial state in setupViews; the confirm handler reads the
     * checkbox itself.
     */
    private boolean isDefaultChecked;
    /**
     * Null until showRecipient sets them; showCities and showDistricts run them after the matching
     * list has been replaced.
     */
    private OnDistrictsLoaded onDistrictsLoaded;
    private OnCitiesLoaded onCitiesLoaded;

    /**
     * Builds the fragment for a new address: no recipient is stored under EXTRA_KEY_RECIPIENT.
     */
    public static AddAddressFragment newInstance(ArrayList<Province> provinces, boolean isFirstPurchase, boolean isFromShippingFragment) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EXTRA_KEY_PROVINCES, provinces);
        bundle.putBoolean(EXTRA_KEY_IS_FRIST_PURCHASE, isFirstPurchase);
        bundle.putBoolean(IS_FROM_SHIPPING_VIEW, isFromShippingFragment);
        AddAddressFragment fragment = new AddAddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the other factory but also stores the recipient to edit, so the arguments carry its
     * data.
     */
    public static AddAddressFragment newInstance(ArrayList<Province> provinces, RecipientViewModel recipient, boolean isFirstPurchase, boolean isFromShippingFragment) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EXTRA_KEY_PROVINCES, provinces);
        bundle.putParcelable(EXTRA_KEY_RECIPIENT, recipient);
        bundle.putBoolean(EXTRA_KEY_IS_FRIST_PURCHASE, isFirstPurchase);
        bundle.putBoolean(IS_FROM_SHIPPING_VIEW, isFromShippingFragment);
        AddAddressFragment fragment = new AddAddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null here only when the fragment was built through newInstance,
        // which always sets arguments.
        this.presenter = new AddAddressPresenter(Injection.provideUserRepository(), getArguments().getBoolean(IS_FROM_SHIPPING_VIEW));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept across calls, so setupViews and its listeners run once and typed input
        // survives when the view is asked for again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_add_address, container, false);
            setupViews();
        }
        return rootView;
    }

    private void setupViews() {
        firstNameEditText = (EditText) rootView.findViewById(R.id.et_addAddress_firstName);
        firstNameEditText.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
        lastNameEditText = (EditText) rootView.findViewById(R.id.et_addAddress_lastName);
        lastNameEditText.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
        nationalCodeEditText = (EditText) rootView.findViewById(R.id.et_addAddress_nationalCode);
        nationalCodeEditText.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
        // The hint joins two strings with a space; the span runs from firstPart.length() to the
        // end, so the space and postfix shrink to 12dp. For a first part of 8 characters, indices
        // 8 onward are shrunk.
        String firstPart = getString(R.string.addAddress_nationalCode);
        String secondPart = getString(R.string.addAddress_nationalCodePostfix);
        SpannableString spanText = new SpannableString(firstPart + " " + secondPart);
        spanText.setSpan(new AbsoluteSizeSpan(12, true), firstPart.length(), spanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        nationalCodeEditText.setHint(spanText);
        foriegnCheckBox = (CheckBox) rootView.findViewById(R.id.checkbox_addAddress_foreign);
        foriegnCheckBox.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
        // Checking foreign hides the national code field; the confirm handler also skips both
        // national-code checks while it is checked.
        foriegnCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    nationalCodeEditText.setVisibility(View.GONE);
                } else {
                    nationalCodeEditText.setVisibility(View.VISIBLE);
                }
            }
        });

        scrollView = (ScrollView) rootView.findViewById(R.id.scrollView_addAddress);
        loadingCitiesProgressBar = (CircleProgressBar) rootView.findViewById(R.id.progressBar_addAddress_citiesProgressBar);
        loadingDistrictsProgressBar = (CircleProgressBar) rootView.findViewById(R.id.progressBar_addAddress_districtsProgressBar);
        mobileEditText = (EditText) rootView.findViewById(R.id.editText_addAddress_mobilePhone);
        phoneEditText = (EditText) rootView.findViewById(R.id.editText_addAddress_phone);
        phoneCodeEditText = (EditText) rootView.findViewById(R.id.editText_addAddress_phoneCode);
        addressEditText = (EditText) rootView.findViewById(R.id.editText_addAddress_postalAddress);
        postalCodeEditText = (EditText) rootView.findViewById(R.id.editText_addAddress_postalCode);

        provinceSpinner = (SpinnerWithSearch) rootView.findViewById(R.id.spinner_addAddress_province);
        citySpinner = (SpinnerWithSearch) rootView.findViewById(R.id.spinner_addAddress_city);
        confirmButton = (CartProgressButton) rootView.findViewById(R.id.button_addAddress_confirm);
        districtsSpinner = (SpinnerWithSearch) rootView.findViewById(R.id.stringItemsSearcher_addAddress);
        // Position -1 means nothing chosen, which disables the city spinner. Any real choice
        // clears the city and fetches cities by that province's id. Either way the district
        // spinner is cleared and hidden, since districts belong to the old city.
        provinceSpinner.setSelectedItemChangeListener(new SpinnerWithSearch.OnSelectedItemChangeListener() {
            @Override
            public void onSelectedItemChange(int newSelectedItemPosition) {
                if (newSelectedItemPosition == -1) {
                    citySpinner.setEnabled(false);
                } else {
                    citySpinner.setEnabled(true);
                    citySpinner.setSelectedItem(-1);
                    presenter.getCities(provinces.get(newSelectedItemPosition).getId());
                }
                districtsSpinner.setSelectedItem(-1);
                districtsSpinner.setVisibility(View.GONE);
            }
        });
        citySpinner.setSelectedItemChangeListener(new SpinnerWithSearch.OnSelectedItemChangeListener() {
            @Override
            public void onSelectedItemChange(int newSelectedItemPosition) {
                // Skips the lookup while no city list has been shown yet.
                if (cities.size() != 0) {
                    // Only the city with TEHRAN_ID shows the district spinner and loads districts;
                    // any other city clears and hides it, so the district check on confirm no
                    // longer applies.
                    if (cities.get(newSelectedItemPosition).getId() == TEHRAN_ID) {
                        districtsSpinner.setVisibility(View.VISIBLE);
                        presenter.getDistricts(cities.get(newSelectedItemPosition).getId());
                    } else {
                        districtsSpinner.setSelectedItem(-1);
                        districtsSpinner.setVisibility(View.GONE);
                    }
                }
            }
        });
        // The optional phone fields stay hidden until this text is tapped; it then hides itself,
        // so the reveal happens once.
        final LinearLayout optionalInfoLl = (LinearLayout) rootView.findViewById(R.id.linearLayout_addAddress_phone);
        TextView optionalInfoButton = (TextView) rootView.findViewById(R.id.tv_addAddress_optionalInfo);
        optionalInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionalInfoLl.setVisibility(View.VISIBLE);
                phoneEditText.requestFocus();
                view.setVisibility(View.GONE);
            }
        });
        isDefaultAddressCheckBox = (CheckBox) rootView.findViewById(R.id.checkbox_addAddress_defaultAddress);
        if (isDefaultAddressCheckBox.isChecked())
            isDefaultChecked = true;

        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Checks run in a fixed order and each failure returns at once, so the user sees
                // one error per tap. National code is required only on a first purchase for a
                // non-foreign recipient, with separate messages for empty and for failing
                // AccountValidator.
                if (presenter.isFirstPurchase() && !foriegnCheckBox.isChecked() && nationalCodeEditText.getText().toString().trim().isEmpty()) {
                    nationalCodeEditText.setError(getString(R.string.additionalInfo_errorNullNationalCode));
                    return;
                }
                if (presenter.isFirstPurchase() && !foriegnCheckBox.isChecked() && !AccountValidator.validateNationalCode(nationalCodeEditText.getText().toString())) {
                    nationalCodeEditText.setError(getString(R.string.additionalInfo_errorInvalidNationalCode));
                    return;
                }
                if (firstNameEditText.getText().toString().trim().isEmpty()) {
                    firstNameEditText.setError(getString(R.string.all_errorInvalidFirstName));
                    return;
                }
                if (lastNameEditText.getText().toString().trim().isEmpty()) {
                    lastNameEditText.setError(getString(R.string.all_errorInvalidLastName));
                    return;
                }
                // Mobile checks: empty, then fewer than 11 trimmed characters, then a leading "09"
                // on the untrimmed text. "0912345678" fails the length check; "09123456789" passes
                // all three.
                if (mobileEditText.getText().toString().trim().length() < 1) {
                    mobileEditText.requestFocus();
                    mobileEditText.setError(getString(R.string.all_errorNullMobile), null);
                    return;
                }
                if (mobileEditText.getText().toString().trim().length() < 11) {
                    mobileEditText.requestFocus();
                    mobileEditText.setError(getString(R.string.all_errorLengthMobile), null);
                    return;
                }

                if (!mobileEditText.getText().toString().startsWith("09")) {
                    mobileEditText.requestFocus();
                    mobileEditText.setError(getString(R.string.all_errorInvalidMobile), null);
                    return;
                }
                // validatePhoneNumber only says pass or fail, so this repeats its tests to pick
                // which field gets the error: the phone number first, otherwise the area code.
                if (!validatePhoneNumber()) {
                    if (phoneEditText.getText().toString().trim().startsWith("1") || phoneEditText.getText().toString().trim().length() != 8) {
                        phoneEditText.setError(getString(R.string.all_errorInvalidPhone));
                    } else if (!phoneCodeEditText.getText().toString().trim().startsWith("0") || phoneCodeEditText.getText().toString().length() < 3) {
                        phoneCodeEditText.setError(getString(R.string.all_errorInvalidphoneCode));
                    }
                    return;
                }
                // Province and city must be selected (position not -1); the message goes through
                // the app's top activity as a short snackbar.
                if (provinceSpinner.getSelectedItemPosition() == -1) {
                    App.getInstance().getTopActivity().showMessage(getString(R.string.all_errorNullProvince), Snackbar.LENGTH_SHORT);
                    return;
                }
                if (citySpinner.getSelectedItemPosition() == -1) {
                    App.getInstance().getTopActivity().showMessage(getString(R.string.all_errorNullCity), Snackbar.LENGTH_SHORT);
                    return;
                }
                // A district is required only while its spinner is visible, which happens for
                // TEHRAN_ID.
                if (districtsSpinner.getVisibility() == View.VISIBLE && districtsSpinner.getSelectedItemPosition() == -1) {
                    App.getInstance().getTopActivity().showMessage(getString(R.string.all_errorNullDistrict), Snackbar.LENGTH_SHORT);
                    return;
                }
                // The address must be non-empty, and the postal code must have at least 10 trimmed
                // characters; a 9-character code hits the invalid-code message.
                if (addressEditText.getText().toString().trim().length() < 1) {
                    addressEditText.requestFocus();
                    addressEditText.setError(getString(R.string.addAddress_errorNullPostalAddress), null);
                    return;
                }
                if (postalCodeEditText.getText().toString().trim().length() < 1) {
                    postalCodeEditText.requestFocus();
                    postalCodeEditText.setError(getString(R.string.addAddress_errorNullPostalCode), null);
                    return;
                }
                if (postalCodeEditText.getText().toString().trim().length() < 10) {
                    postalCodeEditText.requestFocus();
                    postalCodeEditText.setError(getString(R.string.addAddress_errorInvalidPostalCode), null);
                    return;
                }
                // All checks passed. Field text is stored as typed, untrimmed, and the spinner
                // positions index straight into cities, districts and provinces.
                AddRecipientRequestData recipient = new AddRecipientRequestData();
                recipient.setAddress(addressEditText.getText().toString());
                recipient.setCityId(cities.get(citySpinner.getSelectedItemPosition()).getId());
                // District id is -1 when no district list has been shown or none is selected.
                recipient.setDistrictId(!districts.isEmpty() && districts != null && districtsSpinner.getSelectedItemPosition() != -1
                        ? districts.get(districtsSpinner.getSelectedItemPosition()).getId()
                        : -1);
                recipient.setFirstName(firstNameEditText.getText().toString());
                recipient.setLastName(lastNameEditText.getText().toString());
                recipient.setMobileNumber(mobileEditText.getText().toString());
                recipient.setPhoneNumber(phoneEditText.getText().toString());
                recipient.setPhoneCode(phoneCodeEditText.getText().toString());
                recipient.setPostalCode(postalCodeEditText.getText().toString());
                recipient.setForeigner(foriegnCheckBox.isChecked());
                recipient.setDefault(isDefaultAddressCheckBox.isChecked());
                recipient.setProvinceId(provinces.get(provinceSpinner.getSelectedItemPosition()).getId());
                // The presenter supplies the id to store, which lets the same request serve for
                // editing a recipient.
                recipient.setId(presenter.getRecipientId());
                recipient.setNationalCode(nationalCodeEditText.getText().toString());
                presenter.addAddress(recipient);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attach and detach are paired with onStart and onStop.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setProgressBarIndicator(boolean inProgress) {
        // The confirm button shows its own progress state instead of a separate loader.
        confirmButton.setProgressIndicator(inProgress);
    }

    @Override
    public void showProvinces(ArrayList<Province> provinces) {
        if (onDistrictsLoaded != null) onDistrictsLoaded.onLoad();
        // Replaces the list first, then attaches titles in the same order so spinner positions
        // match list indices.
        this.provinces = provinces;
        ArrayList<String> provincesTitles = new ArrayList<>();
        for (int i = 0; i < provinces.size(); i++) {
            provincesTitles.add(provinces.get(i).getTitle());
        }
        provinceSpinner.attachStrings(provincesTitles);
    }

    @Override
    public void showCities(ArrayList<CityViewModel> cities) {
        this.cities = cities;
        ArrayList<String> cityTitles = new ArrayList<>();
        for (int i = 0; i < this.cities.size(); i++) {
            cityTitles.add(this.cities.get(i).getTitle());
        }
        citySpinner.attachStrings(cityTitles);

        // Runs after the titles are attached, so the edit-mode callback searches the new city
        // list.
        if (onCitiesLoaded != null) onCitiesLoaded.onLoad();
    }

    @Override
    public void showDistricts(ArrayList<DistrictViewModel> districts) {
        this.districts = districts;
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < districts.size(); i++) {
            strings.add(districts.get(i).getTitle());
        }
        districtsSpinner.attachStrings(strings);
        if (onDistrictsLoaded != null) onDistrictsLoaded.onLoad();
        // The spinner is shown whenever a district list arrives, regardless of its current
        // visibility.
        districtsSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecipient(RecipientViewModel recipient) {
        firstNameEditText.setText(recipient.getFirstName());
        lastNameEditText.setText(recipient.getLastName());
        mobileEditText.setText(recipient.getmMobile());
        phoneEditText.setText(recipient.getmPhone());
        phoneCodeEditText.setText(recipient.getmPhoneCode());
        postalCodeEditText.setText(recipient.getmPostalCode());
        addressEditText.setText(recipient.getmAddress());
        // Only a true default flag is copied; false leaves the checkbox in its current state.
        if (recipient.ismIsDefault()) {
            isDefaultAddressCheckBox.setChecked(recipient.ismIsDefault());
        }

        // Matches the province by comparing its numeric id as text with the recipient's province
        // id, ignoring case, and selects the first match.
        for (int i = 0; i < provinces.size(); i++) {
            if (String.valueOf(provinces.get(i).getId()).equalsIgnoreCase(recipient.getmProvinceId())) {
                provinceSpinner.onSelectedItemChange(i);
                break;
            }
        }

        // City and district can't be matched yet because their lists are replaced later by
        // showCities and showDistricts; these callbacks do the matching then, by the same text
        // comparison of ids.
        onCitiesLoaded = () -> {
            for (int i = 0; i < cities.size(); i++) {
                if (String.valueOf(cities.get(i).getId()).equalsIgnoreCase(recipient.getmCityId())) {
                    citySpinner.onSelectedItemChange(i);
                    break;
                }
            }
        };

        onDistrictsLoaded = () -> {
            for (int i = 0; i < districts.size(); i++) {
                if (String.valueOf(districts.get(i).getId()).equalsIgnoreCase(recipient.getmDistrictId())) {
                    districtsSpinner.setSelectedItem(i);
                    break;
                }
            }
        };
    }

    @Override
    public void showError(String errorMessage) {
        // Casts the host activity to BaseActivity and passes -1 as the duration to its
        // showMessage.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.showMessage(errorMessage, -1);
    }

    @Override
    public void onRecipientAddedSuccessfully(RecipientViewModel recipientViewModel) {
        // Closes the keyboard, posts a new empty RecipientViewModel (not the returned one) on the
        // default EventBus, pops this fragment off the back stack and shows a success message.
        Util.closeKeyboard(getActivity());
        EventBus.getDefault().post(new RecipientViewModel());
        getFragmentManager().popBackStack();
        ((BaseActivity) getActivity()).showMessage(getString(R.string.addAddress_recipientAddedSuccesfully), -1);
    }

    @Override
    public void setCitiesProgressIndicator(boolean visible) {
        // Hidden cities bar uses INVISIBLE and keeps its layout space, while the districts bar
        // below uses GONE and collapses.
        if (visible)
            loadingCitiesProgressBar.setVisibility(View.VISIBLE);
        else
            loadingCitiesProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setDistrictsProgressIndicator(boolean visible) {
        if (visible)
            loadingDistrictsProgressBar.setVisibility(View.VISIBLE);
        else
            loadingDistrictsProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showNationalCodeFields() {
        nationalCodeEditText.setVisibility(View.VISIBLE);
        foriegnCheckBox.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFieldsValidationErrors(RecipientValidationError validationError) {
        if (!validationError.isNationalCodeIsValid())
            nationalCodeEditText.setError(getString(R.string.additionalInfo_errorInvalidNationalCode));
        if (!validationError.isNameIsValid())
            firstNameEditText.setError(getString(R.string.all_errorInvalidFirstName));
        if (!validationError.isFamilyIsValid())
            lastNameEditText.setError(getString(R.string.all_errorInvalidLastName));

        if (!validationError.isMobileNumberIsValid())
            mobileEditText.setError(getString(R.string.all_errorInvalidMobile));
        if (!validationError.isCityIdIsValid()) {
            Snackbar.make(rootView, getString(R.string.all_errorNullCity), Snackbar.LENGTH_SHORT).show();
        } else if (!validationError.isProvinceIdIsValid()) {
            Snackbar.make(rootView, getString(R.string.all_errorNullProvince), Snackbar.LENGTH_SHORT).show();
        } else if (!validationError.isDistrictIdISValid()) {
            Snackbar.make(rootView, getString(R.string.all_errorNullDistrict), Snackbar.LENGTH_SHORT).show();
        }
        if (!validationError.isAddressIsValid())
            addressEditText.setError(getString(R.string.addAddress_errorNullPostalAddress));
        if (!validationError.isPostalCodeIsValid())
            postalCodeEditText.setError(getString(R.string.addAddress_errorInvalidPostalCode));
        if (!validationError.isPhoneNumberIsValid())
            phoneEditText.setError(getString(R.string.all_errorInvalidPhone));
        if (!validationError.isPhoneCodeIsValid())
            phoneCodeEditText.setError(getString(R.string.all_errorInvalidphoneCode));
    }

    @Override
    public Bundle getExtras() {
        return getArguments();
    }

    /**
     * Phone fields are optional: both empty counts as valid. Otherwise the number must be exactly
     * 8 trimmed characters not starting with "1", and the code at least 3 trimmed characters
     * starting with "0". "22334455" with "021" passes; "12345678" fails.
     */
    private boolean validatePhoneNumber() {
        if (phoneEditText.getText().toString().trim().length() == 0 && phoneCodeEditText.getText().toString().length() == 0)
            return true;
        if (phoneEditText.getText().toString().startsWith("1") || phoneEditText.getText().toString().trim().length() != 8) {
            return false;
        } else if (phoneCodeEditText.getText().toString().trim().length() < 3 || !phoneCodeEditText.getText().toString().trim().startsWith("0")) {
            return false;
        }
        return true;
    }

    @Override
    protected String getFragmentName() {
        // Fixed screen name handed to BasePurchaseFragment.
        return "add_address_screen";
    }

    /**
     * Single-method interfaces so showRecipient can store lambdas in onCitiesLoaded and
     * onDistrictsLoaded.
     */
    private interface OnCitiesLoaded {
        void onLoad();
    }

    private interface OnDistrictsLoaded {
        void onLoad();
    }
}
