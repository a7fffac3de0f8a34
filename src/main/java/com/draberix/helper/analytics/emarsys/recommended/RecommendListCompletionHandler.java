/*
 * Callback variant that receives the result topic along with the product view models from a
 * recommendation.
 */
package com.draberix.helper.analytics.emarsys.recommended;

import com.draberix.common.datamodels.viewmodel.ProductViewModel;

import java.util.List;

public interface RecommendListCompletionHandler {
    void onRecommendedRequestComplete(String topic, List<ProductViewModel> productViewModels);
}
