/*
 * Callback-based source of an AddAddressViewModel: getViewModel reports either the loaded model
 * through onLoad or a failure cause through onError.
 */
package com.draberix.addaddress.data;

import com.draberix.addaddress.data.viewmodel.AddAddressViewModel;

public interface AddAddressViewModelRepository {
    interface OnLoadAddAddressViewModelCallBack{
        void onLoad(AddAddressViewModel addAddressViewModel);

        void onError(String cause);
    }

    void getViewModel(OnLoadAddAddressViewModelCallBack onLoadAddAddressViewModelCallBack);
}
