/*
 * Builds Product objects from the server's products JSON. That JSON is an object keyed by item id,
 * whose values are positional arrays. getProducts walks the related items in their order and looks
 * each id up, and createProduct reads the fields from the array by fixed index.
 */
package com.draberix.pdp.relatedproduct.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class RelatedProductsParser {

    public static ArrayList<Product> getProducts(JsonElement elements, ArrayList<ServerRelatedProductsViewModel.Item> items) {

        ArrayList<Product> products = new ArrayList<>();
        // A JsonNull products element gives an empty list. Any other element is cast to
        // JsonObject, so a non-object element throws ClassCastException.
        if (!(elements instanceof JsonNull)) {
            JsonObject jsonObject = (JsonObject) elements;
            for (ServerRelatedProductsViewModel.Item item : items) {
                // An id that is missing from the object gives a null array, and createProduct then
                // fails on it.
                JsonArray array = jsonObject.getAsJsonArray(item.id);
                products.add(createProduct(array));
            }
        }

        return products;
    }

    private static Product createProduct(JsonArray array) {

        // Indexes 0 to 9 hold item, title, availability, brand, price, category, msrp, link, image
        // and zoom image. An array with fewer than ten elements throws.
        Product product = new Product();
        product.setItem(array.get(0).getAsString());
        product.setTitle(array.get(1).getAsString());
        product.setAvailable(array.get(2).getAsString());
        product.setBrand(array.get(3).getAsString());
        product.setPrice(array.get(4).getAsString());
        product.setCategory(array.get(5).getAsString());
        product.setMsrp(array.get(6).getAsString());
        product.setLink(array.get(7).getAsString());
        product.setImage(array.get(8).getAsString());
        product.setZoom_image(array.get(9).getAsString());
        return product;
    }
}
