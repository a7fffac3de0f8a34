/*
 * Static factory methods hand out repositories under their declared abstract types, so a screen
 * never names the Remote class it gets and swapping an implementation means editing one method
 * here. Every provider except provideUserRepository builds a new instance per call with no
 * arguments, so nothing is shared between those repositories. provideUserRepository is the one
 * path with shared state: it goes through provideHttpClient, which creates a single HttpClient on
 * first use and hands the same one to every later RemoteUserRepository. No call order is needed,
 * because the first user-repository request creates the client.
 */
package com.draberix;

import com.draberix.brand.branddetails.data.BrandDetailsViewModelRepository;
import com.draberix.brand.branddetails.data.RemoteBrandDetailsViewModelRepository;
import com.draberix.brand.data.BrandsListViewModelRepository;
import com.draberix.brand.data.RemoteBrandsListViewModelRepository;
import com.draberix.cart.data.CartViewModelRepository;
import com.draberix.cart.data.RemoteCartViewModelRepository;
import com.draberix.cart.nextpurchase.data.NextPurchaseViewModelRepository;
import com.draberix.cart.nextpurchase.data.RemoteNextPurchaseViewModelRepository;
import com.draberix.collection.data.ProductCollectionRepository;
import com.draberix.collection.data.RemoteProductCollectionRepository;
import com.draberix.home.data.HomeViewModelRepository;
import com.draberix.home.data.RemoteHomeViewModelRepository;
import com.draberix.httpclient.HttpClient;
import com.draberix.list.data.ProductListRepository;
import com.draberix.list.data.RemoteProductListRepository;
import com.draberix.model.user.RemoteUserRepository;
import com.draberix.model.user.UserRepository;
import com.draberix.pdp.comments.data.ProductCommentsViewModelRepository;
import com.draberix.pdp.comments.data.RemoteCommentsViewModelRepository;
import com.draberix.pdp.data.ProductDetailsViewModelRepository;
import com.draberix.pdp.data.RemoteProductDetailsViewModelRepository;
import com.draberix.profile.orderhistory.data.RemoteUserOrdersRepository;
import com.draberix.profile.orderhistory.data.UserOrdersRepository;
import com.draberix.profile.usercomments.data.RemoteUserCommentsRepository;
import com.draberix.profile.usercomments.data.UserCommentsRepository;
import com.draberix.purchase.checkout.data.repo.CheckoutRepository;
import com.draberix.purchase.checkout.data.repo.RemoteCheckoutRepository;
import com.draberix.purchase.payment.data.repository.PaymentRepository;
import com.draberix.purchase.payment.data.repository.RemotePaymentRepository;
import com.draberix.purchase.shipping.data.RemoteShippingRepository;
import com.draberix.purchase.shipping.data.ShippingRepository;
import com.draberix.stylebox.data.RemoteStyleBoxRepository;
import com.draberix.stylebox.data.StyleBoxRepository;
import com.draberix.view.products.ProductsRepository;
import com.draberix.view.products.RemoteProductsRepository;
import com.draberix.weeklystyle.data.RemoteWeeklyStyleViewModelRepository;
import com.draberix.weeklystyle.data.WeeklyStyleViewModelRepository;

import okhttp3.OkHttpClient;

/**
 * Gives each screen its repository. All of them talk to the shop server; the user repository
 * through one shared HttpClient.
 */
public class Injection {

    /**
     * Null until provideUserRepository is first called, then kept for the life of the process; it
     * is read and written only inside the synchronized provideHttpClient.
     */
    private static HttpClient httpClient;

    /**
     * A new instance on each call, so two screens asking at once get separate repositories and do
     * not share any state a repository holds.
     */
    public static BrandDetailsViewModelRepository provideBrandDetailsViewModelRepository() {
        return new RemoteBrandDetailsViewModelRepository();
    }

    public static BrandsListViewModelRepository provideBrandsListViewModelRepository() {
        return new RemoteBrandsListViewModelRepository();
    }

    public static CartViewModelRepository provideCartViewModelRepository() {
        return new RemoteCartViewModelRepository();
    }

    public static CheckoutRepository provideCheckoutViewModelRepository() {
        return new RemoteCheckoutRepository();
    }

    public static ProductCommentsViewModelRepository provideCommentsViewModelRepository() {
        return new RemoteCommentsViewModelRepository();
    }

    public static HomeViewModelRepository provideHomeViewModelRepository() {
        return new RemoteHomeViewModelRepository();
    }

    public static NextPurchaseViewModelRepository provideNextPurchaseViewModelRepository() {
        return new RemoteNextPurchaseViewModelRepository();
    }

    public static PaymentRepository providePaymentViewModelRepository() {
        return new RemotePaymentRepository();
    }

    public static ProductCollectionRepository provideProductCollectionRepository() {
        return new RemoteProductCollectionRepository();
    }

    public static ProductDetailsViewModelRepository provideProductDetailViewModelRepository() {
        return new RemoteProductDetailsViewModelRepository();
    }

    public static ProductListRepository provideProductListRepository() {
        return new RemoteProductListRepository();
    }

    public static ProductsRepository provideProductsRepository() {
        return new RemoteProductsRepository();
    }

    public static StyleBoxRepository provideRemoteStyleBoxRepository() {
        return new RemoteStyleBoxRepository();
    }

    public static UserCommentsRepository provideRemoteUserCommentsRepository() {
        return new RemoteUserCommentsRepository();
    }

    public static ShippingRepository provideShippingViewModelRepository() {
        return new RemoteShippingRepository();
    }

    public static UserOrdersRepository provideUserOrdersViewModelRepository() {
        return new RemoteUserOrdersRepository();
    }

    public static WeeklyStyleViewModelRepository provideWeeklyStyleViewModelRepository() {
        return new RemoteWeeklyStyleViewModelRepository();
    }

    /**
     * Unlike the other providers, this one passes the shared client, so every UserRepository made
     * here wraps the same HttpClient instance.
     */
    public static UserRepository provideUserRepository() {
        return new RemoteUserRepository(provideHttpClient());
    }

    /**
     * Synchronized so that two threads calling provideUserRepository at once cannot both see null
     * and each build a client; without it, one caller could keep a client the field no longer
     * holds. Being private, it is reached only through provideUserRepository.
     */
    private static synchronized HttpClient provideHttpClient() {
        // Only the first call finds null and builds HttpClient around a new OkHttpClient; later
        // calls return the stored one. For example, three calls to provideUserRepository create
        // one OkHttpClient and three RemoteUserRepository objects.
        if (httpClient == null)
            httpClient = new HttpClient(new OkHttpClient());
        return httpClient;
    }
}
