/*
 * Server-backed UserRepository that adds a recipient address and fetches the user's address list
 * over the shared HttpClient. addRecipient flattens the request data into named parameters and
 * posts them. It then turns the nested JSON reply into an AddRecipientResponse, adding per-field
 * validation flags when the server rejects the address. getUserRecipients fetches the list and
 * hands it to UserAddressMapper to fill a fresh UserAddressViewModel.
 */
package com.draberix.model.user;

import com.draberix.addaddress.data.AddRecipientRequestData;
import com.draberix.addaddress.data.viewmodel.AddRecipientResponse;
import com.draberix.addaddress.data.viewmodel.RecipientValidationError;
import com.draberix.helper.webservice.response.DefaultWebApiResponse;
import com.draberix.httpclient.HttpClient;
import com.draberix.httpclient.HttpRequest;
import com.draberix.model.BaseRemoteRepository;
import com.draberix.profile.useraddress.UserAddressMapper;
import com.draberix.profile.useraddress.UserAddressViewModel;
import com.draberix.purchase.shipping.data.models.server.ServerShippingResponse;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class RemoteUserRepository extends BaseRemoteRepository implements UserRepository {

    public RemoteUserRepository(HttpClient httpClient) {
        super(httpClient);
    }

    @Override
    public Single<AddRecipientResponse> addRecipient(AddRecipientRequestData addRecipientRequestData) {
        // LinkedHashMap keeps the keys in the order they are put below when the map is iterated.
        // The keys are the server's field names, so the first name goes out as Name and the last
        // name as Family.
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("Id", addRecipientRequestData.getId());
        params.put("Address", addRecipientRequestData.getAddress());
        params.put("CityId", addRecipientRequestData.getCityId());
        params.put("ProvinceId", addRecipientRequestData.getProvinceId());
        params.put("DistrictId", addRecipientRequestData.getDistrictId());
        params.put("Name", addRecipientRequestData.getFirstName());
        params.put("Family", addRecipientRequestData.getLastName());
        params.put("Mobile", addRecipientRequestData.getMobileNumber());
        params.put("Phone", addRecipientRequestData.getPhoneNumber());
        params.put("PhoneCode", addRecipientRequestData.getPhoneCode());
        params.put("PostalCode", addRecipientRequestData.getPostalCode());
        params.put("NationalCode", addRecipientRequestData.getNationalCode());
        params.put("Foreigner", addRecipientRequestData.isForeigner());
        params.put("IsShipping", addRecipientRequestData.isFromShippingState());
        params.put("IsDefault", addRecipientRequestData.isDefault());

        // Typed as a raw JsonObject because the reply is picked apart by hand below instead of
        // being bound to a model class.
        return httpClient.<JsonObject>makeRequest(HttpRequest.Method.POST, params, "Cart/AddRecipient", new TypeToken<JsonObject>() {
        }.getType())
                .send()
                .flatMap(jsonElement -> {

                    // The result sits two levels deep, Data inside Data. If either object is
                    // missing, getAsJsonObject returns null and the next call throws, which RxJava
                    // turns into an error on the returned Single.
                    JsonObject data = jsonElement.getAsJsonObject("Data");
                    JsonObject jsonObject = data.getAsJsonObject("Data");

                    // IsValid must be present: a missing key makes get return null, and the Single
                    // fails the same way.
                    boolean isValid = jsonObject.get("IsValid").getAsBoolean();
                    AddRecipientResponse response = new AddRecipientResponse();
                    response.setValid(isValid);
                    // Only an invalid reply reads the per-field flags, each keyed by a server form
                    // control name such as txtName or drpCity. A valid reply leaves the validation
                    // error unset.
                    if (!isValid) {
                        RecipientValidationError validationError = new RecipientValidationError();
                        validationError.setNationalCodeIsValid(jsonObject.get("nationalcode").getAsBoolean());
                        validationError.setNameIsValid(jsonObject.get("txtName").getAsBoolean());
                        validationError.setFamilyIsValid(jsonObject.get("txtFamily").getAsBoolean());
                        validationError.setPostalCodeIsValid(jsonObject.get("txtPostalCode").getAsBoolean());
                        validationError.setAddressIsValid(jsonObject.get("txtAddress").getAsBoolean());
                        validationError.setProvinceIdIsValid(jsonObject.get("drpProvince").getAsBoolean());
                        validationError.setCityIdIsValid(jsonObject.get("drpCity").getAsBoolean());
                        validationError.setPhoneNumberIsValid(jsonObject.get("txtPhone").getAsBoolean());
                        validationError.setPhoneCodeIsValid(jsonObject.get("txtPhoneCode").getAsBoolean());
                        validationError.setMobileNumberIsValid(jsonObject.get("txtMobile").getAsBoolean());
                        validationError.setFullNameIsValid(jsonObject.get("txtFullName").getAsBoolean());
                        response.setRecipientValidationError(validationError);
                    }
                    // flatMap with Single.just acts here as a plain map of the parsed reply.
                    return Single.just(response);
                });
    }

    @Override
    public Single<UserAddressViewModel> getUserRecipients() {
        return httpClient.<DefaultWebApiResponse<ServerShippingResponse>>makeRequest(HttpRequest.Method.GET, "Profile/AddressList"
                , new TypeToken<DefaultWebApiResponse<ServerShippingResponse>>() {
                }.getType())
                .send()
                .flatMap(response -> Single.just(new UserAddressMapper(response.getData(), new UserAddressViewModel()).transform()));
    }
}
