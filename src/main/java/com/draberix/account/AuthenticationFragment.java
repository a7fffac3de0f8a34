/*
 * Hosts the login and sign-up screens behind a two-tab bar, swapping the matching child fragment
 * into one container whenever a tab is selected. The inflated root view is kept in a field, so
 * later onCreateView calls reuse it and set up the tabs only once. On each start it leaves the
 * screen for a user who already holds a token, and otherwise shows a referrer message unless the
 * main activity's profile tab is selected.
 */
package com.draberix.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draberix.R;
import com.draberix.helper.UiUtil;
import com.draberix.main.MainActivity;
import com.draberix.view.BaseFragment;

public class AuthenticationFragment extends BaseFragment {

    /**
     * Positions of the tabs in the order setupViews adds them; onTabSelected maps these positions
     * back to child fragments.
     */
    private static final int TAB_LOGIN = 0;
    private static final int TAB_SIGNUP = 1;

    private View rootView;
    private TabLayout tabLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and wires the tabs; adding tabs again would duplicate them
        // on the reused view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_authentication, container, false);
            setupViews();
        }
        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();

        // A user who already has a token is sent straight back. Otherwise the referrer message is
        // shown, unless the profile tab is selected.
        if (AccountInfoContainer.getInstance().getToken() != null) {
            MainActivity.getInstance().onBackPressed();
        } else {
            if (MainActivity.getInstance().getSelectedTabItemPosition() != MainActivity.STACK_PROFILE) {
                MainActivity.getInstance().showMessage(getResources().getString(R.string.login_referrer_message), -1);
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    private void setupViews() {

        tabLayout = rootView.findViewById(R.id.tabLayout_authentication);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentTransaction fragmentTransaction = AuthenticationFragment.this
                        .getChildFragmentManager().beginTransaction();

                // Each selection builds a new child fragment and replaces whatever the container
                // held, so switching tabs drops the previous form's state.
                switch (tab.getPosition()) {
                    case TAB_LOGIN:
                        fragmentTransaction
                                .replace(R.id.frame_authentication_fragmentContainer,
                                        LoginFragment.newInstance());
                        fragmentTransaction.commit();
                        break;
                    case TAB_SIGNUP:
                        fragmentTransaction
                                .replace(R.id.frame_authentication_fragmentContainer,
                                        SignUpFragment.newInstance());
                        fragmentTransaction.commit();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The listener is registered before the tabs are added because adding the first tab
        // selects it, which is what places the login form in the container on first display.
        TabLayout.Tab loginTab = tabLayout.newTab();
        loginTab.setText(getString(R.string.authentication_login));
        tabLayout.addTab(loginTab);

        TabLayout.Tab signUpTab = tabLayout.newTab();
        signUpTab.setText(getString(R.string.authentication_signUp));
        tabLayout.addTab(signUpTab);

        UiUtil.changeTabLayoutFont(tabLayout);
    }

}
