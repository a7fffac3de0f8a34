/*
 * Turns a server shipping response into the model for the address screen. Each recipient address
 * becomes a RecipientViewModel, with numeric ids and the active flag turned into text. Each
 * province is copied into a new Province that holds only its id and title. Two additional-info
 * fields are carried over, the completeness flag negated. transform builds and returns a new
 * UserAddressViewModel on every call.
 */
package com.draberix.profile.useraddress;

import com.draberix.DataModelMapper;
import com.draberix.purchase.shipping.data.models.server.Province;
import com.draberix.purchase.shipping.data.models.server.RecipientAddress;
import com.draberix.purchase.shipping.data.models.server.ServerShippingResponse;
import com.draberix.purchase.shipping.data.models.viewmodels.RecipientViewModel;

import java.util.ArrayList;

/**
 * Reads its input through serverDataModel, which it inherits from DataModelMapper.
 */
public class UserAddressMapper extends DataModelMapper<ServerShippingResponse, UserAddressViewModel> {
    public UserAddressMapper(ServerShippingResponse responseModel, UserAddressViewModel viewModel) {
        super(responseModel, viewModel);
    }

    @Override
    public UserAddressViewModel transform() {
        // A fresh model is built on each call, so the lists it returns are never shared with an
        // earlier result.
        UserAddressViewModel viewModel = new UserAddressViewModel();
        ArrayList<RecipientViewModel> recipients = new ArrayList<>();
        ArrayList<Province> provinces = new ArrayList<>();
        // Loops by index and looks up the same element again for every field. An empty address
        // list gives an empty recipients list, but a null list throws a NullPointerException.
        for (int i = 0; i < serverDataModel.getRecipientAddresses().size(); i++) {
            RecipientViewModel recipientViewModel = new RecipientViewModel();
            // String.valueOf gives the decimal text of the id, so an id of 42 is stored as "42".
            // The same applies to the city, province, district and region ids below.
            recipientViewModel.setmId(String.valueOf(serverDataModel.getRecipientAddresses().get(i).getId()));
            recipientViewModel.setmCity(serverDataModel.getRecipientAddresses().get(i).getCity());
            recipientViewModel.setmCityId(String.valueOf(serverDataModel.getRecipientAddresses().get(i).getCityId()));
            recipientViewModel.setmAddress(serverDataModel.getRecipientAddresses().get(i).getADDRESS());
            recipientViewModel.setmProvince(serverDataModel.getRecipientAddresses().get(i).getProvince());
            recipientViewModel.setmProvinceId(String.valueOf(serverDataModel.getRecipientAddresses().get(i).getProvinceId()));
            recipientViewModel.setmFullName(serverDataModel.getRecipientAddresses().get(i).getFullName());
            recipientViewModel.setmDistrict(serverDataModel.getRecipientAddresses().get(i).getDistrict());
            recipientViewModel.setmDistrictId(String.valueOf(serverDataModel.getRecipientAddresses().get(i).getDistrictId()));
            // Only isActive is turned into text here; isDefault and selected are passed on as they
            // come.
            recipientViewModel.setmIsActive(String.valueOf(serverDataModel.getRecipientAddresses().get(i).getIsActive()));
            recipientViewModel.setmIsDefault(serverDataModel.getRecipientAddresses().get(i).getIsDefault());
            recipientViewModel.setmEditDateTime(serverDataModel.getRecipientAddresses().get(i).getEditDateTime());
            recipientViewModel.setmMobile(serverDataModel.getRecipientAddresses().get(i).getMobile());
            recipientViewModel.setmPostalCode(serverDataModel.getRecipientAddresses().get(i).getPostalCode());
            recipientViewModel.setmRegionId(String.valueOf(serverDataModel.getRecipientAddresses().get(i).getRegionId()));
            recipientViewModel.setmSelected(serverDataModel.getRecipientAddresses().get(i).getSelected());
            recipientViewModel.setmPhoneCode(serverDataModel.getRecipientAddresses().get(i).getPhonecode());
            recipientViewModel.setmPhone(serverDataModel.getRecipientAddresses().get(i).getPhone());
            // Name and family go to the separate first and last name fields, apart from the full
            // name set above.
            recipientViewModel.setFirstName(serverDataModel.getRecipientAddresses().get(i).getName());
            recipientViewModel.setLastName(serverDataModel.getRecipientAddresses().get(i).getFamily());
            recipients.add(recipientViewModel);
        }

        // Only id and title are copied into each new Province, in the server's order.
        for (int i = 0; i < serverDataModel.getProvinces().size(); i++) {
            Province province = new Province();
            province.setId(serverDataModel.getProvinces().get(i).getId());
            province.setTitle(serverDataModel.getProvinces().get(i).getTitle());
            provinces.add(province);
        }
        viewModel.setRecipientViewModels(recipients);
        viewModel.setProvinces(provinces);
        // The server reports incomplete info, so the flag is negated: a true from
        // isIncompleteAdditinalInfo stores false as complete.
        viewModel.setAdditionalInfoIsComplete(!serverDataModel.isIncompleteAdditinalInfo());
        // The error message is copied whether or not the info is complete.
        viewModel.setAdditionalInfoErrorMessage(serverDataModel.getErrorAdditinalinfo());
        return viewModel;
    }
}
