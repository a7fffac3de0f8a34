/*
 * Copies a parsed user-info server response into a UserInfoViewModel for display. The caller
 * supplies both objects through the constructor, and the base class keeps them as serverDataModel
 * and viewModel. transform writes each field onto that same view model and returns it, rather than
 * building a new one. Most values come from the nested Infos object and a few from the top level
 * of the response. The e-mail source depends on the registration type read from the
 * AccountInfoContainer singleton.
 */
package com.draberix.profile.additionalinfo.userinfo.viewmodel.mapper;

import com.draberix.DataModelMapper;
import com.draberix.account.AccountInfoContainer;
import com.draberix.profile.additionalinfo.userinfo.viewmodel.UserInfoViewModel;
import com.draberix.profile.additionalinfo.userinfo.viewmodel.server.ServerUserInfoResponse;

public class UserInfoViewModelMapper extends DataModelMapper<ServerUserInfoResponse, UserInfoViewModel> {

    public UserInfoViewModelMapper(ServerUserInfoResponse serverDataModel, UserInfoViewModel viewModel) {
        super(serverDataModel, viewModel);
    }

    /**
     * Each getInfos() call dereferences the nested object, so a response whose Infos is null
     * throws a NullPointerException at the first such line, leaving only the full name already
     * written.
     */
    @Override
    public UserInfoViewModel transform() {

        viewModel.setFullName(serverDataModel.getDisplayName());
        viewModel.setFirstName(serverDataModel.getInfos().getFirstName());
        viewModel.setLastName(serverDataModel.getInfos().getLastName());
        viewModel.setNationalCode(serverDataModel.getInfos().getNationalCode());
        // Registration types 1 and 3 show the username as the e-mail address
        if(AccountInfoContainer.getInstance().getRegisterationType() == 1 || AccountInfoContainer.getInstance().getRegisterationType() == 3){
            viewModel.setEmailAddress(serverDataModel.getInfos().getUsername());
        }else{
            // Any other registration type, 0 included, takes the separate Email key read through
            // getmEmail.
            viewModel.setEmailAddress(serverDataModel.getInfos().getmEmail());
        }
        viewModel.setPhone(serverDataModel.getInfos().getPhone());
        viewModel.setMobile(serverDataModel.getInfos().getMobile());
        viewModel.setGender(serverDataModel.getInfos().getGender());
        viewModel.setBirthDate(serverDataModel.getBirthDate());
        viewModel.setAddress(serverDataModel.getShortHomeAddress());
        viewModel.setSubscribedNewsLetter(serverDataModel.getInfos().getEnableNewsletter());
        // Two card numbers are kept: the short one from the top-level CardNo and the complete one
        // from the CardNo key inside Infos.
        viewModel.setCardNumber(serverDataModel.getCardNo());
        viewModel.setCompleteCardNumber(serverDataModel.getInfos().getCardNo());
        // The birthday parts come from Infos as ints, while the birth date string set above comes
        // from the top level, so both forms reach the view model.
        viewModel.setBirthDay(serverDataModel.getInfos().getBirthDayDay());
        viewModel.setBirthMonth(serverDataModel.getInfos().getBirthDayMonth());
        viewModel.setBirthYear(serverDataModel.getInfos().getBirthDayYear());
        viewModel.setCityId(serverDataModel.getInfos().getPersonCityId());
        viewModel.setCity(serverDataModel.getInfos().getPersonCity());
        viewModel.setProvibceId(serverDataModel.getInfos().getPersonProvinceId());
        viewModel.setProvince(serverDataModel.getInfos().getPersonProvince());
        viewModel.setForeign(serverDataModel.getInfos().getForeigner());

        return viewModel;
    }
}
