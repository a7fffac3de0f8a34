/*
 * Shows the user's profile read-only and opens the edit screen from it. onCreate builds a
 * UserInfoPresenter. onStart attaches this fragment, which makes the presenter fetch the profile,
 * and onStop detaches it, so each return to the started state fetches again. The presenter answers
 * through showUserInfo, showError and setProgressBarIndicator, and the shared empty view serves as
 * the loading overlay. Edits happen in AdditionalInfoFragment, whose save callback passes the
 * edited model back into showUserInfo.
 */
package com.draberix.profile.additionalinfo.userinfo;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.account.AccountInfoContainer;
import com.draberix.account.AccountSharedPrefManager;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.main.MainActivity;
import com.draberix.profile.additionalinfo.AdditionalInfoFragment;
import com.draberix.profile.additionalinfo.userinfo.viewmodel.UserInfoViewModel;

public class UserInfoFragment extends AnalyticsFragment implements UserInfoContract.userInfoView {

    public static final String KEY_USER_INFO = "KEY_USER_INFO";
    private UserInfoContract.userInfoPresenter presenter;
    private View rootView;
    private TextView fullNameTextView;
    private TextView emailTextView;
    private TextView mobileTextView;
    /**
     * Holds the display text chosen in showUserInfo before it is put into genderTextView.
     */
    private String gender;
    private TextView phoneTextView;
    private TextView addressTextView;
    private TextView nationalCodeTextView;
    private TextView cardNumberTextView;
    private View nationalCodeLayout;
    private TextView birthDateTextView;
    private TextView subscribesNewsLetterTextView;
    private String subscribedNewsLetter;
    private TextView genderTextView;
    private ImageView editButton;


    /**
     * The arguments are an empty Bundle; nothing in this class reads them.
     */
    public static UserInfoFragment newInstance(){

        Bundle args = new Bundle();

        UserInfoFragment userInfoFragment = new UserInfoFragment();
        userInfoFragment.setArguments(args);

        return userInfoFragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new UserInfoPresenter();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is kept when the fragment's view is recreated, so the views found by
        // setupViews and the empty view added to it stay in one tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_user_info, container, false);
        }

        return rootView;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        editButton = (ImageView) rootView.findViewById(R.id.iv_userInfo_edit);
        fullNameTextView = (TextView) rootView.findViewById(R.id.tv_userInfo_fullName);
        nationalCodeTextView = (TextView) rootView.findViewById(R.id.tv_userInfo_nationalCode);
        nationalCodeLayout = rootView.findViewById(R.id.ll_userInfo_nationalCode);
        emailTextView = (TextView) rootView.findViewById(R.id.tv_userInfo_email);
        phoneTextView = (TextView) rootView.findViewById(R.id.tv_userInfo_phone);
        mobileTextView = (TextView) rootView.findViewById(R.id.tv_userInfo_mobile);
        genderTextView = (TextView) rootView.findViewById(R.id.tv_userInfo_gender);
        birthDateTextView = (TextView) rootView.findViewById(R.id.tv_userInfo_birthDate);
        addressTextView = (TextView) rootView.findViewById(R.id.tv_userInfo_address);
        subscribesNewsLetterTextView = (TextView) rootView.findViewById(R.id.tv_userInfo_subscribedAddress);
        // Hidden here; showUserInfo later sets its text but never changes its visibility.
        subscribesNewsLetterTextView.setVisibility(View.GONE);
        cardNumberTextView = (TextView) rootView.findViewById(R.id.tv_userInfo_cardNumber);

