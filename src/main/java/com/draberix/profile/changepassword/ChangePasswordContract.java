/*
 * Declares the view and presenter pair for changing the password: the presenter receives the three
 * entered passwords, and the view gets a success or error callback.
 */
package com.draberix.profile.changepassword;

import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;

public class ChangePasswordContract {

    interface View extends BaseView{

        void showSuccess();

        void showError(String error);
    }

    interface Presenter extends BasePresenter<View>{

        void sendChangePassword(String currentPassword,String newPassword,String verifyNewPassword);

    }
}
