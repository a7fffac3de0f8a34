/*
 * Contract for recommendation requests and tracking events. Each send*Recommend method reports
 * products through a RecommendCompletionHandler, while sendProductListEvents, sendCartItems and
 * purchase only send events. EmarsysRecommenderManager implements it, and RecommenderSystem
 * returns that implementation.
 */
package com.draberix.helper.analytics.emarsys.recommended;

import com.draberix.helper.analytics.emarsys.predict.RecommendedItem;

import java.util.List;

public interface RecommenderManager {
    void sendHomeRecommend(int maxCount, RecommendCompletionHandler callBack);

    void sendCartRecommend(RecommendCompletionHandler handler);

    void sendCategoryRecommend(String searchTerm, String category, RecommendCompletionHandler handler);

    void sendRelatedRecommend(RecommendedItem recommendedItem, String category, String view, List<String> currentIds, RecommendCompletionHandler handler);

    void sendAlsoBoughtRecommend(RecommendedItem recommendedItem, String productPage, RecommendCompletionHandler handler);

    void sendPersonalRecommend(String category, RecommendCompletionHandler handler);

    void sendProductListEvents(String searchTerm, String category);

    void sendCartItems();

    void purchase(String orderId);
}
