/*
 * Plain holder that MapperBanks fills field by field from a network BanksItem. The lists are
 * stored by reference as given, not copied.
 */
package com.prisalin.sdk.android.domain.model.bank;

import java.util.List;

/**
 * A bank: its name, logo id, the card prefixes (BINs) it issues and its card colors.
 */
public final class BanksItemDomain {
    private final String name;
    /**
     * code and uid are stored but have no getter.
     */
    private final String code;
    private final List<String> cardPrefixes;
    private final String uid;
    private final String imageId;
    /**
     * Raw color ints from the server; ColorUtil.intToColor forces full alpha on them.
     */
    private final List<Integer> colorRange;

    public BanksItemDomain(String name, String code, List<String> cardPrefixes, String uid, String imageId, List<Integer> colorRange) {
        this.name = name;
        this.code = code;
        this.cardPrefixes = cardPrefixes;
        this.uid = uid;
        this.imageId = imageId;
        this.colorRange = colorRange;
    }

    public String getName() {
        return name;
    }

    public List<String> getCardPrefixes() {
        return cardPrefixes;
    }

    public String getImageId() {
        return imageId;
    }

    public List<Integer> getColorRange() {
        return colorRange;
    }
}
