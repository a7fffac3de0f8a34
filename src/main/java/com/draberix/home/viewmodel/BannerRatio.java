/*
 * Two banner ratio constants, both constructed with the same float value.
 */
package com.draberix.home.viewmodel;

public enum BannerRatio {
    LANDSCAPE(1.77f), PORTRAIT(1.77f);
    private float value;

    BannerRatio(float value) {
        this.value = value;
    }


}
