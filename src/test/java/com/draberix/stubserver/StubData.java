package com.draberix.stubserver;

import com.google.gson.JsonObject;

/** Test data for the job tests: more products than one page of a list holds. */
public final class StubData {

    private StubData() {
    }

    /** Adds copies of a product, with ids from firstId on. */
    public static void copyProduct(StubServer server, int id, int firstId, int copies) {
        for (int i = 0; i < copies; i++) {
            JsonObject copy = server.products.get(id).deepCopy();
            copy.addProperty("Id", firstId + i);
            server.products.put(firstId + i, copy);
        }
    }

    /** Puts products into the home page's collection. */
    public static void addToCollection(StubServer server, int firstId, int count) {
        for (int i = 0; i < count; i++) {
            server.data.getAsJsonObject("home").getAsJsonArray("collection").add(firstId + i);
        }
    }
}
