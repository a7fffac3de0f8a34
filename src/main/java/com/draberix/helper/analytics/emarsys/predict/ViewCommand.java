/*
 * Encodes a product view as the value of the "v" URL query parameter. validate reports an empty
 * item id, toString builds the value, and buildQuery adds it to the URL. itemId must not be null,
 * because validate calls isEmpty on it.
 */
package com.draberix.helper.analytics.emarsys.predict;

import com.squareup.okhttp.HttpUrl;

import java.util.ArrayList;
import java.util.List;

class ViewCommand extends Command {

    private final String itemId;
    private final RecommendedItem trackedItem;

    ViewCommand(final String itemId, final RecommendedItem trackedItem) {
        this.itemId = itemId;
        this.trackedItem = trackedItem;
    }

    @Override
    List<ErrorParameter> validate() {
        List<ErrorParameter> errorList = new ArrayList<>();

        if (itemId.isEmpty()) {
            errorList.add(createEmptyStringErrorParameter("view", "itemId"));
        }

        return errorList;
    }

    @Override
    public String toString() {
        // Example: itemId "42" with no tracked item gives "i:42". When a tracked item is present,
        // its result's feature id and cohort follow as ",t:<featureId>,c:<cohort>".
        String result = "";
        result += "i:";
        result += itemId;
        if (trackedItem != null) {
            result += ",t:";
            result += trackedItem.getResult().getFeatureId();
            result += ",c:";
            result += trackedItem.getResult().getCohort();
        }
        return result;
    }

    @Override
    void buildQuery(HttpUrl.Builder urlBuilder) {
        urlBuilder.addQueryParameter("v", this.toString());
    }
}