        final ImageView backButton = (ImageView) rootView.findViewById(R.id.iv_userInfo_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().onBackPressed();
            }
        });

        // empty view
        FrameLayout emptyViewContainer = (FrameLayout) rootView.findViewById(R.id.frame_userInfo_emptyViewContainer);
        // A View can have only one parent, and addView throws if it already has one. Since
        // rootView is reused and setupViews runs on every onViewCreated, this check stops the
        // empty view from being added twice.
        if (getEmptyView().getParent() == null) {
            emptyViewContainer.addView(getEmptyView());
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching makes the presenter fetch at once, so the views must already be found, which
        // holds because onViewCreated runs before onStart.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        // Detaching before super.onStop clears the presenter's view, so a response that arrives
        // later is dropped instead of reaching a stopped fragment.
        presenter.detachView();
        super.onStop();
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    protected String getFragmentName() {
        return "profile_user_info_screen";
    }

    @Override
    public void setProgressBarIndicator(boolean bool) {
        // The empty view stands in for a progress indicator: it is visible while a request runs
        // and gone afterwards.
        if (bool)
            getEmptyView().setVisibility(View.VISIBLE);
        else
            getEmptyView().setVisibility(View.GONE);
    }

    @Override
    public void showUserInfo(final UserInfoViewModel userInfoViewModels) {
        emailTextView.setText(userInfoViewModels.getEmailAddress());
        // Here the mobile number is shown only for registration type 2; the block below sets it
        // again whenever a first name is present.
        if (AccountInfoContainer.getInstance().getRegisterationType() == 2) {
            mobileTextView.setText(userInfoViewModels.getMobile());
        }
        // Every field except email, and mobile above, is filled only when a first name exists, so
        // a profile without one leaves those fields as they were.
        if (userInfoViewModels.getFirstName() != null) {
            fullNameTextView.setText(userInfoViewModels.getFirstName() + " " + userInfoViewModels.getLastName());
            // The joined name is also stored through AccountSharedPrefManager; for example, first
            // name "A" and last name "B" store "A B".
            new AccountSharedPrefManager().saveFullName(userInfoViewModels.getFirstName() + " " + userInfoViewModels.getLastName());
            phoneTextView.setText(userInfoViewModels.getPhone());
            mobileTextView.setText(userInfoViewModels.getMobile());
            // A gender of 1 picks the first string; any other value, including 0, picks the
            // second.
            if (userInfoViewModels.getGender() == 1) {
                gender = "\u0645\u0631\u062f";
            } else gender = "\u0632\u0646";
            if (userInfoViewModels.isSubscribedNewsLetter()) {
                subscribesNewsLetterTextView.setText("\u0628\u0644\u0647");
            } else
                subscribesNewsLetterTextView.setText("\u062e\u06cc\u0631");
            // For foreign users the whole national-code row is hidden; for others it is shown and
            // filled, so a later non-foreign model brings the row back.
            if (userInfoViewModels.isForeign()) {
                nationalCodeLayout.setVisibility(View.GONE);
            } else {
                nationalCodeLayout.setVisibility(View.VISIBLE);
                nationalCodeTextView.setText(userInfoViewModels.getNationalCode());

            }

            genderTextView.setText(gender);
            birthDateTextView.setText(userInfoViewModels.getBirthDate());
            addressTextView.setText(userInfoViewModels.getProvince() + " " + userInfoViewModels.getCity());
            cardNumberTextView.setText(userInfoViewModels.getCardNumber());
        }

        // The listener is replaced on every call and captures the model passed in, so after a save
        // the next edit starts from the edited data.
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdditionalInfoFragment additionalInfoFragment = AdditionalInfoFragment.newInstance(userInfoViewModels);
                additionalInfoFragment.setResultCallback(new AdditionalInfoFragment.AdditionalInfoResultCallback() {
                    @Override
                    public void onSavedSuccessfully(UserInfoViewModel editedUserInfo) {
                        // Rebinds the screen from the saved model without a new server request.
                        showUserInfo(editedUserInfo);
                    }

                    @Override
                    public void onCancel() {
                        // Nothing is popped when the activity or its current stack is missing.
                        if (MainActivity.getInstance()==null||MainActivity.getInstance().getCurrentStack()==null)
                        return;
                        MainActivity.getInstance().getCurrentStack().popBackStack();
                    }
                });
                MainActivity.getInstance().pushFragment(additionalInfoFragment);
            }
        });

    }

    @Override
    public void showError(String message) {
        // Errors go to the activity's message display rather than into this fragment's layout.
        MainActivity.getInstance().showMessage(message, -1);
    }
}
