package com.draberix.home.viewmodel.server.categories;

import com.google.gson.annotations.SerializedName;

public class MenuBanners {

    @SerializedName("brand1")
    private Brand1 mBrand1;
    @SerializedName("brand2")
    private Brand2 mBrand2;
    /**
     * New1, New2 and Sale1 declare the same banner keys in separate classes, so a change to those
     * keys must be made in each of them.
     */
    @SerializedName("new1")
    private New1 mNew1;
    @SerializedName("new2")
    private New2 mNew2;
    @SerializedName("sale1")
    private Sale1 mSale1;
    @SerializedName("sale2")
    private Sale2 mSale2;

    /**
     * 
     * @return
     *     The brand1
     */
    public Brand1 getBrand1() {
        return mBrand1;
    }

    /**
     * 
     * @param brand1
     *     The brand1
     */
    public void setBrand1(Brand1 brand1) {
        this.mBrand1 = brand1;
    }

    /**
     * 
     * @return
     *     The brand2
     */
    public Brand2 getBrand2() {
        return mBrand2;
    }

    /**
     * 
     * @param brand2
     *     The brand2
     */
    public void setBrand2(Brand2 brand2) {
        this.mBrand2 = brand2;
    }

    /**
     * 
     * @return
     *     The new1
     */
    public New1 getNew1() {
        return mNew1;
    }

    /**
     * 
     * @param new1
     *     The new1
     */
    public void setNew1(New1 new1) {
        this.mNew1 = new1;
    }

    /**
     * 
     * @return
     *     The new2
     */
    public New2 getNew2() {
        return mNew2;
    }

    /**
     * 
     * @param new2
     *     The new2
     */
    public void setNew2(New2 new2) {
        this.mNew2 = new2;
    }

    /**
     * 
     * @return
     *     The sale1
     */
    public Sale1 getSale1() {
        return mSale1;
    }

    /**
     * 
     * @param sale1
     *     The sale1
     */
    public void setSale1(Sale1 sale1) {
        this.mSale1 = sale1;
    }

    /**
     * 
     * @return
     *     The sale2
     */
    public Sale2 getSale2() {
        return mSale2;
    }

    /**
     * 
     * @param sale2
     *     The sale2
     */
    public void setSale2(Sale2 sale2) {
        this.mSale2 = sale2;
    }

}
