package com.draberix.helper.webservice.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A reply whose "Data" is a JSON array of T.
 */
public class ArrayListWebApiResponse<T> extends BaseWebApiResponse<ArrayList<T>> {

    @SerializedName("Data")
    private ArrayList<T> data;

    @Override
    public ArrayList<T> getData() {
        return data;
    }
}
