/*
 * Opens the More tab from a fresh MainActivity start, checks the version label and the about page
 * loaded into an in-app WebView, then checks the intents handed to other apps for phone support,
 * email and the badge image. Each outgoing intent is read as the newest entry of host.leaving.
 */
package com.draberix.more;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.draberix.main.MainActivity;
import com.draberix.runner.AppJobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MoreJobTest extends AppJobTest {

    /**
     * Takes the newest outgoing intent, since one test sends several in turn; at least one must
     * already have been sent.
     */
    private Intent lastLeaving() {
        return host.leaving.get(host.leaving.size() - 1);
    }

    @Test
    public void moreTabOpensTheShopsPagesAndReachesSupportByPhoneAndEmail() throws Exception {
        steps("start .main.MainActivity", "wait", "click \"بیشتر\"", "wait");
        assertEquals("MoreFragment", MainActivity.getInstance().getTopOnStackFragment().getClass().getSimpleName());
        assertEquals("1.0", ((TextView) host.findById("package_name")).getText().toString());

        steps("click ll_aboutUs", "wait");
        assertEquals("https://www.shop.example/About", shadowOf((WebView) host.findById("webView_webView")).getLastLoadedUrl());
        // Back leaves the WebView so the support row on the More screen can be tapped.
        steps("back", "click ll_contactSupport");
        assertEquals(Intent.ACTION_DIAL, lastLeaving().getAction());
        steps("click ll_emailUs");
        // The outer intent carries the real email intent in EXTRA_INTENT, as a chooser does, so
        // the action is checked on the inner one.
        Intent email = lastLeaving().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        steps("click simpleDraweeView_more_enamad");
        assertEquals(Intent.ACTION_VIEW, lastLeaving().getAction());
    }
}
