/*
 * Maps a deep-link URL to a Destination holding the fragment to open and, for some links, the tab
 * stack to show it on. The URL is lower-cased once in the constructor. getDestination then tests
 * substrings in a fixed order, so an earlier keyword wins: a link containing both "search" and
 * "product" goes to search. Links matching no keyword fall back to a category lookup by the last
 * path segment. Any failure yields null, which callers must handle.
 */
package com.draberix.helper.appnavigator;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.Log;

import com.draberix.cart.CartFragment;
import com.draberix.collection.ProductCollectionFragment;
import com.draberix.common.datamodels.viewmodel.CategoryViewModel;
import com.draberix.helper.webservice.ServerUrlsContainer;
import com.draberix.home.categories.MainCategoryFragment;
import com.draberix.list.ProductListGateWay;
import com.draberix.main.MainActivity;
import com.draberix.pdp.ProductDetailsFragment;
import com.draberix.profile.ProfileFragment;
import com.draberix.stylebox.detail.StyleBoxDetailsFragment;
import com.draberix.stylebox.list.StyleBoxListFragment;
import com.draberix.view.WebViewFragment;
import com.draberix.view.products.ElasticSearchHelper;

public class AppRouter {

    private static final String TAG = "AppRouter";

    // search?category_id=3354&q=
    // #!category_id=3343&title=flip-flop-فلیپ-فلاپ-مردانه-%25بمب+طوسی
    // product-bawga-size-clock-3-9a-بیوگا-ساعت-هوشمند-با-سایز-کلاک-3-9a-85101448.html
    private String deepLink;

    public AppRouter(String url) {
        // Lower-casing makes keyword matching case-insensitive, but it also lower-cases the ids
        // and query values passed on.
        this.deepLink = url.toLowerCase();
    }

    @Nullable
    public Destination getDestination() {
        try {
            if (deepLink.contains("search") || deepLink.contains("#!")) {
                String query;
                int startIndex = deepLink.lastIndexOf("search");
                if (startIndex != -1) {
                    query = deepLink.substring(startIndex);
                } else {
                    // Only "#!" matched here, so the known site prefixes are stripped and the
                    // remainder, such as "#!category_id=3343&title=...", is used as the query
                    // string.
                    query = deepLink
                            .replace("https://www.digistyle.com/", "")
                            .replace("https://digistyle.com/", "")
                            .replace("dsapp://www.digistyle.com/", "")
                            .replace("dsapp://digistyle.com/", "");
                }
                return new Destination(ProductListGateWay.searchByQueryString(query, null));
            } else if (deepLink.contains("product")) {
                try {
                    // The product id is the last dash-separated token with any query string cut
                    // off. For example "...-3-9a-85101448.html?x=1" yields "85101448.html", which
                    // is passed on as is.
                    String[] strings = deepLink.trim().split("-");
                    String id = strings[strings.length - 1];
                    id = id.split("\\?")[0];
                    return new Destination(ProductDetailsFragment.newInstance(id));
                } catch (Exception e) {
                    Log.e(TAG, "parsing Product: " + e.toString());
                    return null;
                }
            } else if (deepLink.contains("landing")) {
                // A relative landing path is prefixed with the website server URL so that a host
                // can be parsed from it below.
                if (!deepLink.contains("://")) {
                    deepLink = ServerUrlsContainer.getInstance().getWebsiteServerUrl() + deepLink;
                }
                // String.replace swaps every occurrence of "dsapp" for https, not only the scheme.
                String landingUrl = deepLink.replace("dsapp", "https");
                // Only links whose host is the configured website or one of the fixed site hosts
                // open in the web view; all others yield null.
                if (!isWebsiteHost(landingUrl)) {
                    return null;
                }
                return new Destination(WebViewFragment.newInstance(landingUrl));
            } else if (deepLink.contains("profile") || deepLink.contains("account")) {
                // The second argument is the stack index: the profile and cart tabs, 0 for
                // collection and bundles.
                return new Destination(ProfileFragment.newInstance(), MainActivity.STACK_PROFILE);
            } else if (deepLink.contains("dscart")) {
                return new Destination(CartFragment.newInstance(), MainActivity.STACK_CART);
            } else if (deepLink.contains("collection")) {
                return new Destination(ProductCollectionFragment.newInstance(), 0);
            } else if (deepLink.contains("bundle-")) {
                try {
                    String bundleId = "";
                    // The bundle id is the text between "bundle-" and the last dash after it, so
                    // "bundle-12-summer" gives "12". A suffix with no dash makes substring throw,
                    // which returns null.
                    int index = deepLink.indexOf("bundle-");
                    if (index != -1) {
                        String suffix = deepLink.substring(index + "bundle-".length());
                        bundleId = suffix.substring(0, suffix.lastIndexOf("-"));
                        return new Destination(StyleBoxDetailsFragment.newInstance(bundleId), 0);
                    }
                } catch (Exception e) {
                    return null;
                }
            } else if (deepLink.contains("bundle")) {
                // This is checked after "bundle-", so only bundle links without that prefix reach
                // the list screen.
                return new Destination(new StyleBoxListFragment(), 0);
            }
            // As a fallback, the text after the last slash is looked up as a category URL. A
            // trailing slash gives an empty segment, and an unknown category ends in null.
            int startIndex = deepLink.lastIndexOf("/");
            if (startIndex != -1) {
                String id = deepLink.substring(startIndex + 1);
                if (!id.isEmpty()) {
                    CategoryViewModel model = ElasticSearchHelper.findCategoryByUrl(id);
                    if (model != null) {
                        // Level 1 categories open their category page with a toolbar. Any other
                        // level opens a product list filtered by category id.
                        if (model.getLevel() == 1) {
                            return new Destination(MainCategoryFragment.newInstanceWithToolbar(id, model.getTitle()));
                        } else {
                            return new Destination(ProductListGateWay.searchByCategory(model.getId(), model.getTitle()));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any parsing or lookup exception is logged and treated as no destination.
            Log.e(TAG, "getDestination: " + e.toString());
        }
        return null;
    }

    /**
     * Rejects URLs containing a backslash before parsing. It then compares the parsed host
     * case-insensitively with the configured website host, or exactly with the two fixed site
     * hosts.
     */
    private static boolean isWebsiteHost(String url) {
        if (url.contains("\\")) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        String websiteHost = Uri.parse(ServerUrlsContainer.getInstance().getWebsiteServerUrl()).getHost();
        return host.equalsIgnoreCase(websiteHost)
                || host.equals("www.digistyle.com")
                || host.equals("digistyle.com");
    }
}
