/*
 * Loads provinces and cities from the web API for an attached view and posts the user's additional
 * profile info. attachView and detachView bracket the view's lifetime, and every callback checks
 * the view again because a response can arrive after detachView has cleared it. getProvince puts a
 * label entry whose id is LABEL_ITEM_POSITION at the head of the list, and getCities ignores that
 * id, so choosing the label sends no city request. sendAdditionalInfo shows the progress indicator
 * before posting and needs a view attached when it is called.
 */
package com.draberix.profile.additionalinfo;

import com.draberix.R;
import com.draberix.addaddress.data.viewmodel.CityViewModel;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.profile.additionalinfo.viewmodel.ProvinceList;
import com.draberix.profile.additionalinfo.viewmodel.server.Province;

import java.util.ArrayList;

public class AdditionalInfoPresenter implements AdditionalInfoContract.additionalInfoPresenter {

    /**
     * Id of the label entry put at the head of the province list, and the value getCities treats
     * as no selection.
     */
    private static final int LABEL_ITEM_POSITION = -1;
    private static final String TAG = "AdditionalInfoPresenter";
    private AdditionalInfoContract.additionalInfoView view;
    /**
     * Collects the server provinces plus the label entry; this same list object is what
     * showProvinces receives.
     */
    private ArrayList<Province> provinces = new ArrayList<>();

    @Override
    public void attachView(AdditionalInfoContract.additionalInfoView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void getCities(int proviceId) {

        // Only the label entry carries this id, so picking it sends no request and the shown city
        // list stays as it was.
        if (proviceId == LABEL_ITEM_POSITION) {
            return;
        }

        WebApiHelper.getCities(String.valueOf(proviceId), new WebApiListener<ArrayList<CityViewModel>>() {
            @Override
            public void onResponse(ArrayList<CityViewModel> cityViewModels) {

                // A null city list is not shown, so the view keeps whatever cities it
                // showed before.
                if (view == null || cityViewModels == null)
                    return;

                // A label city with id -1 is inserted at index 0, so a server list of 5 cities is
                // shown as 6 entries with the label first.
                CityViewModel cityViewModel = new CityViewModel();
                cityViewModel.setId(-1);
                cityViewModel.setTitle(view.getViewContext().getString(R.string.all_city));
                cityViewModels.add(0,cityViewModel);

                view.showCities(cityViewModels);

            }

            @Override
            public void onErrorResponse(String errorMessage) {
                if (view != null)
                    view.showError(errorMessage);
            }
        });
    }

    @Override
    public void getProvince() {
        WebApiHelper.getProfileAddress(new WebApiListener<ProvinceList>() {
            @Override
            public void onResponse(ProvinceList provinceList) {

                // A null or empty server list shows nothing, so the view never gets a list holding
                // only the label.
                if (view == null || provinceList == null || provinceList.getProvinceArrayList().isEmpty()) {
                    return;
                }

                provinces.addAll(provinceList.getProvinceArrayList());
                Province province = new Province();
                province.setId(LABEL_ITEM_POSITION);
                province.setTitle(view.getViewContext().getString(R.string.all_province));
                // Server entries are added first and the label is inserted at index 0 afterwards,
                // which puts it ahead of them.
                provinces.add(0,province);
                view.showProvinces(provinces);

            }

            @Override
            public void onErrorResponse(String errorMessage) {
                if (view != null) {
                    view.showError(errorMessage);
                }
            }
        });
    }

    @Override
    public void sendAdditionalInfo(boolean isForeign, int gender, int birthYear, int birthMonth, int
            birthDay, int cityId, int provinceId, String cardNumber, String mobile, String phone,
                                   String nationalCode, String lastName, String firstName, String email, boolean isSubscribedNewsletter) {

        // Called without a null check, so a view must be attached when this method runs.
        view.setProgressBarIndicator(true);

        WebApiHelper.postAdditionalInfo(isForeign, gender, birthYear, birthMonth, birthDay, cityId, provinceId,
                cardNumber, mobile, phone,
                nationalCode, lastName, firstName, email, isSubscribedNewsletter, new WebApiListener() {
                    @Override
                    public void onResponse(Object response) {
                        if (view == null || response == null) {
                            return;
                        }
                        // Only the error path below hides the progress indicator; on success the
                        // view is told through onAdditionalInfoSuccessfully alone.
                        view.onAdditionalInfoSuccessfully();
                    }

                    @Override
                    public void onErrorResponse(String errorMessage) {
                        if (view != null) {
                            view.showError(errorMessage);
                            view.setProgressBarIndicator(false);
                        }
                    }
                });
    }

}
