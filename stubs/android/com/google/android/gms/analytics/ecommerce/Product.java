// Stand-in for com.google.android.gms.analytics.ecommerce.Product (Google Play services
// analytics): the setters keep nothing.
package com.google.android.gms.analytics.ecommerce;

public class Product {

    public Product setId(String id) {
        return this;
    }

    public Product setName(String name) {
        return this;
    }

    public Product setBrand(String brand) {
        return this;
    }

    public Product setCategory(String category) {
        return this;
    }

    public Product setPrice(double price) {
        return this;
    }
}
