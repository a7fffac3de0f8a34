package com.prisalin.sdk.android.domain.model.pay;

/**
 * A gateway logo: its position in the ticket info and its image id.
 */
public final class ImageDomain {
    private final int id;
    private final String image;

    public ImageDomain(int id, String image) {
        this.id = id;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}
