// Stands in for the payment SDK's server (com.prisalin.sdk, ApiDigiPaySdk): terms status and accept,
// saved cards, banks, ticket info, bank certificates and pay. Part of StubServer; tickets come from the
// shop's Cart/getDigipayTicket, and a completed payment is what Cart/verifyDigipayPayment confirms.
package com.draberix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;

import static com.draberix.stubserver.StubServer.Reply;
import static com.draberix.stubserver.StubServer.Req;
import static com.draberix.stubserver.StubServer.field;
import static com.draberix.stubserver.StubServer.intOf;
import static com.draberix.stubserver.StubServer.num;
import static com.draberix.stubserver.StubServer.o;
import static com.draberix.stubserver.StubServer.str;

class PaymentServer {

    static class Ticket {
        String id, trackingCode, rrn;
        long cartId, amount;
        boolean paid, ipgOnly;
    }

    final StubServer shop;
    final List<JsonObject> banks = new ArrayList<>();
    final Map<String, KeyPair> keys = new LinkedHashMap<>();
    final List<JsonObject> cards = new ArrayList<>();
    final Map<String, Ticket> tickets = new HashMap<>();
    long walletBalance;
    /** Users who accepted the in-app payment terms; the others see them before their first in-app payment. */
    final Set<Integer> tacAccepted = new HashSet<>();

    PaymentServer(StubServer shop, JsonObject sdk) {
        this.shop = shop;
        for (JsonElement e : sdk.getAsJsonArray("banks")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.addProperty("xferCert", "cert_" + str(b, "code") + ".pem");
            b.add("profileCert", null);
            keys.put(str(b, "xferCert"), null);
            banks.add(b);
        }
        for (JsonElement e : sdk.getAsJsonArray("cards")) cards.add(e.getAsJsonObject().deepCopy());
        walletBalance = sdk.get("walletBalance").getAsLong();
    }

    /** A ticket for a gateway that is not the SDK's own (isMPG false) offers only the bank's IPG, opened in a browser. */
    String newTicket(long cartId, long amount, boolean ipgOnly) {
        Ticket t = new Ticket();
        t.ipgOnly = ipgOnly;
        t.id = UUID.randomUUID().toString();
        t.cartId = cartId;
        t.amount = amount;
        tickets.put(t.id, t);
        return t.id;
    }

    /** The cart of a completed payment with this tracking code (and amount, when given), else null. */
    Long completedCart(String trackingCode, String amount) {
        for (Ticket t : tickets.values())
            if (t.paid && t.trackingCode.equals(trackingCode) && (amount == null || intOf(amount) == t.amount)) return t.cartId;
        return null;
    }

    static JsonObject result(int status, String message) {
        return o("title", status == 0 ? "SUCCESS" : "FAILED", "status", status, "message", message);
    }

    static Reply error(int http, int status, String message, String level) {
        JsonObject r = result(status, message);
        r.addProperty("level", level);
        return new Reply(http, "application/json; charset=utf-8", StubServer.GSON.toJson(o("result", r)));
    }

    JsonObject bankOf(String pan) {
        for (JsonObject b : banks)
            for (JsonElement p : b.getAsJsonArray("cardPrefixes")) if (pan.startsWith(p.getAsString())) return b;
        return null;
    }

    /** Each bank's RSA key pair, made on first use (its public key is the bank's certificate). */
    KeyPair key(String certName) throws Exception {
        if (keys.get(certName) == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys.put(certName, generator.generateKeyPair());
        }
        return keys.get(certName);
    }

    String pem(String certName) throws Exception {
        byte[] der = key(certName).getPublic().getEncoded();
        return "-----BEGIN PUBLIC KEY-----\n" + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(der) + "\n-----END PUBLIC KEY-----\n";
    }

