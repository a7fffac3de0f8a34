/*
 * Top-level header response that Gson fills from a JSON object whose MainCategories array becomes
 * a list of ServerCategory. Any serialized fields of BaseViewModel are read from that same object.
 */
package com.draberix.home.viewmodel.server.categories;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerGetHeaderResponse extends BaseViewModel {

    @SerializedName("MainCategories")
    private List<ServerCategory> mMainCategories;

    public List<ServerCategory> getMainCategories() {
        return mMainCategories;
    }

    public void setMainCategories(List<ServerCategory> mainCategories) {
        mMainCategories = mainCategories;
    }

}
