/*
 * Builds the shipping screen's view model from the server response in a single transform call,
 * writing into the view model given to the constructor and returning it. Each submit type becomes
 * a shipping solution, and its delivery time slots are grouped under one entry per date. If the
 * server marked no solution as default, the first one is made default. Recipient addresses are
 * copied field by field, with numeric ids stored as strings. Provinces are copied into new
 * Province objects, and the first-purchase flag is taken from the response's shipping input type.
 * The submit type, recipient address and province lists are read without null checks, while a
 * submit type's time scopes may be null.
 */
package com.draberix.purchase.shipping.data;

import com.draberix.DataModelMapper;
import com.draberix.purchase.shipping.data.models.server.Province;
import com.draberix.purchase.shipping.data.models.server.RecipientAddress;
import com.draberix.purchase.shipping.data.models.server.ServerShippingResponse;
import com.draberix.purchase.shipping.data.models.server.SubmitType;
import com.draberix.purchase.shipping.data.models.server.TimeScope;
import com.draberix.purchase.shipping.data.models.viewmodels.DeliveryTimeScopeViewModel;
import com.draberix.purchase.shipping.data.models.viewmodels.DeliveryTimeViewModel;
import com.draberix.purchase.shipping.data.models.viewmodels.RecipientViewModel;
import com.draberix.purchase.shipping.data.models.viewmodels.ShippingSolutionViewModel;
import com.draberix.purchase.shipping.data.models.viewmodels.ShippingViewModel;
import com.draberix.utils.NumberConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * maps shipping info server model to an appropriate view model
 */

