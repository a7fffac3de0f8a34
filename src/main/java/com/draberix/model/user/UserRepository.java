/*
 * Contract for user address operations, each returning an RxJava Single that emits one result or
 * an error.
 */
package com.draberix.model.user;

import com.draberix.addaddress.data.AddRecipientRequestData;
import com.draberix.addaddress.data.viewmodel.AddRecipientResponse;
import com.draberix.model.BaseRepository;
import com.draberix.profile.useraddress.UserAddressViewModel;

import io.reactivex.Single;

public interface UserRepository extends BaseRepository{
    Single<AddRecipientResponse> addRecipient(AddRecipientRequestData addRecipientRequestData);

    Single<UserAddressViewModel> getUserRecipients();
}
