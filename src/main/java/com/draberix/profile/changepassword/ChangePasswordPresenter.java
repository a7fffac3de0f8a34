/*
 * Forwards a change-password request to AccountHelper with itself as the result callback, then
 * routes the reply to the attached view as success or error. attachView sets the view reference
 * and detachView clears it, and a reply received while it is null is silently dropped.
 */
package com.draberix.profile.changepassword;

import com.draberix.account.AccountHelper;

public class ChangePasswordPresenter implements ChangePasswordContract.Presenter,AccountHelper.AccountApiResult{

    private ChangePasswordContract.View mView;

    private AccountHelper accountHelper;

    ChangePasswordPresenter(AccountHelper accountHelper) {
        this.accountHelper = accountHelper;
    }

    @Override
    public void sendChangePassword(String currentPassword,String newPassword,String verifyNewPassword) {
        accountHelper.changePassword(currentPassword,newPassword,verifyNewPassword,this);
    }

    @Override
    public void attachView(ChangePasswordContract.View view) {
        mView=view;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    @Override
    public void onAccountApiResultReceived(boolean isSuccess, String errorMessage) {
        if (mView == null) {
            return;
        }

        if (isSuccess){
            mView.showSuccess();
        }
        else {
            mView.showError(errorMessage);
        }
    }
}
