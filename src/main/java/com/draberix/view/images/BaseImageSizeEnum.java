/*
 * Image sizes, each with its number, which ServerImageCropper writes into image paths;
 * SIZE_ORIGINAL carries 0.
 */
package com.draberix.view.images;

public enum BaseImageSizeEnum {
    SIZE_36(36),
    SIZE_64(64),
    SIZE_70(70),
    SIZE_110(110),
    SIZE_115(115),
    SIZE_120(120),
    SIZE_150(150),
    SIZE_180(180),
    SIZE_220(220),
    SIZE_350(350),
    SIZE_600(600),
    SIZE_ORIGINAL(0);

    private int value;

    BaseImageSizeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
