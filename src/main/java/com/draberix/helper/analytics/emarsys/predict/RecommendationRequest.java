package com.draberix.helper.analytics.emarsys.predict;

import java.util.List;

/**
 * Asks for up to limit products of one logic (placement), e.g. "HOME_1" or "RELATED", optionally
 * leaving out items whose field holds one of the given values.
 */
public class RecommendationRequest {

    private final String logic;
    private int limit = 5;
    private String excludeField;
    private List<String> excludeValues;

    public RecommendationRequest(String logic) {
        this.logic = logic;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void excludeItemsWhereIn(String field, List<String> values) {
        this.excludeField = field;
        this.excludeValues = values;
    }

    String getLogic() {
        return logic;
    }

    int getLimit() {
        return limit;
    }

    String getExcludeField() {
        return excludeField;
    }

    List<String> getExcludeValues() {
        return excludeValues;
    }
}
