/*
 * Shows the change-password form, checks the three entries locally and hands valid ones to a
 * presenter that calls the account service. The button and the keyboard Done action both run the
 * same check-then-send path. The presenter is built once in onCreate, attached in onStart and
 * detached in onStop, so a result that arrives while the screen is stopped reaches no view.
 * Success and error replies close the keyboard and show a message through the main activity, and
 * the close button triggers its back navigation.
 */
package com.draberix.profile.changepassword;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.account.AccountHelper;
import com.draberix.account.AccountSharedPrefManager;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.main.MainActivity;
import com.draberix.view.Util;
import com.draberix.view.custom.CartProgressButton;

public class ChangePasswordFragment extends AnalyticsFragment implements ChangePasswordContract.View {

    private View rootView;

    private View closeButton;

    private EditText oldPassEditText;

    private EditText newPassEditText;

    private EditText confirmPassEditText;

    private CartProgressButton changePassword;

    private ChangePasswordContract.Presenter presenter;

    /**
     * isPasswordsValidated fills these three strings and changePassword reads them right after, so
     * they hold current values only once validation has run.
     */
    private String oldPassString;

    private String newPassString;

    private String confirmPassString;

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets its own AccountHelper backed by shared preferences and lives as long
        // as the fragment instance, not just its view.
        AccountHelper accountHelper=new AccountHelper(new AccountSharedPrefManager());
        presenter=new ChangePasswordPresenter(accountHelper);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated layout is kept when the view is recreated, so the views are looked up only
        // on the first inflate, while the listeners below are set again on every call.
        if(rootView==null){
            rootView=inflater.inflate(R.layout.fragment_change_password,container,false);
            setupViews();
        }

        changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                changePassword();
            }
        });
        // Done on the confirm field closes the keyboard and submits; returning true consumes that
        // action, and any other action is left to the default handling.
        confirmPassEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    Util.closeKeyboard(getActivity());
                    changePassword();
                    return true;
                }
                return false;
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
               MainActivity.getInstance().onBackPressed();
            }
        });

        return rootView;
    }

    private void changePassword(){

        // Validation stores the trimmed inputs into the fields first, so the send must come after
        // it.
        if (isPasswordsValidated()){
            presenter.sendChangePassword(oldPassString,newPassString,confirmPassString);
        }
    }

    /**
     * The checks stop at the first failure and mark only that field. With old "abc12" (5
     * characters), the old field gets the length error and the other two are not checked. Values
     * are trimmed, so surrounding spaces do not count toward the 6-character minimum.
     */
    private boolean isPasswordsValidated(){
        oldPassString=oldPassEditText.getText().toString().trim();
        newPassString=newPassEditText.getText().toString().trim();
        confirmPassString=confirmPassEditText.getText().toString().trim();
        if (oldPassString.length()<6){
            oldPassEditText.setError(getString(R.string.change_password_length_error));
            return false;
        }
        else if (newPassString.length()<6){
            newPassEditText.setError(getString(R.string.change_password_length_error));
            return false;
        }
        else if (!newPassString.equals(confirmPassString)){
            confirmPassEditText.setError(getString(R.string.change_password_confirm_error));
            return false;
        }
        return true;
    }

    private void setupViews(){
        oldPassEditText=rootView.findViewById(R.id.edit_text_old_password);
        newPassEditText=rootView.findViewById(R.id.edit_text_new_password);
        confirmPassEditText=rootView.findViewById(R.id.edit_text_confirm_password);
        changePassword=rootView.findViewById(R.id.btn_change_password);
        closeButton=rootView.findViewById(R.id.toolbar_change_password_close_button);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        // The keyboard is closed whenever the screen stops, and after detach the presenter drops
        // any late result.
        Util.closeKeyboard(getActivity());
        presenter.detachView();
        super.onStop();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void showSuccess() {
        Util.closeKeyboard(getActivity());
        MainActivity.getInstance().showMessage(getString(R.string.changePassword_success),-1);
    }

    @Override
    public void showError(final String error) {
        Util.closeKeyboard(getActivity());
        MainActivity.getInstance().showMessage(error,-1);
    }

    @Override
    protected String getFragmentName() {
        return "profile_change_password_screen";
    }
}
