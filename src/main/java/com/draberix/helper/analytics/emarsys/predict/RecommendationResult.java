/*
 * Groups what the recommender answered for one logic: its topic and cohort strings and its
 * products, which Session adds after construction.
 */
package com.draberix.helper.analytics.emarsys.predict;

import java.util.ArrayList;
import java.util.List;

/**
 * Products answered for one recommendation request; featureId is the request's logic (placement)
 * name.
 */
public class RecommendationResult {

    private final String featureId;
    private final String topic;
    private final String cohort;
    /**
     * Starts empty and is filled by Session.parseResults through getProducts; the same mutable
     * list is handed out, and each item in it points back to this result.
     */
    private final List<RecommendedItem> products = new ArrayList<>();

    RecommendationResult(String featureId, String topic, String cohort) {
        this.featureId = featureId;
        this.topic = topic;
        this.cohort = cohort;
    }

    public String getFeatureId() {
        return featureId;
    }

    public String getTopic() {
        return topic;
    }

    public String getCohort() {
        return cohort;
    }

    public List<RecommendedItem> getProducts() {
        return products;
    }
}
