/*
 * Lazily creates one EmarsysRecommenderManager on the first getInstance call and returns that same
 * object afterwards.
 */
package com.draberix.helper.analytics.emarsys.recommended;

public class RecommenderSystem {

    private static RecommenderManager recommenderManager = null;

    public static RecommenderManager getInstance() {
        if (recommenderManager == null) {
            recommenderManager = new EmarsysRecommenderManager();
        }
        return recommenderManager;
    }
}
