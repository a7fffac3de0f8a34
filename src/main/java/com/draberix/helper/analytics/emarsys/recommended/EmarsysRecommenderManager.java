/*
 * Turns recommendation and tracking calls into Transaction objects and sends them through the
 * shared Session. Each transaction built here carries the current cart from the
 * EmarsysCartItemContainer singleton. A recommendation method registers a RecommendationRequest
 * with a CompletionHandler. That handler turns each RecommendedItem into a ProductViewModel and
 * passes the list to the caller's RecommendCompletionHandler. sendRecommend is the shared path for
 * single-placement requests, while sendHomeRecommend puts several placements into one transaction.
 * Send errors are only logged here.
 */
package com.draberix.helper.analytics.emarsys.recommended;

import android.support.annotation.NonNull;
import android.util.Log;

import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.helper.analytics.emarsys.predict.CompletionHandler;
import com.draberix.helper.analytics.emarsys.predict.ErrorHandler;
import com.draberix.helper.analytics.emarsys.predict.RecommendationRequest;
import com.draberix.helper.analytics.emarsys.predict.RecommendationResult;
import com.draberix.helper.analytics.emarsys.predict.RecommendedItem;
import com.draberix.helper.analytics.emarsys.predict.Session;
import com.draberix.helper.analytics.emarsys.predict.Transaction;
import com.draberix.helper.analytics.emarsys.shopitems.EmarsysCartItemContainer;

import java.util.ArrayList;
import java.util.List;

public class EmarsysRecommenderManager implements RecommenderManager {

    private static final String TAG = "RecommendManager";


    @Override
    public void sendHomeRecommend(final int maxCount, final RecommendCompletionHandler callBack) {
        // One transaction requests placements HOME_1 through HOME_maxCount, five items each; for
        // example, maxCount 3 gives HOME_1, HOME_2 and HOME_3. With a maxCount of zero or less, no
        // request is added and callBack never runs.
        final Transaction transaction = new Transaction();
        transaction.cart(EmarsysCartItemContainer.getInstance().getEmarsysCartItems());
        // All placement callbacks append to this one list, which is what the caller finally
        // receives.
        final List<ProductViewModel> productViewModels = new ArrayList<>();
        for (int i = 1; i < maxCount + 1; i++) {
           final int finalI = i;
            final String placement = "HOME_" + i;
            final RecommendationRequest recommendationRequest = new RecommendationRequest(placement);
            recommendationRequest.setLimit(5);
            transaction.recommend(recommendationRequest, new CompletionHandler() {
                @Override
                public void onCompletion(RecommendationResult recommendationResult) {
                    String topic = recommendationResult.getTopic();

                    // A result with no topic adds no products, but it still reaches the completion
                    // check below.
                    if (topic != null && !topic.isEmpty()) {
                        for (RecommendedItem item : recommendationResult.getProducts()) {
                            final ProductViewModel productViewModel = new ProductViewModel(item);
                            productViewModels.add(productViewModel);
                        }
                    }
                    // callBack runs only from the callback of placement maxCount and gets whatever
                    // the shared list holds at that moment.
                    if (finalI == maxCount){
                        callBack.onRecommendedRequestComplete(productViewModels);
                    }
                }
            });
        }
        // The requests are attached before sending, so they all go out in this single transaction.
        sendTransaction(transaction);
    }


    @Override
    public void sendCartRecommend(RecommendCompletionHandler handler) {
        sendRecommend(null, "CART", null, null, null, null, handler);
    }

    @Override
    public void sendCategoryRecommend(final String searchTerm, String category, RecommendCompletionHandler handler) {
        sendRecommend(null, "CATEGORY", category, searchTerm, null, null, handler);
    }

    @Override
    public void sendRelatedRecommend(RecommendedItem recommendedItem, String category, String view, List<String> currentIds, final RecommendCompletionHandler handler) {
        sendRecommend(recommendedItem, "RELATED", null, category, view, currentIds, handler);
    }

    @Override
    public void sendAlsoBoughtRecommend(RecommendedItem recommendedItem, String productPage, RecommendCompletionHandler handler) {
        sendRecommend(recommendedItem, "ALSO_BOUGHT", null, null, productPage, null, handler);
    }

    @Override
    public void sendPersonalRecommend(String category, RecommendCompletionHandler handler) {
        sendRecommend(null, "PERSONAL", null, category, null, null, handler);
    }

    @Override
    public void sendProductListEvents(String searchTerm, String category) {
        Transaction transaction = new Transaction();
        if (searchTerm != null && !searchTerm.isEmpty()) {
            transaction.searchTerm(searchTerm);
        }
        if (category != null && !category.isEmpty()) {
            transaction.category(category);
        }
        transaction.cart(EmarsysCartItemContainer.getInstance().getEmarsysCartItems());
        sendTransaction(transaction);
    }

    @Override
    public void sendCartItems() {
        Transaction transaction = new Transaction();
        transaction.cart(EmarsysCartItemContainer.getInstance().getEmarsysCartItems());
        sendTransaction(transaction);
    }

    @Override
    public void purchase(String orderId) {
        Transaction transaction = new Transaction();
        transaction.cart(EmarsysCartItemContainer.getInstance().getEmarsysCartItems());
        transaction.purchase(orderId, EmarsysCartItemContainer.getInstance().getEmarsysCartItems());
        sendTransaction(transaction);
        EmarsysCartItemContainer.getInstance().clear();

    }

    /**
     * Null or empty category, searchTerm and productPage are skipped, and a non-null
     * recommendedItem is passed to the Transaction constructor. Each call asks for up to 24 items
     * for one placement. A non-null currentIds excludes those ids through the "items" field.
     */
    private void sendRecommend(RecommendedItem recommendedItem, String placement, String category, String searchTerm, String productPage, List<String> currentIds, final RecommendCompletionHandler callBack) {
        // Each call gets its own list, so separate requests never mix their results.
        final List<ProductViewModel> products = new ArrayList<>();
        Transaction transaction = null;
        if (recommendedItem == null) {
            transaction = new Transaction();
        } else {
            transaction = new Transaction(recommendedItem);
        }
        transaction.cart(EmarsysCartItemContainer.getInstance().getEmarsysCartItems());
        if (category != null && !category.isEmpty()) {
            transaction.category(category);
        }
        if (searchTerm != null && !searchTerm.isEmpty()) {
            transaction.searchTerm(searchTerm);
        }
        if (productPage != null && !productPage.isEmpty()) {
            transaction.view(productPage);
        }

        final RecommendationRequest recommendationRequest = new RecommendationRequest(placement);
        recommendationRequest.setLimit(24);
        if (currentIds != null) {
            recommendationRequest.excludeItemsWhereIn("items", currentIds);
        }
        transaction.recommend(recommendationRequest, new CompletionHandler() {
            @Override
            public void onCompletion(RecommendationResult recommendationResult) {
                Log.d(TAG, recommendationResult.getFeatureId());
                for (RecommendedItem item : recommendationResult.getProducts()) {
                    final ProductViewModel productViewModel = new ProductViewModel(item);
                    products.add(productViewModel);
                }
                callBack.onRecommendedRequestComplete(products);
            }

        });

        sendTransaction(transaction);
    }

    /**
     * Public and static, so other code can send its own transactions through the same error
     * logging. Errors are logged under TAG and are not passed on.
     */
    public static void sendTransaction(Transaction transaction){
        Session.getInstance().sendTransaction(transaction, new ErrorHandler() {
            @Override
            public void onError(@NonNull com.draberix.helper.analytics.emarsys.predict.Error error) {
                Log.e(TAG, error.toString());
            }
        });
    }




}
