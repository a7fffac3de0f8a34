/*
 * Gson-mapped rating summary read from the keys ave, base and count.
 */
package com.draberix.pdp.viewmodel;

import com.google.gson.annotations.SerializedName;

public class RateViewModel {

    @SerializedName("ave")
    private float average;

    @SerializedName("base")
    private long base;

    @SerializedName("count")
    private long count;

    public float getAverage() {
        return average;
    }

    public void setAverage(float average) {
        this.average = average;
    }

    public long getBase() {
        return base;
    }

    public void setBase(long base) {
        this.base = base;
    }

    /**
     * count is a primitive long boxed on return; setCount unboxes its argument, so passing null
     * throws NullPointerException.
     */
    public Long getCount() { return count; }

    public void setCount(Long count) { this.count=count; }




}
