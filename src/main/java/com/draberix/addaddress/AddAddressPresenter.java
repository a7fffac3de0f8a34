/*
 * Drives the add-address screen: attachView reads the recipient, province list and first-purchase
 * flag from the view's extras and shows them, choosing a province or city triggers a web request
 * for its cities or districts, and addAddress sends the form through UserRepository. Every
 * asynchronous callback checks that a view is still attached before using it, because detachView
 * clears the view. getCities, getDistricts and addAddress use the view directly, so attachView
 * must run first. Only the addAddress subscription is held in a Disposable, which detachView
 * disposes.
 */
package com.draberix.addaddress;

import com.draberix.addaddress.data.AddRecipientRequestData;
import com.draberix.addaddress.data.viewmodel.AddRecipientResponse;
import com.draberix.addaddress.data.viewmodel.CityViewModel;
import com.draberix.addaddress.data.viewmodel.DistrictViewModel;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.httpclient.DsSingleObserver;
import com.draberix.httpclient.ServerResponseError;
import com.draberix.model.user.UserRepository;
import com.draberix.purchase.shipping.data.models.server.Province;
import com.draberix.purchase.shipping.data.models.viewmodels.RecipientViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class AddAddressPresenter implements AddAddressContract.addAddressPresenter {
    /**
     * Sentinel id: when getCities or getDistricts receives -1 it returns at once, with no request
     * and no progress indicator.
     */
    private static final int LABEL_ITEM_POSITION = -1;
    private static final String TAG = "AddAddressPresenter";
    private AddAddressContract.addAddressView view;

    private UserRepository userRepository;
    private ArrayList<Province> provinces = new ArrayList<>();
    private boolean isFirstPurchase;
    /**
     * Holds only the addAddress subscription, set in onSubscribe; the cities and districts
     * requests use WebApiHelper listeners and are not tracked here.
     */
    private Disposable disposable;
    private boolean isFromShippingView;
    /**
     * Comes from the extras and may be null; it is shown in attachView, passed back on success and
     * read by getRecipientId.
     */
    private RecipientViewModel recipientViewModel;




    /**
     * The repository sends the new recipient; isFromShippingView is copied onto each request in
     * addAddress.
     */
    public AddAddressPresenter(UserRepository userRepository, boolean isFromShippingView) {
        this.userRepository = userRepository;
        this.isFromShippingView = isFromShippingView;
    }


    @Override
    public void attachView(AddAddressContract.addAddressView view) {
        this.view = view;
        recipientViewModel = view.getExtras().getParcelable(AddAddressFragment.EXTRA_KEY_RECIPIENT);

        // Replaces the empty list made at the field; Bundle returns null for an absent key, and
        // that null reaches showProvinces unchanged.
        provinces = view.getExtras().getParcelableArrayList(AddAddressFragment.EXTRA_KEY_PROVINCES);
        isFirstPurchase = view.getExtras().getBoolean(AddAddressFragment.EXTRA_KEY_IS_FRIST_PURCHASE);

        // National-code fields appear only on a first purchase.
        if (isFirstPurchase)
            view.showNationalCodeFields();

        view.showProvinces(provinces);


        if (recipientViewModel!=null) {
            view.showRecipient(recipientViewModel);
        }

    }

    @Override
    public void detachView() {
        this.view = null;

        // Disposing keeps a pending addAddress result from reaching this presenter; the null check
        // covers the case where addAddress was never called.
        if (disposable !=null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    @Override
    public void getCities(int provinceId) {


        if (provinceId == LABEL_ITEM_POSITION)
            return;

        view.setCitiesProgressIndicator(true);


         WebApiHelper.getCities(String.valueOf(provinceId), new WebApiListener<ArrayList<CityViewModel>>() {
             @Override
             public void onResponse(ArrayList<CityViewModel> response) {
                 // Callbacks can arrive after detachView, so the view is checked first.
                 if (view!= null && response!=null){
                     view.showCities(response);
                     view.setCitiesProgressIndicator(false);
                 }
             }

             @Override
             public void onErrorResponse(String message) {
                 if (view!= null){
                     view.showError(message);
                     view.setCitiesProgressIndicator(false);

                 }


             }
         });

    }

    @Override
    public void getDistricts(int cityId) {

        if (cityId == LABEL_ITEM_POSITION)
            return;

        view.setDistrictsProgressIndicator(true);

        WebApiHelper.getDistrict(String.valueOf(cityId), new WebApiListener<ArrayList<DistrictViewModel>>() {
            @Override
            public void onResponse(ArrayList<DistrictViewModel> response) {
                // The indicator is cleared here even when the response is null.
                if (view!= null) {
                    if (response != null)
                        view.showDistricts(response);

                    view.setDistrictsProgressIndicator(false);

                }

            }

            @Override
            public void onErrorResponse(String message) {
                if (view!= null) {
                    view.showError(message);
                    view.setDistrictsProgressIndicator(false);
                }
            }
        });
    }

    @Override
    public void addAddress(AddRecipientRequestData addRecipientRequestData) {

        view.setProgressBarIndicator(true);

        // Tells the request whether the screen was opened from the shipping view, as given to the
        // constructor.
        addRecipientRequestData.setFromShippingState(isFromShippingView);


        // The request runs on a new thread and its result arrives on the Android main thread, so
        // the callbacks can update the view.
        userRepository.addRecipient(addRecipientRequestData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DsSingleObserver<AddRecipientResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so detachView can cancel the request.
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(AddRecipientResponse response) {

                        if (view != null) {

                            view.setProgressBarIndicator(false);

                            // A reply can arrive and still reject fields; then the validation
                            // errors, which may be null, are shown instead.
                            if (response.isValid()){
                                // Passes the recipient from the extras, not data from the
                                // response, so it is null when the screen started without one.
                                view.onRecipientAddedSuccessfully(recipientViewModel);
                            }else {
                                view.showFieldsValidationErrors(response.getRecipientValidationErrors());
                            }

                        }
                    }

                    @Override
                    public void onError(ServerResponseError serverResponseError) {

                        if (view!=null){
                            view.setProgressBarIndicator(false);
                            // The error is shown as its toString text.
                            view.showError(serverResponseError.toString());
                        }

                    }
                });


    }


    @Override
    public int getRecipientId() {

        // Parses the string id, e.g. "42" gives 42; with no recipient or no id the result is 0,
        // and a non-numeric id makes parseInt throw NumberFormatException.
        if (recipientViewModel!=null && recipientViewModel.getmId()!=null){
            return Integer.parseInt(recipientViewModel.getmId());
        }else {
            return 0;
        }

    }


    @Override
    public boolean isFirstPurchase() {
        // Read from the extras in attachView; false before then or when the key is absent, since
        // Bundle.getBoolean defaults to false.
        return isFirstPurchase;
    }
}
