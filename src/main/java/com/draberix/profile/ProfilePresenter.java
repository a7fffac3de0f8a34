/*
 * Builds the profile feature list for the attached view, signs the user out, and fetches the
 * user's recipients before opening the recipients screen. attachView stores the view, connects a
 * newly injected Google API client and immediately pushes the feature list, so the view must be
 * usable when it attaches. detachView disconnects that client, clears the view and disposes the
 * pending recipients request. The client's connection callbacks only log.
 */
package com.draberix.profile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.draberix.R;
import com.draberix.account.AccountHelper;
import com.draberix.account.AccountInfoContainer;
import com.draberix.account.GoogleApiClientInjector;
import com.draberix.account.ProfileFeature;
import com.draberix.httpclient.DsSingleObserver;
import com.draberix.httpclient.ServerResponseError;
import com.draberix.main.MainActivity;
import com.draberix.model.user.UserRepository;
import com.draberix.profile.useraddress.UserAddressViewModel;
import com.draberix.purchase.shipping.recipients.RecipientsFragment;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProfilePresenter implements ProfileContract.Presenter, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = ProfilePresenter.class.getSimpleName();

    /**
     * Null between detachView and the next attachView; the sign-out callback checks this before
     * using it.
     */
    private ProfileContract.View view;

    private AccountHelper accountHelper;

    private UserRepository userRepository;

    private boolean isGoogleSignIn;

    private GoogleApiClient googleApiClient;

    private Disposable disposable;

    public ProfilePresenter(AccountHelper accountHelper, UserRepository userRepository) {
        this.accountHelper = accountHelper;
        this.isGoogleSignIn = AccountInfoContainer.getInstance().isGoogleSignIn();
        this.userRepository = userRepository;
        googleApiClient = GoogleApiClientInjector.inject(this, this);
    }

    @Override
    public void attachView(ProfileContract.View view) {
        this.view = view;
        // A new client replaces the one from the constructor or from an earlier attach, which
        // detachView disconnected.
        googleApiClient = GoogleApiClientInjector.inject(this, this);
        googleApiClient.connect();
        generateProfileFeatures();
    }

    @Override
    public void detachView() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }

        view = null;

        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();

    }

    @Override
    public void onSignOutButtonClick() {

        accountHelper.logout(new AccountHelper.SignOutCallBack() {
            @Override
            public void onSignOut(boolean isSuccess) {

                // The logout result can arrive after detachView, so a null view means nothing is
                // shown.
                if (view == null)
                    return;

                // Success leads to the authentication screen; failure shows the app's default
                // error text, read through the view's context.
                if (isSuccess)
                    view.showAuthenticationView();
                else
                    view.showMessage( view.getViewContext().getString(R.string.all_defaultErrorMessage));
            }
        });

    }

    @Override
    public void onViewResume() {

        // Reconnects only when the client is not connected, then rebuilds the list, whose items
        // depend on the sign-in method read at that moment.
        if (googleApiClient != null && !googleApiClient.isConnected()) {
            googleApiClient.connect();
        }

        generateProfileFeatures();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        Log.d(TAG, "onConnectedonConnected() called with: bundle = [" + bundle + "]");
    }

    @Override
    public void onConnectionSuspended(int i) {

        Log.d(TAG, "onConnectionSuspended() called with: i = [" + i + "]");
    }

    @Override
    public void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        Log.d(TAG, "onConnectionFailed() called with: connectionResult = [" + connectionResult + "]");
    }


    /**
     * Icons by position: the title at index i gets the icon at index i, so either string array may
     * hold at most these six titles.
     */
    int[] gridViewImageId = {R.drawable.ic_profile_details_50dp, R.drawable.ic_profile_shopping_list_50dp, R.drawable.ic_profile_track_order_50dp, R.drawable.ic_profile_comments_50dp, R.drawable.ic_profile_address_list_50dp, R.drawable.ic_profile_change_password_50dp};

    /**
     * Dereferences view, so it may only run while a view is attached.
     */
    private void generateProfileFeatures() {

        String[] profileFeaturesArray;

        // The sign-in method is read from AccountInfoContainer on each call rather than from the
        // field set in the constructor, so the list follows the current account.
        if (AccountInfoContainer.getInstance().isGoogleSignIn())
            profileFeaturesArray = view.getViewContext().getResources().getStringArray(R.array.profile_item_google_sign_in);
        else
            profileFeaturesArray = view.getViewContext().getResources().getStringArray(R.array.profile_item);

        List<ProfileFeature> profileFeatures = new ArrayList<>();

        for (int index = 0; index < profileFeaturesArray.length; index++) {

            ProfileFeature tempFeature = new ProfileFeature();
            tempFeature.setResourceId(gridViewImageId[index]);
            tempFeature.setTitle(profileFeaturesArray[index]);
            profileFeatures.add(tempFeature);
        }

        view.showProfileFeatures(profileFeatures);
    }

    @Override
    public void getUserRecipients() {
        // The request runs on a new thread and its result is delivered on the Android main thread,
        // where fragment pushes and messages are made.
        userRepository.getUserRecipients()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DsSingleObserver<UserAddressViewModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only the latest subscription is kept; an earlier pending one is disposed
                        // here, so detachView has just one to dispose.
                        if (disposable != null && !disposable.isDisposed())
                            disposable.dispose();
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(UserAddressViewModel userAddressViewModel) {
                        // Opens the recipients screen marked as coming from the profile, passing
                        // the recipients, the provinces, whether additional info is complete and
                        // its error message from the view model.
                        MainActivity.getInstance().pushFragment(RecipientsFragment.newInstance
                                (RecipientsFragment.FROM_PROFILE, userAddressViewModel.getRecipientViewModels(), userAddressViewModel.getProvinces(), userAddressViewModel.isAdditionalInfoIsComplete(), userAddressViewModel.getAdditionalInfoErrorMessage()));
                    }

                    @Override
                    public void onError(ServerResponseError e) {
                        // Errors bypass the view and show the error's string form through
                        // MainActivity.
                        MainActivity.getInstance().showMessage(e.toString(), -1);
                    }
                });

    }
}
