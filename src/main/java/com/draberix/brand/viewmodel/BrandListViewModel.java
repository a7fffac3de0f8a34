package com.draberix.brand.viewmodel;

import com.draberix.common.datamodels.viewmodel.BrandViewModel;

import java.util.ArrayList;

/**
 * One section of the brand list: the key character and the brands filed under it.
 */
public class BrandListViewModel {

    private String alphabet;
    private ArrayList<BrandViewModel> brands = new ArrayList<>();

    public String getAlphabet() {
        return alphabet;
    }

    public void setAlphabet(String alphabet) {
        this.alphabet = alphabet;
    }

    public ArrayList<BrandViewModel> getBrands() {
        return brands;
    }
}
