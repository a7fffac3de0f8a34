package com.draberix.helper.analytics.emarsys.predict;

/**
 * Receives, on the main thread, the result of one recommendation request.
 */
public interface CompletionHandler {

    void onCompletion(RecommendationResult recommendationResult);
}
