/*
 * Shows a form for completing a user's profile: name, family name, national code, contact numbers,
 * card number, birth date, gender, province and city. The form is prefilled from a
 * UserInfoViewModel passed as an argument. A presenter loads provinces, and choosing a province
 * asks it for that province's cities. The presenter also sends the form, reaching the fragment
 * only through the view-contract methods it implements here. The confirm handler checks fields in
 * a fixed order and stops at the first failure. On a successful save the model is updated from the
 * form and handed to the result callback, and the screen is popped. The presenter is attached in
 * onStart and detached in onStop.
 */
package com.draberix.profile.additionalinfo;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.draberix.App;
import com.draberix.R;
import com.draberix.account.AccountInfoContainer;
import com.draberix.account.AccountValidator;
import com.draberix.addaddress.data.viewmodel.CityViewModel;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.profile.additionalinfo.userinfo.viewmodel.UserInfoViewModel;
import com.draberix.profile.additionalinfo.viewmodel.server.Province;
import com.draberix.purchase.PurchaseActivity;
import com.draberix.view.Util;
import com.draberix.view.custom.CartProgressButton;
import com.draberix.view.custom.DigiToolbar;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdditionalInfoFragment extends AnalyticsFragment implements AdditionalInfoContract.additionalInfoView {

    /**
     * Bundle key under which newInstance stores the prefill model and onCreate reads it back.
     */
    public static final String KEY_USER_INFO = "KEY_USER_INFO";
    private AdditionalInfoContract.additionalInfoPresenter presenter;

    private View rootView;
    private EditText mobileEditText;
    private EditText familyEditText;
    private EditText cardNumberEditText;
    private EditText nationalCodeEditText;
    private EditText emailEditText;
    private EditText phoneEditText;
    private EditText nameEditText;
    private Spinner yearSpinner, monthSpinner, daySpinner;
    private RadioGroup genderRadioGroup;
    private Spinner provinceSpinner, citySpinner;
    private CheckBox isSubscribedNewsletterCheckBox, isForeignCheckBox;
    private CartProgressButton confirmButton;
    /**
     * Must be set through setResultCallback before the toolbar back, a successful save or a
     * purchase-flow back press, because each calls it without a null check.
     */
    private AdditionalInfoResultCallback resultCallback;

    /**
     * Supplies the year, month and day arrays; a spinner's position is used directly as the month
     * or day number and as the index into the year array.
     */
    private CustomSpinnerDate customSpinnerDate;
    /**
     * These three are filled at submit time and read again in onAdditionalInfoSuccessfully, so
     * they hold the values of the last submission.
     */
    private int gender;
    private boolean isForeign;
    private boolean isSubscribedNewsletter;

    /**
     * Decided once in onCreate from the host activity; it hides the app bar and routes back
     * presses to the callback.
     */
    private boolean isUserInPurchaseProcess;

    /**
     * Kept parallel to provinces and cities, so a spinner position indexes both the title and the
     * model.
     */
    private String[] provinceTitles, citiesTitles;

    /**
     * Stays as this empty model when the no-argument newInstance is used, since onCreate only
     * replaces it when arguments exist.
     */
    private UserInfoViewModel userInfoViewModel = new UserInfoViewModel();
    private ArrayList<Province> provinces = new ArrayList<>();
    private ArrayList<CityViewModel> cities = new ArrayList<>();

    public static AdditionalInfoFragment newInstance(UserInfoViewModel userInfo) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_USER_INFO, userInfo);
        AdditionalInfoFragment fragment = new AdditionalInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static AdditionalInfoFragment newInstance() {
        return new AdditionalInfoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh presenter per fragment instance; it only reaches this view between attachView in
        // onStart and detachView in onStop.
        presenter = new AdditionalInfoPresenter();
        if (getArguments() != null) {
            userInfoViewModel = getArguments().getParcelable(KEY_USER_INFO);
        }

        if (getActivity() instanceof PurchaseActivity) {
            isUserInPurchaseProcess = true;
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so returning to this fragment reuses the filled-in widgets
        // and does not request provinces again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_additional_info, container, false);
            setupViews();
            presenter.getProvince();
        }
        return rootView;
    }

    private void setupViews() {
        // Inside the purchase flow the host activity owns the toolbar, so this form's app bar is
        // hidden and onStart retitles the host toolbar instead.
        if (isUserInPurchaseProcess) {
            AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appBarLayout_additionalInfo);
            appBarLayout.setVisibility(View.GONE);

        } else {
            DigiToolbar toolbar = (DigiToolbar) rootView.findViewById(R.id.toolbar_additionalInfo);
            toolbar.setOnBackClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resultCallback.onCancel();
                }
            });
        }

        nameEditText = (EditText) rootView.findViewById(R.id.editText_additionalInfo_userName);
        familyEditText = (EditText) rootView.findViewById(R.id.editText_additionalInfo_family);
        nationalCodeEditText = (EditText) rootView.findViewById(R.id.editText_additionalInfo_NationalCode);
        emailEditText = (EditText) rootView.findViewById(R.id.editText_additionalInfo_email);
        phoneEditText = (EditText) rootView.findViewById(R.id.editText_additionalInfo_phone);
        mobileEditText = (EditText) rootView.findViewById(R.id.editText_additionalInfo_mobilePhone);
        cardNumberEditText = (EditText) rootView.findViewById(R.id.editText_additionalInfo_cardNumber);
        genderRadioGroup = (RadioGroup) rootView.findViewById(R.id.rg_additionalInfo_gender);
        provinceSpinner = (Spinner) rootView.findViewById(R.id.spinner_additionalInfo_province);
        citySpinner = (Spinner) rootView.findViewById(R.id.spinner_additionalInfo_city);
        yearSpinner = (Spinner) rootView.findViewById(R.id.spinner_additionalInfo_year);
        // registration type 2 signs in by e-mail, the others by mobile
        if (AccountInfoContainer.getInstance().getRegisterationType() != 2) {
            emailEditText.setVisibility(View.GONE);
        } else {
            mobileEditText.setVisibility(View.GONE);
        }


        // The three date adapters are built from the same CustomSpinnerDate instance whose arrays
        // the submit and prefill code index later.
        customSpinnerDate = new CustomSpinnerDate();

        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(getViewContext(), R.layout.item_spinner, customSpinnerDate.getYears());
        yearAdapter.setDropDownViewResource(R.layout.item_custome_spinner);
        yearSpinner.setAdapter(yearAdapter);

        monthSpinner = (Spinner) rootView.findViewById(R.id.spinner_additionalInfo_month);
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(getViewContext(), R.layout.item_spinner, customSpinnerDate.getMonthOfYear());
        monthAdapter.setDropDownViewResource(R.layout.item_custome_spinner);
        monthSpinner.setAdapter(monthAdapter);


        daySpinner = (Spinner) rootView.findViewById(R.id.spinner_additionalInfo_day);
        ArrayAdapter<String> daysAdapter = new ArrayAdapter<String>(getViewContext(), R.layout.item_spinner, customSpinnerDate.getDays());
        daysAdapter.setDropDownViewResource(R.layout.item_custome_spinner);
        daySpinner.setAdapter(daysAdapter);


        isSubscribedNewsletterCheckBox = (CheckBox) rootView.findViewById(R.id.checkbox_additionalInfo_subscribeNewsletter);
        isForeignCheckBox = (CheckBox) rootView.findViewById(R.id.checkbox_additionalInfo_foreign);
        // A foreign user has no national code, so the field is cleared and hidden; validation then
        // skips it and an empty string is sent.
        isForeignCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    nationalCodeEditText.setText("");
                    nationalCodeEditText.setVisibility(View.GONE);
                } else {
                    nationalCodeEditText.setVisibility(View.VISIBLE);
                }

            }
        });
        confirmButton = (CartProgressButton) rootView.findViewById(R.id.button_additionalInfo_confirm);

        provinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the placeholder province disables the city spinner. It also shows a
                // list holding only a placeholder city with id -1. Cities are still
                // requested for the placeholder's id.
                if (provinces.get(position).getTitle().equalsIgnoreCase("استان")) {
                    // A disabled city spinner with a single entry at position 0 fails the city
                    // check on submit, so the placeholder province cannot be saved.
                    citySpinner.setEnabled(false);
                    CityViewModel city = new CityViewModel();
                    city.setTitle("شهر");
                    city.setId(-1);
                    ArrayList<CityViewModel> placeholderCities = new ArrayList<>();
                    placeholderCities.add(city);
                    showCities(placeholderCities);

                } else {
                    citySpinner.setEnabled(true);
                }
                // The position indexes provinces, which showProvinces keeps in step with the
                // adapter titles.
                presenter.getCities(provinces.get(position).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each branch of this chain focuses the first failing field and shows an error, so
                // only one problem is reported per tap and nothing is sent until all checks pass.
                if (nameEditText.getText().toString().trim().length() < 1) {
                    nameEditText.requestFocus();
                    nameEditText.setError(getString(R.string.additionalInfo_errorNullName), null);
                } else if (familyEditText.getText().toString().trim().length() < 1) {
                    familyEditText.requestFocus();
                    familyEditText.setError(getString(R.string.all_errorNullFullName), null);
                } else if (isForeignCheckBox.isChecked() || validateNationalCode(nationalCodeEditText)) {
                    // The landline is optional, but when filled it must start with 0.
                    if (phoneEditText.getText().toString().trim().length() > 0 && !phoneEditText.getText().toString().startsWith("0")) {
                        phoneEditText.requestFocus();
                        phoneEditText.setError(getString(R.string.all_errorInvalidphoneCode), null);
                    } else if (AccountInfoContainer.getInstance().getRegisterationType() != 2 && mobileEditText.getText().toString().trim().length() < 1) {
                        mobileEditText.requestFocus();
                        mobileEditText.setError(getString(R.string.all_errorNullMobile), null);
                    } else if (AccountInfoContainer.getInstance().getRegisterationType() != 2 && !mobileEditText.getText().toString().startsWith("09")) {
                        mobileEditText.requestFocus();
                        mobileEditText.setError(getString(R.string.all_errorInvalidMobile), null);
                    } else if (AccountInfoContainer.getInstance().getRegisterationType() != 2 && mobileEditText.getText().toString().trim().length() < 11) {
                        mobileEditText.requestFocus();
                        mobileEditText.setError(getString(R.string.all_errorLengthMobile), null);
                    } else if (yearSpinner.getSelectedItemId() == 0) {
                        App.getInstance().getTopActivity().showMessage(getString(R.string.all_errorNullYear), -1);
                    } else if (monthSpinner.getSelectedItemId() == 0) {
                        App.getInstance().getTopActivity().showMessage(getString(R.string.all_errorNullMonth), -1);
                    } else if (daySpinner.getSelectedItemId() == 0) {
                        App.getInstance().getTopActivity().showMessage(getString(R.string.all_errorNullDay), -1);
                    } else if (provinceSpinner.getSelectedItemId() == 0) {
                        App.getInstance().getTopActivity().showMessage(getString(R.string.all_errorNullProvince), -1);
                    } else if (citySpinner.getSelectedItemId() == 0) {
                        App.getInstance().getTopActivity().showMessage(getString(R.string.all_errorNullCity), -1);
                    } else if (AccountInfoContainer.getInstance().getRegisterationType() == 2 && emailEditText.getText().length() > 1 && !AccountValidator.validateEmail(emailEditText.getText().toString())) {
                        emailEditText.requestFocus();
                        emailEditText.setError(getString(R.string.all_errorValideEmail), null);
                    } else {
                        // Any state other than the male button, including no button checked, is
                        // sent as 0.
                        if (genderRadioGroup.getCheckedRadioButtonId() == R.id.rb_additionalInfo_male) {
                            gender = 1;//male
                        } else gender = 0;//female
                        if (isSubscribedNewsletterCheckBox.isChecked()) {
                            isSubscribedNewsletter = true;
                        } else {
                            isSubscribedNewsletter = false;
                        }
                        if (isForeignCheckBox.isChecked()) {
                            isForeign = true;
                        } else {
                            isForeign = false;
                        }


                        // The year is parsed from the text at the year position, while month and
                        // day are sent as raw positions; the city and province ids come from the
                        // lists that showCities and showProvinces stored.
                        presenter.sendAdditionalInfo(isForeign,
                                gender,
                                Integer.parseInt(customSpinnerDate.getYears()[yearSpinner.getSelectedItemPosition()]),
                                monthSpinner.getSelectedItemPosition(),
                                daySpinner.getSelectedItemPosition(),
                                cities.get(citySpinner.getSelectedItemPosition()).getId(),
                                provinces.get(provinceSpinner.getSelectedItemPosition()).getId(),
                                cardNumberEditText.getText().toString(),
                                mobileEditText.getText().toString(),
                                phoneEditText.getText().toString(),
                                nationalCodeEditText.getText().toString(),
                                familyEditText.getText().toString(),
                                nameEditText.getText().toString(),
                                emailEditText.getText().toString(),
                                isSubscribedNewsletter
                        );
                    }
                }
            }
        });

        // Prefill runs before provinces arrive; province and city selection is restored later in
        // showProvinces and showCities from the same model.
        if (userInfoViewModel != null) {
            nameEditText.setText(userInfoViewModel.getFirstName());
            familyEditText.setText(userInfoViewModel.getLastName());
            nationalCodeEditText.setText(userInfoViewModel.getNationalCode());
            phoneEditText.setText(userInfoViewModel.getPhone());
            mobileEditText.setText(userInfoViewModel.getMobile());
            cardNumberEditText.setText(userInfoViewModel.getCompleteCardNumber());

            emailEditText.setText(userInfoViewModel.getEmailAddress());

            // Years are matched as text against the stored birth year; if none matches, the
            // spinner keeps position 0 and the year check blocks submission.
            for (int i = 0; i < customSpinnerDate.getYears().length; i++) {
                if (String.valueOf(userInfoViewModel.getBirthYear()).equalsIgnoreCase(customSpinnerDate.getYears()[i])) {
                    yearSpinner.setSelection(i);
                    break;
                }
            }

            // A stored month or day is used directly as a spinner position, so a value outside the
            // array leaves the spinner at position 0.
            for (int i = 0; i < customSpinnerDate.getMonthOfYear().length; i++) {
                if (userInfoViewModel.getBirthMonth() == i) {
                    monthSpinner.setSelection(i);
                    break;
                }
            }

            for (int i = 0; i < customSpinnerDate.getDays().length; i++) {
                if (userInfoViewModel.getBirthDay() == i) {
                    daySpinner.setSelection(i);
                    break;
                }
            }

            // Only gender 1 selects male; every other value, including 0, checks the female
            // button.
            if (userInfoViewModel.getGender() == 1) {
                genderRadioGroup.check(R.id.rb_additionalInfo_male);
            } else {
                genderRadioGroup.check(R.id.rb_additionalInfo_female);
            }


            if (userInfoViewModel.isSubscribedNewsLetter()) {
                isSubscribedNewsletterCheckBox.setChecked(true);
            }
            if (userInfoViewModel.isForeign()) {
                isForeignCheckBox.setChecked(true);
            } else {
                isForeignCheckBox.setChecked(false);
            }

        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the purchase activity has its title replaced; other hosts keep the form's own
        // toolbar.
        if (getActivity() instanceof PurchaseActivity) {
            ((PurchaseActivity) getActivity()).changeToolbarTitle(getString(R.string.additionalInfo_CompleteAccount));
        }
        // Attaching here and detaching in onStop means presenter results arriving while the
        // fragment is stopped are not delivered to these widgets.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public Context getViewContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void setProgressBarIndicator(boolean state) {
        // Lets the presenter switch the confirm button's progress display while a request runs.
        confirmButton.setProgressIndicator(state);
    }

    @Override
    public void showProvinces(final ArrayList<Province> provinces) {
        // The list is stored before the adapter is set because the province listener indexes it as
        // soon as a selection fires.
        this.provinces = provinces;
        provinceTitles = new String[provinces.size()];
        for (int i = 0; i < provinces.size(); i++) {
            provinceTitles[i] = provinces.get(i).getTitle();
        }
        ArrayAdapter<String> provinceAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_spinner, provinceTitles);
        provinceAdapter.setDropDownViewResource(R.layout.item_custome_spinner);
        provinceSpinner.setAdapter(provinceAdapter);
        // Selecting the saved province fires the province listener, which then requests that
        // province's cities; with no match the spinner stays on the first entry.
        if (userInfoViewModel != null) {
            for (int i = 0; i < provinces.size(); i++) {
                if (userInfoViewModel.getProvibceId() == provinces.get(i).getId()) {
                    provinceSpinner.setSelection(i);
                    break;
                }
            }
        }
    }

    @Override
    public void showCities(ArrayList<CityViewModel> cities) {
        // Both the placeholder list and presenter results come through here, and each call
        // replaces the list used at submit time.
        this.cities = cities;
        citiesTitles = new String[cities.size()];
        for (int i = 0; i < cities.size(); i++) {
            citiesTitles[i] = cities.get(i).getTitle();
        }
        ArrayAdapter<String> citiesAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_spinner, citiesTitles);
        citiesAdapter.setDropDownViewResource(R.layout.item_custome_spinner);
        citySpinner.setAdapter(citiesAdapter);
        // The saved city id is matched against each load, so after the user switches province the
        // old id is usually absent and the spinner stays on the first entry.
        if (userInfoViewModel != null) {
            for (int i = 0; i < this.cities.size(); i++) {
                if (userInfoViewModel.getCityId() == this.cities.get(i).getId()) {
                    citySpinner.setSelection(i);
                    break;
                }
            }
        }
    }

    @Override
    public void showError(String error) {
        // Presenter errors use the same top-activity message display as the local spinner checks.
        App.getInstance().getTopActivity().showMessage(error, -1);
    }

    @Override
    protected String getFragmentName() {
        // Fixed screen name this fragment supplies to its AnalyticsFragment base.
        return "edit_additional_info_screen";
    }

    @Override
    public void onAdditionalInfoSuccessfully() {

        // The keyboard is closed before the screen is popped below.
        Util.closeKeyboard(getActivity());

        // The model is rebuilt from the same widget positions that were sent, so the callback sees
        // what was saved.
        userInfoViewModel.setForeign(isForeign);
        userInfoViewModel.setGender(gender);
        userInfoViewModel.setBirthYear(Integer.parseInt(customSpinnerDate.getYears()[yearSpinner.getSelectedItemPosition()]));
        userInfoViewModel.setBirthMonth(monthSpinner.getSelectedItemPosition());
        userInfoViewModel.setBirthDay(daySpinner.getSelectedItemPosition());
        userInfoViewModel.setCityId(cities.get(citySpinner.getSelectedItemPosition()).getId());
        userInfoViewModel.setCity(cities.get(citySpinner.getSelectedItemPosition()).getTitle());
        userInfoViewModel.setProvibceId(provinces.get(provinceSpinner.getSelectedItemPosition()).getId());
        userInfoViewModel.setProvince(provinces.get(provinceSpinner.getSelectedItemPosition()).getTitle());
        userInfoViewModel.setCardNumber(cardNumberEditText.getText().toString());
        userInfoViewModel.setPhone(phoneEditText.getText().toString());
        userInfoViewModel.setMobile(mobileEditText.getText().toString());
        userInfoViewModel.setNationalCode(nationalCodeEditText.getText().toString());
        userInfoViewModel.setFirstName(nameEditText.getText().toString());
        userInfoViewModel.setLastName(familyEditText.getText().toString());
        // The full name is the first and last names joined by one space, for example first name A
        // and family name B give "A B".
        userInfoViewModel.setFullName(nameEditText.getText().toString() + " " + familyEditText.getText().toString());
        // The callback runs before the pop, so the receiver gets the model while this fragment is
        // still attached.
        resultCallback.onSavedSuccessfully(userInfoViewModel);
        try {
            // The pop and the success message only happen while an activity is still attached.
            if (getActivity() != null) {
                getActivity().onBackPressed();
                App.getInstance().getTopActivity().showMessage(getString(R.string.addAddress_recipientAddedSuccesfully), -1);
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onBackPressed() {
        // MainActivity pops the form itself after this hook, so only the purchase flow is told.
        if (isUserInPurchaseProcess) {
            // Outside the purchase flow, back presses report nothing to the callback; only the
            // toolbar back button calls onCancel there.
            resultCallback.onCancel();
        }
    }

    public void setResultCallback(AdditionalInfoResultCallback resultCallback) {
        // The only setter for the callback; it replaces any earlier one.
        this.resultCallback = resultCallback;
    }

    private boolean validateNationalCode(EditText nationalCodeEdittext) {
        String nationalCode = nationalCodeEdittext.getText().toString().trim();

        // An empty code and a short code get different messages; a longer code reaches the
        // pattern, which rejects it because it allows exactly ten digits.
        if (nationalCode.length() == 0) {
            nationalCodeEdittext.setError(getString(R.string.additionalInfo_errorNullNationalCode), null);
            nationalCodeEdittext.requestFocus();
            return false;
        } else {
            if (nationalCode.length() < 10) {
                nationalCodeEdittext.setError(getString(R.string.additionalInfo_errorInvalidNationalCode), null);
                nationalCodeEdittext.requestFocus();
                return false;
            } else {
                // ten digits, not all the same
                Pattern p = Pattern.compile("^(?!(\\d)\\1{9})\\d{10}$");
                Matcher m = p.matcher(nationalCode);

                // The first nine digits are weighted 10 down to 2 and summed; the remainder modulo
                // 11 decides the tenth digit. For 1234567891 the sum is 210, 210 % 11 is 1, and
                // since 1 is below 2 the tenth digit must equal 1, so the code passes.
                if (m.find()) {
                    // The check digit is the tenth character; the pattern has already ensured all
                    // ten characters are digits.
                    int check = Integer.valueOf("" + nationalCode.charAt(9));
                    int sum = 0;
                    for (int i = 0; i < 9; i++) {
                        sum += Integer.valueOf("" + nationalCode.charAt(i)) * (10 - i);
                    }
                    // Remainders 0 and 1 require the tenth digit to equal the remainder; a larger
                    // remainder r requires 11 minus r, for example r = 4 needs 7.
                    int remaining = sum % 11;
                    if ((remaining < 2 && check == remaining) || (remaining >= 2 && check == (11 - remaining)))
                        return true;
                    else {
                        nationalCodeEdittext.setError(getString(R.string.additionalInfo_errorInvalidNationalCode), null);
                        nationalCodeEdittext.requestFocus();
                        return false;
                    }

                } else {
                    // Non-digit characters, any length other than ten, and codes made of one digit
                    // repeated all end here with the invalid-code message.
                    nationalCodeEdittext.setError(getString(R.string.additionalInfo_errorInvalidNationalCode), null);
                    nationalCodeEdittext.requestFocus();
                    return false;
                }
            }

        }
    }

    /**
     * onSavedSuccessfully receives the updated model after a save. onCancel fires when the user
     * backs out through the toolbar, or through the back press in the purchase flow.
     */
    public interface AdditionalInfoResultCallback {
        /**
         * The model passed here is the fragment's own instance, updated in place.
         */
        void onSavedSuccessfully(UserInfoViewModel updated);

        /**
         * Outside the purchase flow the hardware back press does not call this.
         */
        void onCancel();
    }
}
