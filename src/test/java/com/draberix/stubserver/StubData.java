package com.draberix.stubserver;

import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicBoolean;

/** Test data for the job tests (more products than one page of a list holds), and replies held back. */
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

    /** Holds back for a while the replies to requests whose address holds `part`, so the others come first. */
    public static void delay(StubServer server, String part) {
        server.http.removeContext("/");
        server.http.createContext("/", ex -> {
            if (ex.getRequestURI().toString().contains(part)) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            server.handle(ex);
        });
    }

    /** Answers the next request whose address holds `part` with a server error; the others, and later ones, as usual. */
    public static void refuseOnce(StubServer server, String part) {
        AtomicBoolean refused = new AtomicBoolean();
        server.http.removeContext("/");
        server.http.createContext("/", ex -> {
            if (ex.getRequestURI().toString().contains(part) && refused.compareAndSet(false, true)) {
                ex.sendResponseHeaders(500, -1);
                ex.close();
                return;
            }
            server.handle(ex);
        });
    }
}
