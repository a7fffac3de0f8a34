// Stand-in for com.google.android.gms.analytics.HitBuilders (Google Play services analytics):
// builders that keep nothing and build empty hits.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.HashMap;
import java.util.Map;

/**
 * build returns an empty map here, unlike the real builders, which return the hit's parameters.
 */
public class HitBuilders {

    protected static class HitBuilder<T extends HitBuilder> {

        @SuppressWarnings("unchecked")
        public T addProduct(Product product) {
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setProductAction(ProductAction action) {
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>();
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
    }
}
