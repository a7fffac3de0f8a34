/*
 * Gson model of the related-products response. features.RELATED.items lists the related item ids
 * in order. products is kept as a raw JsonElement so that RelatedProductsParser can look those ids
 * up in it.
 */
package com.draberix.pdp.relatedproduct.server;

import com.draberix.common.BaseViewModel;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServerRelatedProductsViewModel extends BaseViewModel {

    @SerializedName("features")
    public Features features;

    /**
     * Left untyped because it is either an object keyed by item id or JsonNull, and the parser
     * handles both.
     */
    @SerializedName("products")
    public JsonElement products;

    public Features getFeatures() {
        return features;
    }

    public void setFeatures(Features features) {
        this.features = features;
    }

    public JsonElement getProducts() {
        return products;
    }

    public void setProducts(JsonElement products) {
        this.products = products;
    }

    public class Features {

        @SerializedName("RELATED")
        public Related related;

        public Features() {
        }
    }

    public class Related {

        @SerializedName("items")
        public ArrayList<Item> items;

        public Related() {
        }
    }

    /**
     * Only the id is read, as the key into the products object.
     */
    public class Item {

        @SerializedName("id")
        public String id;

        public Item() {
        }
    }

}