public class ServerShippingResponseMapper extends
        DataModelMapper<ServerShippingResponse, ShippingViewModel> {

    public ServerShippingResponseMapper(ServerShippingResponse serverDataModel,
                                        ShippingViewModel viewModel) {
        super(serverDataModel, viewModel);
    }

    @Override
    public ShippingViewModel transform() {
        // mapping shipping solution
        List<ShippingSolutionViewModel> shippingSolutionViewModels = new ArrayList<>();
        // Makes one solution per submit type, keeping the server's order.
        for (int i = 0; i < serverDataModel.getSubmitTypes().size(); i++) {
            ShippingSolutionViewModel vm = new ShippingSolutionViewModel();
            vm.setId(serverDataModel.getSubmitTypes().get(i).getId());
            vm.setDefault(serverDataModel.getSubmitTypes().get(i).getIsDefault());
            vm.setExpress(serverDataModel.getSubmitTypes().get(i).getIsExpress());
            vm.setTitle(serverDataModel.getSubmitTypes().get(i).getTitle());
            vm.setDescription(serverDataModel.getSubmitTypes().get(i).getDescription());
            vm.setHasTimeScope(serverDataModel.getSubmitTypes().get(i).getSetDateTimeScope());
            vm.setShippingCost(serverDataModel.getSubmitTypes().get(i).getShippingCost());
            vm.setPaymentType(serverDataModel.getSubmitTypes().get(i).getPaymentType());
            // mapping shipping type timeScopes

            List<DeliveryTimeScopeViewModel> timeScopes = new ArrayList<>();
            if (serverDataModel.getSubmitTypes().get(i).getTimeScopes() != null) {
                for (int j = 0; j < serverDataModel.getSubmitTypes().get(i).getTimeScopes().size(); j++) {
                    // for dates that are inserted to list
                    boolean isDateFound = false;
                    for (int k = 0; k < timeScopes.size(); k++) {
                        // Both sides have been through getLocaleBasedNumbers, since stored dates
                        // were converted when they were created below.
                        if (timeScopes.get(k).getDate()
                                .equalsIgnoreCase(NumberConverter.getLocaleBasedNumbers(serverDataModel.
                                        getSubmitTypes().get(i).getTimeScopes().get(j).getDateString()))) {
                            // we found date ,so add time to its list
                            DeliveryTimeViewModel timeVm = new DeliveryTimeViewModel();
                            // Only a usable value of exactly 1 marks the slot available; any other
                            // value shows it as unavailable.
                            boolean isAvailable = serverDataModel.getSubmitTypes().
                                    get(i).getTimeScopes().get(j).getUsable() == 1;
                            timeVm.setId(String.valueOf(serverDataModel.getSubmitTypes().
                                    get(i).getTimeScopes().get(j).getId()));
                            timeVm.setAvailable(isAvailable);
                            timeVm.setTimeScope(serverDataModel.getSubmitTypes().
                                    get(i).getTimeScopes().get(j).getScopeTimes());
                            timeScopes.get(k).getDeliveryTimes().add(timeVm);
                            isDateFound = true;
                            break;
                        }
                    }
                    // The day label, date and date id are taken from the first slot seen for this
                    // date. Later slots on the same date add only their time entry.
                    if (!isDateFound) {
                        // create a new date
                        DeliveryTimeScopeViewModel deliveryTimeScopeViewModel = new DeliveryTimeScopeViewModel();
                        deliveryTimeScopeViewModel.setDayLabel(serverDataModel.getSubmitTypes().get(i).
                                getTimeScopes().get(j).getDayOfWeek());
                        deliveryTimeScopeViewModel.setDate(NumberConverter.getLocaleBasedNumbers(serverDataModel.getSubmitTypes().get(i).
                                getTimeScopes().get(j).getDateString()));
                        deliveryTimeScopeViewModel.setDateId(String.valueOf(serverDataModel.getSubmitTypes().get(i).
                                getTimeScopes().get(j).getDateId()));
                        DeliveryTimeViewModel timeVm = new DeliveryTimeViewModel();
                        boolean isAvailable = serverDataModel.getSubmitTypes().
                                get(i).getTimeScopes().get(j).getUsable() == 1;
                        timeVm.setId(String.valueOf(serverDataModel.getSubmitTypes().
                                get(i).getTimeScopes().get(j).getId()));
                        timeVm.setAvailable(isAvailable);
                        timeVm.setTimeScope(serverDataModel.getSubmitTypes().
                                get(i).getTimeScopes().get(j).getScopeTimes());
                        // Relies on a new DeliveryTimeScopeViewModel already holding a list to add
                        // to.
                        deliveryTimeScopeViewModel.getDeliveryTimes().add(timeVm);
                        timeScopes.add(deliveryTimeScopeViewModel);
                    }
                }
            }
            vm.setTimeScopes(timeScopes);
            shippingSolutionViewModels.add(vm);
        }
        // Any solution the server flagged default keeps its flag, and if several are flagged, all
        // stay flagged. Only when none is flagged does the first become default. For example,
        // flags [false, false] become [true, false], while [false, true] stay as they are.
        boolean isShippingTypeNotSelected = true;
        for (int i = 0; i < shippingSolutionViewModels.size(); i++) {
            if (shippingSolutionViewModels.get(i).isDefault()) {
                isShippingTypeNotSelected = false;
            }
        }
        // The empty check keeps a response with no submit types from failing on get(0).
        if (isShippingTypeNotSelected && !shippingSolutionViewModels.isEmpty()) {
            shippingSolutionViewModels.get(0).setDefault(true);
        }
        viewModel.setShippingSolutionViewModels(shippingSolutionViewModels);

        // mapping recipient addresses

        List<RecipientViewModel> recipients = new ArrayList<>();

        // Copies every address as-is. The selected flag set here is what the presenter uses to
        // pick the recipient shown first.
        for (int i = 0; i < serverDataModel.getRecipientAddresses().size(); i++) {
            RecipientViewModel vm = new RecipientViewModel();
            vm.setmId(String.valueOf(serverDataModel.getRecipientAddresses().get(i).getId()));
            vm.setmCity(serverDataModel.getRecipientAddresses().get(i).getCity());
            vm.setmCityId(String.valueOf(serverDataModel.getRecipientAddresses().get(i).getCityId()));
            vm.setmAddress(serverDataModel.getRecipientAddresses().get(i).getADDRESS());
            vm.setmProvince(serverDataModel.getRecipientAddresses().get(i).getProvince());
            vm.setmProvinceId(String.valueOf(serverDataModel.getRecipientAddresses().get(i).getProvinceId()));
            vm.setmFullName(serverDataModel.getRecipientAddresses().get(i).getFullName());
            vm.setmDistrict(serverDataModel.getRecipientAddresses().get(i).getDistrict());
            vm.setmDistrictId(String.valueOf(serverDataModel.getRecipientAddresses().get(i).getDistrictId()));
            // The active flag is kept as a string, while the default and selected flags are passed
            // through unconverted.
            vm.setmIsActive(String.valueOf(serverDataModel.getRecipientAddresses().get(i).getIsActive()));
            vm.setmIsDefault(serverDataModel.getRecipientAddresses().get(i).getIsDefault());
            vm.setmEditDateTime(serverDataModel.getRecipientAddresses().get(i).getEditDateTime());
            vm.setmMobile(serverDataModel.getRecipientAddresses().get(i).getMobile());
            vm.setmPostalCode(serverDataModel.getRecipientAddresses().get(i).getPostalCode());
            vm.setmRegionId(String.valueOf(serverDataModel.getRecipientAddresses().get(i).getRegionId()));
            vm.setmSelected(serverDataModel.getRecipientAddresses().get(i).getSelected());
            vm.setmPhoneCode(serverDataModel.getRecipientAddresses().get(i).getPhonecode());
            vm.setmPhone(serverDataModel.getRecipientAddresses().get(i).getPhone());
            vm.setFirstName(serverDataModel.getRecipientAddresses().get(i).getName());
            vm.setLastName(serverDataModel.getRecipientAddresses().get(i).getFamily());
            recipients.add(vm);
        }

        viewModel.setRecipientViewModels(recipients);

        List<Province> provinces = new ArrayList<>();
        // Only the id and title of each province are copied into fresh Province objects.
        for (int i = 0; i < serverDataModel.getProvinces().size(); i++) {
            Province province = new Province();
            province.setId(serverDataModel.getProvinces().get(i).getId());
            province.setTitle(serverDataModel.getProvinces().get(i).getTitle());
            provinces.add(province);
        }

        // Read back by the presenter's isFirstPurchase once the model is loaded.
        viewModel.setFirstPurchase(serverDataModel.isShippingInputType());
        viewModel.setProvinces(provinces);
        return viewModel;
    }
}
