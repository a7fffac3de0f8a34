/*
 * Defines the profile screen's view and presenter pair: the presenter handles sign-out, resume and
 * recipient requests, and answers through the view with a feature list, the authentication screen,
 * a message or an error.
 */
package com.draberix.profile;

import com.draberix.account.ProfileFeature;
import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;

import java.util.List;

public interface ProfileContract {

    interface View extends BaseView {

        void showProfileFeatures(List<ProfileFeature> profileFeatures);

        void showAuthenticationView();

        void showMessage(String message);

        void showError(String errorMessage);
    }

    interface Presenter extends BasePresenter<View> {

        void onSignOutButtonClick();

        void onViewResume();

        void getUserRecipients();
    }
}
