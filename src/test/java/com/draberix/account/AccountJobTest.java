package com.draberix.account;

import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import com.draberix.helper.webservice.ServerUrlsContainer;
import com.draberix.runner.AppJobTest;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Steps shared by the account and profile job tests: the profile tab, logging in, the app's messages. */
public abstract class AccountJobTest extends AppJobTest {

    private String websiteToken;

    /** From the launcher through the category chooser to the profile tab (the login screen while logged out). */
    protected void openProfile() throws Exception {
        host.start(host.launcherIntent());
        steps("wait", "click button_categoryChooser_women", "wait", "click \"پروفایل\"", "wait");
    }

    protected void login(String user, String password) throws Exception {
        steps("type editText_fragmentLogin_userName " + user, "type editText_fragmentLogin_password " + password,
                "click button_fragmentLogin_login", "wait");
    }

    protected String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    protected String text(String id) {
        return ((TextView) host.findById(id)).getText().toString();
    }

    protected String inputError(String layoutId) {
        CharSequence error = ((TextInputLayout) host.findById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Calls the server as the shop's website would for the seeded user (signed in there on the first call),
     * to give the user a cart, an order, ... beforehand. `form` null: GET.
     */
    protected String website(String path, String form) throws Exception {
        if (websiteToken == null) {
            websiteToken = "";
            String reply = website("GetToken", "grant_type=password&username=user@example.com&password=pass1234");
            websiteToken = JsonParser.parseString(reply).getAsJsonObject().get("access_token").getAsString();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(ServerUrlsContainer.getInstance().getWebsiteServerUrl() + path).openConnection();
        if (!websiteToken.isEmpty()) {
            connection.setRequestProperty("Authorization", "Bearer " + websiteToken);
        }
        if (form != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(out);
        }
        return out.toString("UTF-8");
    }
}
