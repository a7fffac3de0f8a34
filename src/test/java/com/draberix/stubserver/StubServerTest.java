package com.draberix.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Drives the stand-in shop server over HTTP on a free port, as the app does.
 */
public class StubServerTest {

    private StubServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        base = "http://127.0.0.1:" + server.start(0) + "/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JsonObject call(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            return JsonParser.parseString(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private String login(String user, String password) throws Exception {
        JsonObject reply = call("POST", "GetToken", null, "grant_type=password&username=" + user + "&password=" + password);
        assertEquals("Success", reply.get("Status").getAsString());
        return reply.get("access_token").getAsString();
    }

    @Test
    public void loginThenAddToCartChangesTheBasket() throws Exception {
        String token = login("user@example.com", "pass1234");
        assertTrue(call("GET", "Cart/Basket", token, null).getAsJsonObject("Data").get("EmptyCart").getAsBoolean());

        assertEquals("Success", call("GET", "Cart/AddToCart?productId=1001&sizeId=1", token, null).get("Status").getAsString());
        assertEquals("Success", call("GET", "Cart/AddToCart?productId=1001&sizeId=1", token, null).get("Status").getAsString());

        JsonObject data = call("GET", "Cart/Basket", token, null).getAsJsonObject("Data");
        assertFalse(data.get("EmptyCart").getAsBoolean());
        JsonObject list = data.getAsJsonObject("CartItemList");
        assertEquals(1, list.getAsJsonArray("CartItems").size());
        assertEquals(2, list.getAsJsonArray("CartItems").get(0).getAsJsonObject().get("Count").getAsInt());
        // 1,890,000 rial less 20% is 151,200 toman a piece
        assertEquals("302,400", list.get("Payable").getAsString());
        // the guest cart is a different one
        assertTrue(call("GET", "Cart/Basket", null, null).getAsJsonObject("Data").get("EmptyCart").getAsBoolean());
    }

    @Test
    public void wrongPasswordFailsWithAMessage() throws Exception {
        JsonObject reply = call("POST", "GetToken", null, "grant_type=password&username=user@example.com&password=wrong");
        assertEquals("Fail", reply.get("Status").getAsString());
        assertNotNull(reply.get("Message").getAsString());
    }

    @Test
    public void unavailableSizeIsNotAdded() throws Exception {
        String token = login("09121234567", "pass1234");
        JsonObject reply = call("GET", "Cart/AddToCart?productId=1006&sizeId=2", token, null);
        assertEquals("Fail", reply.get("Status").getAsString());
        assertEquals("0", call("GET", "Pages/GetCartItemsCount", token, null).getAsJsonArray("Data").get(1).getAsString());
    }
}
