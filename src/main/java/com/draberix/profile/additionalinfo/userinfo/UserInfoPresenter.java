/*
 * Fetches the user's profile whenever a view is attached and hands it to that view, showing the
 * progress indicator before the request and hiding it once an answer is shown or an error is
 * reported.
 */
package com.draberix.profile.additionalinfo.userinfo;

import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.profile.additionalinfo.userinfo.viewmodel.UserInfoViewModel;

public class UserInfoPresenter implements UserInfoContract.userInfoPresenter {

    private UserInfoContract.userInfoView view;

    private static final String TAG = "UserInfoPresenter"
        ;
    @Override
    public void attachView(UserInfoContract.userInfoView view) {
        this.view = view;
        // Because attachView starts the fetch, each attach causes a fresh request; in the fragment
        // this happens on every onStart.
        getUserInfo();
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void getUserInfo() {
        // With no view attached, nothing is requested and the indicator is left alone.
        if (view!=null){
            view.setProgressBarIndicator(true);
            WebApiHelper.getUserInfo(new WebApiListener<UserInfoViewModel>() {
                @Override
                public void onResponse(UserInfoViewModel response) {
                    // A response is used only while a view is attached; a detachView that runs
                    // before the answer arrives makes it be dropped.
                    if (view!=null&&response!=null){
                        view.showUserInfo(response);
                        view.setProgressBarIndicator(false);
                    }
                }

                @Override
                public void onErrorResponse(String errorMessage) {
                    if (view!=null){
                        view.showError(errorMessage);
                        view.setProgressBarIndicator(false);
                    }


                }
            });
        }
    }
}
