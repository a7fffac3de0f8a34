/*
 * Leaf category level that only reports level 4 and is not Parcelable.
 */
package com.draberix.common.datamodels.viewmodel;

public class Level4CategoryViewModel extends CategoryViewModel {

    @Override
    public int getLevel() {
        return 4;
    }
}
