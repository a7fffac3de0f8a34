/*
 * Base type for card entries, tagged by a CardType that subclasses set.
 */
package com.prisalin.sdk.android.domain.model;

public abstract class Card {
    protected CardType type;

    public CardType getType() {
        return type;
    }

    public enum CardType {NEW, USER, WALLET}
}
