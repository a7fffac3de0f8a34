/*
 * Gives every size name a size string no larger than that name's number; SIZE_ORIGINAL, numbered 0
 * in BaseImageSizeEnum, maps to "600".
 */
package com.draberix.view.images;

public enum PoorNetworkImageSizeEnum {
    SIZE_36("36"),
    SIZE_64("36"),
    SIZE_70("36"),
    SIZE_110("64"),
    SIZE_115("64"),
    SIZE_120("64"),
    SIZE_150("120"),
    SIZE_180("150"),
    SIZE_220("120"),
    SIZE_350("150"),
    SIZE_600("350"),
    SIZE_ORIGINAL("600");

    private String value;

    PoorNetworkImageSizeEnum(String value) {
        this.value = value;
    }
}
