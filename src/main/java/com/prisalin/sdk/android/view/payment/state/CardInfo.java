/*
 * Value holder for the look of a detected bank card (its color list, bank name and image id),
 * compared by content so reducers can tell a default info from a looked-up one.
 */
package com.prisalin.sdk.android.view.payment.state;

import java.util.List;

public final class CardInfo {

    private final List<Integer> colors;
    private final String bankName;
    private String imageId;

    public CardInfo(List<Integer> colors, String bankName, String imageId) {
        this.colors = colors;
        this.bankName = bankName;
        this.imageId = imageId;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public String getBankName() {
        return bankName;
    }

    public String getImageId() {
        return imageId;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CardInfo) {
            CardInfo tempInfo = (CardInfo) o;
            // Equal only when bank name, image id and the color lists (same elements, same order)
            // all match.
            return tempInfo.bankName.equals(bankName) && tempInfo.imageId.equals(imageId) && tempInfo.colors.equals(colors);
        }
        return false;
    }
}
