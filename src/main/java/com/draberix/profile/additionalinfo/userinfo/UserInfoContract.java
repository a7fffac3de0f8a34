/*
 * Pairs the user-info screen with its presenter. The presenter fetches the profile through
 * getUserInfo and pushes it back through showUserInfo, switches setProgressBarIndicator around the
 * request, and reports failures through showError.
 */
package com.draberix.profile.additionalinfo.userinfo;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.profile.additionalinfo.userinfo.viewmodel.UserInfoViewModel;

public interface UserInfoContract {

    interface  userInfoView extends BaseView {
        void setProgressBarIndicator(boolean bool);
        void showUserInfo(UserInfoViewModel userInfoViewModels);
        void showError(String message);
    }

    interface userInfoPresenter extends BasePresenter<userInfoView> {
    void getUserInfo();
    }


}
