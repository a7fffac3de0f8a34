/*
 * Declares the additional-info form's view and presenter pair: the presenter loads provinces,
 * loads cities for one province id and submits the form, while the view shows those lists, a
 * progress indicator, errors and a success notice.
 */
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
         * Cities are requested for one province id at a time, and the result is meant for
         * showCities.
         */
        void getCities(int provinceId);

        /**
         * The birth date is passed as separate year, month and day values, and the city and
         * province as ids.
         */
        void sendAdditionalInfo(boolean isForeign,int gender, int birthYear, int birthMonth,
                                int birthDay, int cityId, int provinceId,
                                String cardNumber, String mobile,
                                String phone, String nationalCode,
                                String lastName,String firstName, String email,
                                boolean isSubscribedNewsletter);

    }
}