    String decrypt(String certName, String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(certName).getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), "UTF-8");
        } catch (Exception e) {
            System.out.println("decrypt failed: " + e);
            return null;
        }
    }

    /** Today's Jalali year/month as "yyyy/MM". */
    static String jalaliNow() {
        return StubServer.jalali(java.util.Calendar.getInstance()).substring(0, 7);
    }

    Object route(Req r) throws Exception {
        String p = r.lpath;
        if (p.equals("sdk/tac"))
            return new Reply(200, "text/html; charset=utf-8", "<html><body dir=rtl><h3>قوانین پرداخت</h3><p>پرداخت با کارت‌های عضو شتاب و کیف پول انجام می‌شود.</p></body></html>");
        if (p.startsWith("sdk/ipg/")) { // the bank's page an IPG-only ticket opens in a browser: opening it pays the order
            Ticket t = tickets.get(r.path.substring(8));
            if (t != null) shop.orders.get(t.cartId).paid = true;
            return new Reply(t == null ? 404 : 200, "text/html; charset=utf-8", "<html><body dir=rtl><h3>" + (t == null ? "تیکت پرداخت معتبر نیست" : "پرداخت " + StubServer.toman(t.amount) + " تومان انجام شد") + "</h3></body></html>");
        }
        if (p.startsWith("api/certs/")) {
            String name = r.path.substring(10);
            return keys.containsKey(name) ? new Reply(200, "text/plain; charset=utf-8", pem(name)) : error(404, 404, "گواهی یافت نشد", "BLOCKER");
        }
        if (!p.startsWith("api/users/in-app/tac") && !p.equals("api/cards") && !p.equals("api/banks") && !p.startsWith("api/tickets/") && !p.equals("api/purchases/in-app"))
            return null;
        String ticketId = r.headers.get("ticket");
        if (p.startsWith("api/tickets/")) ticketId = r.path.substring(12);
        Ticket t = ticketId == null ? null : tickets.get(ticketId.trim());
        if (t == null) return error(401, 401, "تیکت پرداخت معتبر نیست", "BLOCKER");
        JsonObject meta = o("infoUrl", r.base + "api/tickets", "payUrl", r.base + (t.ipgOnly ? "sdk/ipg" : "api/purchases/in-app"), "gateways", StubServer.arr(t.ipgOnly ? java.util.Arrays.asList(0) : java.util.Arrays.asList(1, 3)));
        Integer user = shop.orders.get(t.cartId).userId;
        switch (p) {
            case "api/users/in-app/tac":
                return o("result", result(0, "عملیات با موفقیت انجام شد"), "shouldAcceptTac", !t.ipgOnly && !tacAccepted.contains(user), "mode", 0, "tacUrl", r.base + "sdk/tac", "metaData", meta);
            case "api/users/in-app/tac/accept":
                tacAccepted.add(user);
                return o("result", result(0, "قوانین پذیرفته شد"), "metaData", meta);
            case "api/cards": {
                JsonArray a = new JsonArray();
                for (int i = 0; i < cards.size(); i++) {
                    JsonObject c = cards.get(i);
                    String pan = str(c, "pan");
                    JsonObject b = bankOf(pan);
                    a.add(o("cardIndex", String.valueOf(i), "prefix", pan.substring(0, 6), "postfix", pan.substring(12), "expireDate", str(c, "expireDate"),
                            "cardHolder", str(c, "cardHolder"), "bankName", b == null ? null : str(b, "name"), "imageId", b == null ? null : str(b, "imageId"),
                            "colorRange", b == null ? null : b.get("colorRange")));
                }
                return o("requestUUID", UUID.randomUUID().toString(), "result", result(0, "عملیات با موفقیت انجام شد"), "cards", a);
            }
            case "api/banks":
                return o("requestUUID", UUID.randomUUID().toString(), "result", result(0, "عملیات با موفقیت انجام شد"), "banks", StubServer.arr(banks));
            case "api/purchases/in-app":
                return pay(r, t);
            default: {
                JsonArray images = new JsonArray();
                for (JsonObject b : banks) images.add(str(b, "imageId"));
                return o("result", result(0, "عملیات با موفقیت انجام شد"), "amount", t.amount, "certFile", str(banks.get(0), "xferCert"),
                        "images", images, "walletBalance", walletBalance, "trackingCode", t.id);
            }
        }
    }

    /** A payment the bank declined: the SDK shows it as a failed result and hands paymentResult (1) to the caller. */
    static JsonObject declined(Ticket t, String message) {
        return o("result", result(1, message), "color", 0xC62828, "title", "پرداخت ناموفق", "status", "پرداخت", "imageId", "failure",
                "message", "<b>" + message + "</b>", "amount", t.amount, "activityInfo", o("0", o("علت", message)), "paymentResult", 1, "payInfo", null, "messageImageId", null);
    }

    Object pay(Req r, Ticket t) {
        if (t.paid) return error(400, 2, "این تیکت قبلا پرداخت شده است", "BLOCKER");
        String type = str(r.json, "payType");
        String masked;
        if ("wallet".equals(type)) {
            if (walletBalance < t.amount) return error(400, 3, "موجودی کیف پول کافی نیست", "WARN");
            walletBalance -= t.amount;
            masked = "کیف پول";
        } else if ("card".equals(type)) {
            String cert = str(r.json, "certFileName");
            if (cert == null || !keys.containsKey(cert)) return error(400, 4, "گواهی رمزنگاری نامعتبر است", "BLOCKER");
            JsonElement source = field(r.json, "source");
            String pinCvv = decrypt(cert, String.valueOf(str(r.json, "encPinCvv")));
            if (source == null || !source.isJsonObject() || pinCvv == null) return error(400, 5, "اطلاعات کارت نامعتبر است", "WARN");
            String pan;
            if (num(source, "type") == 2) {
                int index = intOf(str(source, "cardIndex"));
                pan = index >= 0 && index < cards.size() ? str(cards.get(index), "pan") : null;
            } else {
                pan = decrypt(cert, String.valueOf(str(source, "cardIndex")));
            }
            JsonObject card = null;
            for (JsonObject c : cards) if (str(c, "pan").equals(pan)) card = c;
            if (card == null) return error(400, 6, "کارت یافت نشد", "WARN");
            if (!pan.startsWith(String.valueOf(str(source, "prefix"))) || !pan.endsWith(String.valueOf(str(source, "postfix"))))
                return error(400, 6, "شماره کارت نادرست است", "WARN");
            String expire = String.valueOf(str(source, "expireDate"));
            if (!expire.equals(str(card, "expireDate"))) return error(400, 7, "تاریخ انقضای کارت نادرست است", "WARN");
            if (expire.compareTo(jalaliNow()) < 0) return error(400, 7, "کارت منقضی شده است", "WARN");
            JsonObject secret = JsonParser.parseString(pinCvv).getAsJsonObject();
            if (!str(card, "pin").equals(str(secret, "pin"))) return declined(t, "رمز دوم کارت نادرست است");
            if (!str(card, "cvv2").equals(str(secret, "cvv2"))) return declined(t, "کد CVV2 نادرست است");
            if (card.get("balance").getAsLong() < t.amount) return declined(t, "موجودی کارت کافی نیست");
            card.addProperty("balance", card.get("balance").getAsLong() - t.amount);
            masked = pan.substring(0, 6) + "******" + pan.substring(12);
        } else {
            return error(400, 10, "روش پرداخت نامعتبر است", "BLOCKER");
        }
        t.paid = true;
        t.trackingCode = UUID.randomUUID().toString();
        t.rrn = String.format(Locale.US, "%012d", Math.abs(t.trackingCode.hashCode()) * 1000L);
        JsonObject info = new JsonObject();
        info.add("0", o("شماره پیگیری", t.rrn));
        info.add("1", o("پرداخت از", masked));
        info.add("2", o("مبلغ", StubServer.fa(String.format(Locale.US, "%,d", t.amount)) + " ریال"));
        String payInfo = StubServer.GSON.toJson(o("providerId", "digipay", "amount", t.amount, "trackingCode", t.trackingCode, "rrn", t.rrn));
        System.out.println("SDK payment of " + t.amount + " for cart " + t.cartId + " completed: " + t.trackingCode);
        return o("result", result(0, "پرداخت با موفقیت انجام شد"), "color", 0x2E7D32, "title", "پرداخت موفق", "status", "پرداخت",
                "imageId", "success", "message", "<b>پرداخت با موفقیت انجام شد</b>", "amount", t.amount, "activityInfo", info,
                "paymentResult", 0, "payInfo", payInfo, "messageImageId", null);
    }
}
