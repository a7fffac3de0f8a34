/*
 * Rewrites an image path to request a given size by replacing a size token with a number. Both
 * methods search BaseImageSizeEnum for the value nearest the requested one. Because the request is
 * itself one of those constants, the distance-zero match wins and its own value is used.
 */
package com.draberix.view.images;

public class ServerImageCropper {

    public final static String SIZE_ORIGINAL = "Original";

    public static String cropImage(String path, BaseImageSizeEnum imageSizeEnum) {

        int mainSize = imageSizeEnum.getValue();
        BaseImageSizeEnum[] imageEnum = BaseImageSizeEnum.values();

        int targetSize = imageSizeEnum.getValue();
        int minSizeFounded = Integer.MAX_VALUE;

        for (int i = 0; i < imageEnum.length; i++) {
            int size = Math.abs(mainSize - imageEnum[i].getValue());
            if (size < minSizeFounded) {
                targetSize = imageEnum[i].getValue();
                minSizeFounded = size;
            }
        }

        // Every "Original" in the path is replaced, e.g. ".../Original/a.jpg" with SIZE_220
        // becomes ".../220/a.jpg"; SIZE_ORIGINAL writes "0", and a path without the token comes
        // back unchanged.
        return path.replace(SIZE_ORIGINAL, String.valueOf(targetSize));
    }

    /**
     * Chooses the size the same way, but replaces the caller's own token instead of "Original".
     */
    public static String cropImageBySize(String path, String serverStringImageSize, BaseImageSizeEnum imageSizeEnum) {

        int mainSize = imageSizeEnum.getValue();
        BaseImageSizeEnum[] imageEnum = BaseImageSizeEnum.values();

        int targetSize = imageSizeEnum.getValue();
        int minSizeFounded = Integer.MAX_VALUE;

        for (int i = 0; i < imageEnum.length; i++) {
            int size = Math.abs(mainSize - imageEnum[i].getValue());
            if (size < minSizeFounded) {
                targetSize = imageEnum[i].getValue();
                minSizeFounded = size;
            }
        }

        return path.replace(serverStringImageSize, String.valueOf(targetSize));
    }
}
