package com.draberix.profile.additionalinfo;

import com.draberix.addaddress.data.viewmodel.CityViewModel;
import com.draberix.mvp.BasePresenter;
import com.draberix.mvp.BaseView;
import com.draberix.profile.additionalinfo.viewmodel.server.Province;

import java.util.ArrayList;

public interface AdditionalInfoContract {

    interface additionalInfoView extends BaseView {
        void showProvinces(ArrayList<Province> provinces);

        void showCities(ArrayList<CityViewModel> cities);

        void onAdditionalInfoSuccessfully();

        void showError(String err);

        void setProgressBarIndicator(boolean show);
    }

    interface additionalInfoPresenter extends BasePresenter<additionalInfoView> {
        void getProvince();

        /**
         * Loads the cities of one province. Results are delivered through showCities.
         */
        void getCities(int provinceId);

        /**
         * The date is passed as separate day, month and year values. Province, city and district
         * are passed as ids, and isDefault is sent along with the address fields.
         */
        void sendAdditionalInfo(boolean gender,int day, int month, int year,
                                int provinceId, int cityId, int districtId,
                                String firstname, String lastname,
                                String mobileNumber, String address,
                                String postalCode,String email, String codeMelli,
                                boolean isDefault);

    }
}
