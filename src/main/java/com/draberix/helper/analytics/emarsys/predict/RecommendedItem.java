package com.draberix.helper.analytics.emarsys.predict;

import java.util.Map;

/**
 * A recommended product: its catalogue fields (item, title, price, msrp, brand, available,
 * zoom_image, ...) and the result it came in.
 */
public class RecommendedItem {

    private final Map<String, Object> data;
    private final RecommendationResult result;

    RecommendedItem(Map<String, Object> data, RecommendationResult result) {
        this.data = data;
        this.result = result;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public RecommendationResult getResult() {
        return result;
    }
}
