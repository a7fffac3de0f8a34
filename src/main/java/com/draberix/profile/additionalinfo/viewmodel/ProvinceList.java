/*
 * Gson model of a response that extends BaseViewModel and maps only the "Provinces" key into a
 * list.
 */
package com.draberix.profile.additionalinfo.viewmodel;

import com.draberix.common.BaseViewModel;
import com.draberix.profile.additionalinfo.viewmodel.server.Province;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Data of Profile/AddressList, read only for its provinces.
 */
public class ProvinceList extends BaseViewModel {

    @SerializedName("Provinces")
    private ArrayList<Province> provinceArrayList;

    /**
     * Returns the list as Gson filled it; it is null when the key is absent.
     */
    public ArrayList<Province> getProvinceArrayList() {
        return provinceArrayList;
    }
}
