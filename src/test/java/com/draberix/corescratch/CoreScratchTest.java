package com.draberix.corescratch;

import android.os.Looper;

import com.draberix.App;
import com.draberix.helper.analytics.emarsys.predict.CompletionHandler;
import com.draberix.helper.analytics.emarsys.predict.Error;
import com.draberix.helper.analytics.emarsys.predict.ErrorHandler;
import com.draberix.helper.analytics.emarsys.predict.RecommendationRequest;
import com.draberix.helper.analytics.emarsys.predict.RecommendationResult;
import com.draberix.helper.analytics.emarsys.predict.Session;
import com.draberix.helper.analytics.emarsys.predict.Transaction;
import com.draberix.helper.webservice.ServerUrlsContainer;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.Injection;
import com.draberix.profile.useraddress.UserAddressViewModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = ScratchApp.class)
public class CoreScratchTest {

    @Test
    public void core() throws Exception {
        final List<String> log = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().toString();
            log.add(ex.getRequestMethod() + " " + path + " auth=" + ex.getRequestHeaders().getFirst("Authorization"));
            String body;
            if (path.startsWith("/Pages/GetCartItemsCount"))
                body = "{\"Status\":\"Success\",\"Message\":null,\"Data\":[\"[{\\\"item\\\":\\\"1\\\",\\\"price\\\":10.5,\\\"quantity\\\":2}]\",\"3\"]}";
            else if (path.startsWith("/merchants/"))
                body = "{\"products\":{\"7\":{\"item\":\"7\",\"title\":\"t\",\"price\":12.0,\"msrp\":15.0,\"available\":true,\"brand\":\"b\"}},\"features\":{\"CART\":{\"topic\":\"x\",\"cohort\":\"c1\",\"items\":[{\"id\":\"7\"}]}}}";
            else if (path.startsWith("/Profile/AddressList"))
                body = "{\"Status\":\"Success\",\"Data\":{\"RecipientAddresses\":[],\"Provinces\":[]}}";
            else
                body = "{\"Status\":\"Fail\",\"Message\":\"no\"}";
            byte[] b = body.getBytes("UTF-8");
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, b.length);
            OutputStream os = ex.getResponseBody();
            os.write(b);
            os.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ServerUrlsContainer.getInstance().setWebsiteServerUrl(base);
        ServerUrlsContainer.getInstance().setSearchServerUrl(base);
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);

        final String[] count = {null};
        WebApiHelper.getCartItemCount(new WebApiListener<String>() {
            @Override
            public void onResponse(String s) {
                count[0] = s;
            }

            @Override
            public void onErrorResponse(String error) {
                count[0] = "ERR " + error;
            }
        });
        final RecommendationResult[] rec = {null};
        final String[] recErr = {null};
        Transaction t = new Transaction();
        t.cart(new ArrayList<>());
        t.recommend(new RecommendationRequest("CART"), new CompletionHandler() {
            @Override
            public void onCompletion(RecommendationResult r) {
                rec[0] = r;
            }
        });
        Session.getInstance().sendTransaction(t, new ErrorHandler() {
            @Override
            public void onError(Error error) {
                recErr[0] = error.toString();
            }
        });
        UserAddressViewModel[] addr = {null};
        Injection.provideUserRepository().getUserRecipients().subscribe(v -> addr[0] = v, e -> log.add("rx error " + e));
        for (int i = 0; i < 100 && (count[0] == null || rec[0] == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("LOG " + log + " count=" + count[0] + " rec=" + (rec[0] == null ? null : rec[0].getProducts().get(0).getData()) + " recErr=" + recErr[0] + " addr=" + addr[0]);
        assertEquals("3", count[0]);
        server.stop(0);
    }
}
