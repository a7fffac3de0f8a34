/*
 * Callback that receives the product view models built from a completed recommendation request.
 */
package com.draberix.helper.analytics.emarsys.recommended;

import com.draberix.common.datamodels.viewmodel.ProductViewModel;

import java.util.List;

public interface RecommendCompletionHandler {
    void onRecommendedRequestComplete(List<ProductViewModel> productViewModels);
}
