/*
 * Defines the view and presenter contract for the add-address screen, built on the shared BaseView
 * and BasePresenter types. The presenter submits an AddRecipientRequestData and loads cities for a
 * province and districts for a city. The view shows provinces, cities, districts, field validation
 * errors and the saved recipient. It has separate progress indicators for the whole screen, the
 * city list and the district list.
 */
package com.draberix.addaddress;

import android.os.Bundle;

import com.draberix.addaddress.data.AddRecipientRequestData;
import com.draberix.addaddress.data.viewmodel.CityViewModel;
import com.draberix.addaddress.data.viewmodel.DistrictViewModel;
import com.draberix.addaddress.data.viewmodel.RecipientValidationError;
import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.purchase.shipping.data.models.server.Province;
import com.draberix.purchase.shipping.data.models.viewmodels.RecipientViewModel;

import java.util.ArrayList;

public interface AddAddressContract {

    interface addAddressView extends BaseView {

        Bundle getExtras();

        void showProvinces(ArrayList<Province> provinces);

        void showCities(ArrayList<CityViewModel> cities);

        void showDistricts(ArrayList<DistrictViewModel> districts);

        void showRecipient(RecipientViewModel recipientViewModel);

        void showError(String errorMessage);

        void onRecipientAddedSuccessfully(RecipientViewModel recipient);

        void setProgressBarIndicator(boolean isProgress);

        void setCitiesProgressIndicator(boolean isProgress);

        void setDistrictsProgressIndicator(boolean isProgress);

        void showFieldsValidationErrors(RecipientValidationError validationError);

        void showNationalCodeFields();
    }

    interface addAddressPresenter extends BasePresenter<addAddressView> {


        void addAddress(AddRecipientRequestData requestData);

        /**
         * Cities are looked up by province id and districts by city id, so each list depends on
         * the choice made in the list before it.
         */
        void getCities(int provinceId);

        void getDistricts(int cityId);

        int getRecipientId();

        boolean isFirstPurchase();
    }
}
