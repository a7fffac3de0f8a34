/*
 * Sends the shop app's server calls and turns their replies into view models. Each public static
 * method builds a relative path, often with query values appended unencoded. It picks a Gson
 * TypeToken for the reply and hands a WebApiRequest a listener and an optional body: a JSONObject,
 * a JSONArray, a form string or a map. Most methods wrap the caller's listener so that a mapper's
 * transform() runs before the caller is called, while error strings pass through unchanged.
 * getToken and getTokenFromGoogle return the request unsent, so their callers must send it.
 * Besides constants, the class holds no state, but getHomeViewModel and getCartItemCount write
 * into singleton containers as a side effect.
 */
package com.draberix.helper.webservice;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.android.volley.Request;
import com.draberix.App;
import com.draberix.account.AccountInfo;
import com.draberix.account.GetPhoneVerificationCodeResponse;
import com.draberix.account.forgotpassword.ForgotPassServerModel;
import com.draberix.account.forgotpassword.ForgotPasswordByPhoneResponse;
import com.draberix.addaddress.data.viewmodel.CityViewModel;
import com.draberix.addaddress.data.viewmodel.DistrictViewModel;
import com.draberix.addaddress.data.viewmodel.mapper.CityMapper;
import com.draberix.addaddress.data.viewmodel.mapper.DistrictMapper;
import com.draberix.addaddress.data.viewmodel.server.ServerCity;
import com.draberix.addaddress.data.viewmodel.server.ServerDistrict;
import com.draberix.brand.branddetails.viewmodel.BrandDetailsViewModel;
import com.draberix.brand.branddetails.viewmodel.mapper.BrandDetailsMapper;
import com.draberix.brand.branddetails.viewmodel.server.ServerBrandDetailsResponse;
import com.draberix.brand.viewmodel.BrandListViewModel;
import com.draberix.brand.viewmodel.mapper.BrandListMapper;
import com.draberix.brand.viewmodel.server.ServerBrandListResponse;
import com.draberix.cart.nextpurchase.NextPurchaseItemViewModel;
import com.draberix.cart.nextpurchase.mapper.NextPurchaseMapper;
import com.draberix.cart.nextpurchase.server.ServerNextPurchaseViewModelResponse;
import com.draberix.cart.viewmodel.CartItemViewModel;
import com.draberix.cart.viewmodel.CartViewModel;
import com.draberix.cart.viewmodel.DeleteItemInBasket;
import com.draberix.cart.viewmodel.mapper.MainCartMapper;
import com.draberix.cart.viewmodel.server.ServerCartViewModelResponse;
import com.draberix.common.BaseViewModel;
import com.draberix.common.CategoriesContainer;
import com.draberix.common.datamodels.digipay.DigipayTicketResponse;
import com.draberix.common.datamodels.digipay.DigipayVerifyPaymentResponse;
import com.draberix.common.datamodels.mapper.CategoryListMapper;
import com.draberix.common.datamodels.mapper.CommentsMapper;
import com.draberix.common.datamodels.server.rate.RateMapper;
import com.draberix.common.datamodels.server.rate.ServerRateResponse;
import com.draberix.common.datamodels.server.static_config.StaticConfigResponse;
import com.draberix.common.datamodels.viewmodel.Level1CategoryViewModel;
import com.draberix.common.datamodels.viewmodel.ProductsViewModel;
import com.draberix.helper.analytics.emarsys.predict.CartItem;
import com.draberix.helper.analytics.emarsys.shopitems.EmarsysCartItem;
import com.draberix.helper.analytics.emarsys.shopitems.EmarsysCartItemContainer;
import com.draberix.helper.webservice.response.AbstractAccountInfo;
import com.draberix.helper.webservice.response.ArrayListWebApiResponse;
import com.draberix.helper.webservice.response.BooleanWebApiResponse;
import com.draberix.helper.webservice.response.DefaultWebApiResponse;
import com.draberix.home.viewmodel.HomeViewModel;
import com.draberix.home.viewmodel.mapper.HomeViewModelMapper;
import com.draberix.home.viewmodel.server.categories.ServerGetHeaderResponse;
import com.draberix.home.viewmodel.server.index.ServerHomeViewModel;
import com.draberix.list.data.ProductFiltersMapper;
import com.draberix.list.data.server.ServerGetProductFiltersResponse;
import com.draberix.list.viewmodel.ProductListViewModel;
import com.draberix.pdp.comments.data.server.ServerCommentsResponse;
import com.draberix.pdp.data.GetAllConfigsResponse;
import com.draberix.pdp.relatedproduct.mapper.RelatedProductsMapper;
import com.draberix.pdp.relatedproduct.server.ServerRelatedProductsViewModel;
import com.draberix.pdp.viewmodel.CommentsListViewModel;
import com.draberix.pdp.viewmodel.ProductDetailsViewModel;
import com.draberix.pdp.viewmodel.RateViewModel;
import com.draberix.pdp.viewmodel.mapper.ProductDetailsMapper;
import com.draberix.pdp.viewmodel.server.detail.ServerProductDetail;
import com.draberix.profile.additionalinfo.userinfo.viewmodel.UserInfoViewModel;
import com.draberix.profile.additionalinfo.userinfo.viewmodel.mapper.UserInfoViewModelMapper;
import com.draberix.profile.additionalinfo.userinfo.viewmodel.server.ServerUserInfoResponse;
import com.draberix.profile.additionalinfo.viewmodel.ProvinceList;
import com.draberix.profile.orderhistory.data.UserOrderViewModel;
import com.draberix.profile.orderhistory.data.UserOrderViewModelMapper;
import com.draberix.profile.orderhistory.data.server.ServerUserOrdersModel;
import com.draberix.profile.useraddress.UserAddressMapper;
import com.draberix.profile.useraddress.UserAddressViewModel;
import com.draberix.profile.usercomments.data.UserCommentsViewModelMapper;
import com.draberix.profile.usercomments.data.server.ServerUserCommentsModel;
import com.draberix.profile.usercomments.data.viewmodel.CommentsViewModel;
import com.draberix.purchase.checkout.CheckoutViewModelMapper;
import com.draberix.purchase.checkout.data.model.server.ServerCheckoutResponse;
import com.draberix.purchase.checkout.data.model.viewmodel.CheckoutViewModel;
import com.draberix.purchase.payment.data.CloseCartResponse;
import com.draberix.purchase.payment.data.GiftCardResponseMapper;
import com.draberix.purchase.payment.data.PaymentResponseMapper;
import com.draberix.purchase.payment.data.RegisterVoucherResponse;
import com.draberix.purchase.payment.data.RegisterVoucherResponseMapper;
import com.draberix.purchase.payment.data.model.ServerPaymentResponse;
import com.draberix.purchase.payment.data.model.giftcard.ServerRegisterGiftCardResponse;
import com.draberix.purchase.payment.data.repository.PaymentRepository;
import com.draberix.purchase.payment.data.viewmodel.CartInfoViewModel;
import com.draberix.purchase.payment.data.viewmodel.GiftCardViewModel;
import com.draberix.purchase.payment.data.viewmodel.PaymentViewModel;
import com.draberix.purchase.payment.data.viewmodel.VoucherViewModel;
import com.draberix.purchase.shipping.data.ServerShippingResponseMapper;
import com.draberix.purchase.shipping.data.ShippingWebApiListener;
import com.draberix.purchase.shipping.data.models.server.ServerShippingResponse;
import com.draberix.purchase.shipping.data.models.viewmodels.ShippingInfo;
import com.draberix.purchase.shipping.data.models.viewmodels.ShippingViewModel;
import com.draberix.view.dynamicrow.DynamicRowViewModel;
import com.draberix.view.products.ElasticResponseMapper;
import com.draberix.view.products.ProductsRepository;
import com.draberix.view.products.server.ElasticResponseDefault;
import com.draberix.weeklystyle.viewmodel.WeeklyStyleViewModel;
import com.draberix.weeklystyle.viewmodel.mapper.WeeklyStyleMapper;
import com.draberix.weeklystyle.viewmodel.server.ServerWeeklyStyleViewModel;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static entry points for the server calls. Each method builds a relative path, a Gson TypeToken
 * for the reply, an optional tag, a listener and an optional body, then sends the request.
 * Server models are usually passed through a mapper before they reach the caller.
 */
public final class WebApiHelper {
    /**
     * Log tag shared by the Log.e and Log.d calls below that pass TAG.
     */
    private static final String TAG = "WebApiHelper";
    private static final String ENDPOINT_HOME = "Pages/Index";
    private static final String ENDPOINT_CLOSE_CART = "Cart/CloseCartAndPay";
    private static final String ENDPOINT_MAIN_CATEGORIES = "Pages/Header";
    private static final String ENDPOINT_GET_CATEGORY = "Pages/Category";
    private static final String ENDPOINT_BRAND_DETAILS = "List/SearchByBrand";
    /**
     * Relative paths are passed to WebApiRequest exactly as written. Some start with a slash, as
     * this one does, and others do not, so check how the base URL is joined before changing either
     * form.
     */
    private static final String ENDPOINT_BRAND_LIST = "/Pages/Brand";
    private static final String ENDPOINT_PRICE_INFO = "Product/GetPrice";
    private static final String ENDPOINT_RATE_INFO = "Product/Rating";
    private static final String ENDPOINT_REGISTER_GIFT_CARD = "/Cart/RegisterGiftCart";
    private static final String ENDPOINT_DELETE_GIFT_CARD = "/Cart/RemoveGiftCart";
    private static final String ENDPOINT_GET_CART = "Cart/Basket";
    private static final String ENDPOINT_GET_NEXT_Purchase = "Profile/NextPurchase";
    private static final String ENDPOINT_DELETE_ITEM_IN_PURCHASE = "Profile/DeleteNextPurchase";
    private static final String ENDPOINT_ADD_TO_NEXT_PURCHASE_LIST = "Profile/AddToNextPurchase";
    private static final String ENDPOINT_ADD_TO_CART_BY_NEXT_PURCHASE = "Profile/AddToCartByNextPurchase";
    public static final String ENDPOINT_REGISTER_USER = "Account/RegisterJson";
    /**
     * Ends with "?" because getProducts appends the whole query string straight after it and adds
     * no separator of its own.
     */
    public static final String ENDPOINT_ELASTIC_SEARCH = "api/search/?";
    public static final String ENDPOINT_REGISTER_BY_PHONE = "Account/RegisterByphoneJson";
    private static final String ENDPOINT_FORGOT_PASSWORD_FOR_PHONE = "/Account/ForgotPasswordByPhoneJson";
    private static final String ENDPOINT_POST_FORGOT_PASSWORD_FOR_EMAIL_ACCOUNT = "/Account/ForgotPasswordJson";
    private static final String ENDPOINT_ADD_TO_CART = "Cart/AddToCart";
    private static final String ENDPOINT_ADD_ADDRESS = "Cart/AddRecipient";
    public static final String ENDPOINT_GET_DISTRICT = "Cart/GetDistrict";
    private static final String ENDPOINT_GET_ADDRESS = "Profile/AddressList";
    private static final String ENDPOINT_SHIPPING = "Cart/Shipping";
    private static final String ENDPOINT_SAVE_SHIPPING = "Cart/SaveShippingInfo";
    public static final String ENDPOINT_SET_RATE = "Product/SetProductRate";
    public static final String ENDPOINT_WEEKLY_STYLE = "WeeklyStyle";
    public static final String ENDPOINT_PRODUCTS = "getProducts.json";
    public static final String ENDPOINT_SEARCH_AND_CATEGORIES = "getSearchAndCategoriesResponse.json";
    public static final String ENDPOINT_PRODUCT_LIST = "getProductsListViewModelResponse.json";
    public static final String ENDPOINT_PRODUCT = "Product/Details";
    public static final String ENDPOINT_RELATED_PRODUCT = "Product/GetRelatedProduct";
    public static final String ENDPOINT_GET_RELATED_PRODUCT = "Recommander/GetProductRelatedRecommandation";
    public static final String ENDPOINT_PRODUCT_COMMENTS = "/Product/GetComment";
    public static final String ENDPOINT_POST_COMMENT = "Product/AddComment";
    private static final String ENDPOINT_PREPARE_FOR_SHIPPING = "Cart/PrepareForShipping";
    private static final String ENDPOINT_CART_CHECKOUT = "Cart/GetCheckoutInfo";
    private static final String ENDPOINT_PAYMENT = "Cart/Payment";
    private static final String ENDPOINT_GET_USER_ORDERS = "Profile/UserOrders";
    private static final String ENDPOINT_DELETE_ITEM_IN_BASKET = "Cart/DeleteItemInBasket";
    private static final String ENDPOINT_GET_USER_COMMENTS = "Profile/UserComments";
    private static final String ENDPOINT_GET_USER_INFO = "/Profile/UserInfo";
    private static final String ENDPOINT_POST_ADDITIONAL_INFO = "Profile/AdditionalInfoJson?ReturnUrl";
    private static final String ENDPOINT_POST_CHANGE_PASSWORD = "Profile/ChangePasswordJson";
    public static final String ENDPOINT_GET_CITIES = "Cart/GetCities";
    public static final String ENDPOINT_GET_TOKEN = "GetToken";
    public static final String ENDPOINT_GET_TOKEN_FROM_GOOGLE = "account/sso/google";
    /**
     * A String.format template whose two %s slots are filled by getDigipayPaymentTicket, cart id
     * first and bank id second.
     */
    private static final String ENDPOINT_DIGIPAY_TICKET = "Cart/getDigipayTicket?cartId=%s&bankId=%s";
    private static final String ENDPOINT_DIGIPAY_VERIFY_PAYMENT = "Cart/verifyDigipayPayment";
    /**
     * Values compared with the server's product exist status. In the code shown, only
     * PRODUCT_STATUS_EXIST (2) changes behaviour, in getProductDetailsViewModel, where it decides
     * whether product configs are fetched.
     */
    public static final int PRODUCT_STATUS_COMING_STATUS = 1;
    public static final int PRODUCT_STATUS_EXIST = 2;
    public static final int PRODUCT_STATUS_NOT_EXITS = 3;

    /**
     * Loads either the home page or a category page, then needs a second, asynchronous step
     * through CategoriesContainer before the caller is answered. The result therefore arrives only
     * after both the server reply and the level-1 category load succeed.
     */
    public static void getHomeViewModel(String urlCategory, String tag, final WebApiListener<HomeViewModel> webApiListener) {
        String url = ENDPOINT_HOME;
        // A null urlCategory keeps the plain "Pages/Index" path. Otherwise the category code is
        // appended unencoded, so "women" gives "Pages/Category?UrlCode=women".
        if (urlCategory != null) {
            url = ENDPOINT_GET_CATEGORY + "?UrlCode=" + urlCategory;
        }
        new WebApiRequest<>(Request.Method.GET, url, new TypeToken<DefaultWebApiResponse<ServerHomeViewModel>>() {
        }.getType(), tag, new WebApiListener<ServerHomeViewModel>() {
            @Override
            public void onResponse(final ServerHomeViewModel serverHomeViewModel) {
                // The server reply is held until the level-1 categories are available. A
                // category-load failure is logged and reported to the caller as an error, even
                // though the home request itself succeeded.
                CategoriesContainer.getInstance().getLevel1Categories(new CategoriesContainer.LoadCategoriesCallback() {
                    @Override
                    public void onLoad(ArrayList<Level1CategoryViewModel> categoryViewModels) {
                        // Stores the loaded list back into the singleton, so the rest of the app
                        // sees the same categories that this home model was built with.
                        CategoriesContainer.getInstance().setLevel1Categories(categoryViewModels);
                        // The mapper fills a fresh HomeViewModel from the server model. The
                        // category list is set on it afterwards, so the list overrides whatever
                        // the mapper produced for that field.
                        HomeViewModel homeViewModel = new HomeViewModelMapper(App.getInstance(), serverHomeViewModel, new HomeViewModel()).transform();
                        homeViewModel.setLevel1Categories(categoryViewModels);
                        // Only a category page carries a current category. For one, the fragment
                        // flag is cleared and the matching level-1 entry's level-2 list is
                        // attached. A plain home page keeps the mapper's defaults.
                        if (serverHomeViewModel.getCurrentCategory() != null) {
                            homeViewModel.setDigistyleFragment(false);
                            // The match compares the string id case-insensitively with the numeric
                            // id turned into text, so a current category id of 12 matches an entry
                            // whose id is "12". Every entry is checked, and if several match, the
                            // last one wins.
                            for (int i = 0; i < categoryViewModels.size(); i++) {
                                if (categoryViewModels.get(i).getId().equalsIgnoreCase(String.valueOf(serverHomeViewModel.getCurrentCategory().getId()))) {
                                    homeViewModel.setLevel2Categories(categoryViewModels.get(i).getLevel2CategoryViewModels());
                                }
                            }
                        }
                        webApiListener.onResponse(homeViewModel);
                    }

                    @Override
                    public void onError(String error) {
                        Log.e("error",error);
                        webApiListener.onErrorResponse(error);
                    }
                });
            }

            @Override
            public void onErrorResponse(String error) {
                webApiListener.onErrorResponse(error);
            }
        }).send();
    }

    /** Get Main Categories for Header */
    public static void getMainCategories(String tag, final WebApiListener<ArrayList<Level1CategoryViewModel>> webApiListener) {
        // Fetches the header's main categories and maps them into a new list of
        // Level1CategoryViewModel. The request is built first and sent on the next line, which
        // behaves the same as the chained send() used elsewhere.
        WebApiRequest<DefaultWebApiResponse<ServerGetHeaderResponse>> wa = new WebApiRequest<>(Request.Method.GET, ENDPOINT_MAIN_CATEGORIES, new TypeToken<DefaultWebApiResponse<ServerGetHeaderResponse>>() {
        }.getType(), tag, new WebApiListener<ServerGetHeaderResponse>() {
            @Override
            public void onResponse(ServerGetHeaderResponse serverGetHeaderResponse) {
                ArrayList<Level1CategoryViewModel> level1CategoryViewModels = new ArrayList<>();
                // getMainCategories() is cast to a raw ArrayList to fit the mapper's constructor.
                // The mapper fills the empty list created just above, and the transform result
                // goes to the caller.
                webApiListener.onResponse(new CategoryListMapper((ArrayList) serverGetHeaderResponse.getMainCategories(), level1CategoryViewModels).transform());
            }

            @Override
            public void onErrorResponse(String error) {
                webApiListener.onErrorResponse(error);
            }
        });
        wa.send();
    }

    /**
     * Fetches a product's details and, only when the product is in stock, also fetches its configs
     * before mapping. The caller therefore gets one response built from either one or two server
     * calls.
     */
    public static void getProductDetailsViewModel(final String productId, String tag, final WebApiListener<ProductDetailsViewModel> webApiListener) {
        // The product id becomes a path segment, so id 345 gives "Product/Details/345". Unlike
        // most getters here, this one is sent as POST.
        String url = ENDPOINT_PRODUCT + "/" + productId;
        new WebApiRequest<>(Request.Method.POST, url, new TypeToken<DefaultWebApiResponse<ServerProductDetail>>() {
        }.getType(), tag, new WebApiListener<ServerProductDetail>() {
            @Override
            public void onResponse(ServerProductDetail serverProductDetail) {

                // A null detail body ends the call with no callback at all, so the caller's
                // listener is never told.
                if (serverProductDetail == null) {
                    return;
                }
                final ProductDetailsViewModel productDetailsViewModel = new ProductDetailsViewModel();

                // Only the EXIST status (2) triggers the config request. Statuses 1 and 3, or any
                // other value, go straight to the mapper with null configs.
                if (serverProductDetail.getExistStatus().getValue() == PRODUCT_STATUS_EXIST) {

                    // The config request is sent without a tag, whatever tag was given to this
                    // method. The same productId is reused, so both requests describe the same
                    // product.
                    getProductConfigs(productId, new WebApiListener<GetAllConfigsResponse>() {
                        @Override
                        public void onResponse(GetAllConfigsResponse getAllConfigsResponse) {
                            webApiListener.onResponse(getProductDetailsMapper(serverProductDetail, productDetailsViewModel, getAllConfigsResponse));
                        }

                        @Override
                        public void onErrorResponse(String error) {
                            // On a config failure, the caller is first given the error and then
                            // still given details mapped with an empty GetAllConfigsResponse. A
                            // listener here must expect both calls, in that order.
                            webApiListener.onErrorResponse(error);
                            webApiListener.onResponse(getProductDetailsMapper(serverProductDetail, productDetailsViewModel, new GetAllConfigsResponse()));
                        }
                    });


                } else {
                    // Out-of-stock or coming-soon products are mapped with null configs, so the
                    // mapper has to handle a null third argument.
                    webApiListener.onResponse(getProductDetailsMapper(serverProductDetail, productDetailsViewModel, null));
                }

            }

            @Override
            public void onErrorResponse(String error) {
                webApiListener.onErrorResponse(error);
            }
        }).send();
    }

    /**
     * Shared by all three branches of getProductDetailsViewModel so they map the same way. The
     * view model passed in is filled by the mapper and returned by transform().
     */
    private static ProductDetailsViewModel getProductDetailsMapper(ServerProductDetail serverProductDetail, ProductDetailsViewModel productDetailsViewModel, GetAllConfigsResponse getAllConfigsResponse) {
        return new ProductDetailsMapper(serverProductDetail, productDetailsViewModel, getAllConfigsResponse).transform();
    }

    /**
     * Sent without a tag, whatever the caller holds. The query key is lowercase "productid".
     */
    public static void getProductConfigs(String productId, final WebApiListener<GetAllConfigsResponse> webApiListener) {
        // With id 345 the path is "Product/GetAllConfigs?productid=345". The caller's listener is
        // passed straight to WebApiRequest with no mapping step.
        String url = "Product/GetAllConfigs" + "?productid=" + productId;
        new WebApiRequest<>(Request.Method.GET, url, new TypeToken<DefaultWebApiResponse<GetAllConfigsResponse>>() {
        }.getType(), null, webApiListener).send();
    }

    public static void getProductRate(String tag, String productId, final WebApiListener<RateViewModel> webApiListener) {
        // With id 345 this requests "Product/Rating?id=345". The reply is mapped into a fresh
        // RateViewModel.
        String url = WebApiHelper.ENDPOINT_RATE_INFO + "?id=" + productId;
        new WebApiRequest<>(Request.Method.GET, url, new TypeToken<DefaultWebApiResponse<ServerRateResponse>>() {
        }.getType(), tag, new WebApiListener<ServerRateResponse>() {
            @Override
            public void onResponse(ServerRateResponse rateResponse) {
                // A null rate body produces no callback, neither success nor error.
                if (rateResponse != null) {
                    webApiListener.onResponse(new RateMapper(rateResponse, new RateViewModel()).transform());
                }
            }

            @Override
            public void onErrorResponse(String error) {
                webApiListener.onErrorResponse(error);
            }
        }).send();

    }

    public static void getRelatedProducts(String tag, String productId, final WebApiListener<DynamicRowViewModel> webApiListener) {
        // Uses ENDPOINT_GET_RELATED_PRODUCT, the recommendation path, not
        // ENDPOINT_RELATED_PRODUCT. Id 345 gives
        // "Recommander/GetProductRelatedRecommandation?productId=345".
        String url = WebApiHelper.ENDPOINT_GET_RELATED_PRODUCT + "?productId=" + productId;
        new WebApiRequest<>(Request.Method.GET, url, new TypeToken<DefaultWebApiResponse<ServerRelatedProductsViewModel>>() {
        }.getType(), tag, new WebApiListener<ServerRelatedProductsViewModel>() {
            @Override
            public void onResponse(ServerRelatedProductsViewModel serverRelatedProductsViewModel) {
                // A null body is dropped without any callback. Otherwise the mapper fills a new
                // DynamicRowViewModel, the row type the related-products list is shown in.
                if (serverRelatedProductsViewModel != null) {
                    webApiListener.onResponse(new RelatedProductsMapper(serverRelatedProductsViewModel, new DynamicRowViewModel()).transform());
                }
            }

            @Override
            public void onErrorResponse(String error) {
                webApiListener.onErrorResponse(error);
            }
        }).send();
    }

    public static void getProductComments(String tag, String productId, int skip, int take, final WebApiListener<CommentsListViewModel> webApiListener) {
        // The paging values go straight into the query, and the sort order is fixed to date. For
        // example, skip 20 and take 10 give
        // "/Product/GetComment?productId=345&skip=20&take=10&commentsSortOrder=date".
        String url = WebApiHelper.ENDPOINT_PRODUCT_COMMENTS + "?productId=" + productId +
                "&skip=" + skip +
                "&take=" + take +
                "&commentsSortOrder=date";
        new WebApiRequest<>(Request.Method.GET, url, new TypeToken<DefaultWebApiResponse<ServerCommentsResponse>>() {
        }.getType(), tag, new WebApiListener<ServerCommentsResponse>() {
            @Override
            public void onResponse(ServerCommentsResponse serverCommentsResponse) {
                // A null comments body produces no callback. Otherwise the reply is mapped into a
                // new CommentsListViewModel.
                if (serverCommentsResponse != null) {
                    webApiListener.onResponse(new CommentsMapper(serverCommentsResponse, new CommentsListViewModel()).transform());
                }
            }

            @Override
            public void onErrorResponse(String error) {
                webApiListener.onErrorResponse(error);
            }
        }).send();
    }

    public static void getBrandDetailsViewModel(final String urlCode, String tag, final WebApiListener<BrandDetailsViewModel> webApiListener) {
        // The brand's url code is sent as the "id" query value, so code "nike" gives
        // "List/SearchByBrand?id=nike". A null body produces no callback.
        String url = ENDPOINT_BRAND_DETAILS + "?id=" + urlCode;
        new WebApiRequest<>(Request.Method.GET, url, new TypeToken<DefaultWebApiResponse<ServerBrandDetailsResponse>>() {
        }.getType(), tag, new WebApiListener<ServerBrandDetailsResponse>() {
            @Override
            public void onResponse(ServerBrandDetailsResponse serverBrandDetailsResponse) {
                if (serverBrandDetailsResponse != null) {
                    webApiListener.onResponse(new BrandDetailsMapper(serverBrandDetailsResponse, new BrandDetailsViewModel()).transform());
                }
            }

            @Override
            public void onErrorResponse(String error) {
                webApiListener.onErrorResponse(error);
            }
        }).send();
    }

    public static void getBrandListViewModel(int id, String tag, final WebApiListener<ArrayList<BrandListViewModel>> webApiListener) {
        // The path is fixed, so every call requests the same brand list no matter what is passed
        // in. The mapper fills a new ArrayList of BrandListViewModel.
        String url = ENDPOINT_BRAND_LIST;
        new WebApiRequest<>(Request.Method.GET, url, new TypeToken<DefaultWebApiResponse<ServerBrandListResponse>>() {
        }.getType(), tag, new WebApiListener<ServerBrandListResponse>() {
            @Override
            public void onResponse(ServerBrandListResponse serverBrandListResponse) {
                if (serverBrandListResponse != null) {
                    webApiListener.onResponse(new BrandListMapper(serverBrandListResponse, new ArrayList<BrandListViewModel>()).transform());
                }
            }

            @Override
            public void onErrorResponse(String error) {
                webApiListener.onErrorResponse(error);
            }
        }).send();
    }

    public static void getProductListViewModel(final String url, String tag, final WebApiListener<ProductListViewModel> webApiListener) {
        // The caller supplies the complete relative URL, including any filter query. The reply is
        // parsed as a product-filters response, not as a product list.
        new WebApiRequest<>(Request.Method.GET, url, new TypeToken<DefaultWebApiResponse<ServerGetProductFiltersResponse>>() {
        }.getType(), tag, new WebApiListener<ServerGetProductFiltersResponse>() {
            @Override
            public void onResponse(ServerGetProductFiltersResponse serverGetProductFiltersResponse) {
                // Unlike most handlers here, there is no null check, so the mapper receives the
                // body as it arrives.
                webApiListener.onResponse(new ProductFiltersMapper(serverGetProductFiltersResponse, new ProductListViewModel()).transform());
            }

            @Override
            public void onErrorResponse(String error) {
                webApiListener.onErrorResponse(error);
            }
        }).send();
    }

    /**
     * The literal "elastic" sits in the tag position, so the tag argument is not used for this
     * request. The query is appended right after "api/search/?", so "q=dress" gives
     * "api/search/?q=dress". The response is parsed directly as ElasticResponseDefault, not
     * wrapped in DefaultWebApiResponse.
     */
    public static void getProducts(String query, String tag, final WebApiListener<ProductsViewModel> webApiListener) {
        // The query is not encoded here, so the caller must pass a string that is already fit to
        // be a URL query.
        String originalUrl = ENDPOINT_ELASTIC_SEARCH + query;
        Log.d(TAG, "getProducts() called with: Url = [https://search.shop.example/" + originalUrl + "]");
        new WebApiRequest<>(Request.Method.POST, originalUrl,
                new TypeToken<ElasticResponseDefault>() {
                }.getType(),
                "elastic",
                new WebApiListener<ElasticResponseDefault>() {
                    @Override
                    public void onResponse(ElasticResponseDefault elasticResponseDefault) {
                        // The mapper fills a fresh ProductsViewModel on each response, so results
                        // from earlier searches are never merged into it.
                        ElasticResponseMapper elasticResponseMapper = new ElasticResponseMapper(elasticResponseDefault, new ProductsViewModel());
                        webApiListener.onResponse(elasticResponseMapper.transform());
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        webApiListener.onErrorResponse(error);
                    }
                }).send();

    }

    public static void getCollection(int pageIndex, final ProductsRepository.OnLoadProductsCallback onLoadProductsCallback) {
        // Loads a fixed collection (id 1) in pages of 32. For example, pageIndex 3 gives
        // "api2/Data/GetCollection?collectionId=1&pageIndex=3&pageSize=32".
        String originalUrl = "api2/Data/GetCollection?collectionId=1&pageIndex=" + String.valueOf(pageIndex) + "&pageSize=32";
        // Shares the "elastic" tag with getProducts and, like it, parses the reply as a bare
        // ElasticResponseDefault with no DefaultWebApiResponse envelope.
        new WebApiRequest<>(Request.Method.GET, originalUrl,
                new TypeToken<ElasticResponseDefault>() {
                }.getType(),
                "elastic",
                new WebApiListener<ElasticResponseDefault>() {
                    @Override
                    public void onResponse(ElasticResponseDefault elasticResponseDefault) {
                        ElasticResponseMapper elasticResponseMapper = new ElasticResponseMapper(elasticResponseDefault, new ProductsViewModel());
                        onLoadProductsCallback.onLoadProducts(elasticResponseMapper.transform());
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        // The error text is dropped. The repository callback is told only that
                        // loading failed.
                        onLoadProductsCallback.onLoadProductsError();
                    }
                }).send();

    }


    /**
     * Builds the request but does not send it; the caller must call send() on the returned object.
     * The body is a form-style string, e.g. "grant_type=password&username=user1&password=pw". The
     * username is trimmed and the password is URL-encoded. A null username throws before any
     * request exists.
     */
    public static WebApiRequest<AccountInfo> getToken(String tag, String username, String password, WebApiListener<AccountInfo> webApiListener) {
        // The TypeToken is the bare AccountInfo with no envelope, so the token reply is read as
        // the object itself. The returned request still needs send().
        WebApiRequest<AccountInfo> webApiRequest = new WebApiRequest<>(Request.Method.POST, ENDPOINT_GET_TOKEN,
                new TypeToken<AccountInfo>() {
                }.getType(), tag, webApiListener, "grant_type=" + "password" + "&username=" + username.trim() + "&password=" + encodeFormValue(password));
        return webApiRequest;
    }

    /**
     * URL-encodes a form value as UTF-8. Spaces become "+" and reserved characters become percent
     * escapes, so "a b&c" becomes "a+b%26c", which keeps a password from breaking the form body.
     */
    private static String encodeFormValue(String value) {
        try {
            // Java requires every platform to support UTF-8, so in practice the encode call does
            // not throw.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Fallback if the encoding were unsupported: the value goes into the form body
            // unencoded.
            return value;
        }
    }

    public static WebApiRequest<AccountInfo> getTokenFromGoogle(String tag, String email, String accessCode, WebApiListener<AccountInfo> webApiListener){
        // A GET with the email and access code in the query. The email is trimmed, so a null email
        // throws, and the access code is appended unencoded. Like getToken, the request is
        // returned unsent.
        WebApiRequest<AccountInfo> webApiRequest = new WebApiRequest<>(Request.Method.GET,
                ENDPOINT_GET_TOKEN_FROM_GOOGLE + "?email=" + email.trim() + "&ac=" + accessCode, new TypeToken<AccountInfo>() {}.getType(), tag, webApiListener);
        return webApiRequest;
    }

    /**
     * Unlike getToken, this is sent at once and with a null tag. The refresh token
     * travels in the form body instead.
     */
    public static void refreshToken(String refreshToken, final WebApiListener<AccountInfo> webApiListener) {
        // The reply is parsed as a bare AccountInfo, the same type getToken uses, so both token
        // paths give the listener the same object type.
        WebApiRequest<AccountInfo> webApiRequest = new WebApiRequest<>(Request.Method.POST,
                ENDPOINT_GET_TOKEN,
                new TypeToken<AccountInfo>() {
                }.getType(),
                null,
                webApiListener,
                "grant_type=" + "refresh_token" + "&refresh_token=" + refreshToken);
        // With refresh token "abc" the body is "grant_type=refresh_token&refresh_token=abc". The
        // token is not passed through encodeFormValue, unlike getToken's password.
        webApiRequest.send();
    }

    /**
     * Registers an account by email with a JSON body. The caller's listener is passed straight
     * through, while the reply type is the DefaultWebApiResponse envelope around
     * AbstractAccountInfo.
     */
    public static void registerByEmail(String tag, final WebApiListener<AbstractAccountInfo> webApiListener,
                                       String email, String password, String confirmPassword,
                                       boolean acceptPolicy, boolean enableNewsLetter) {
        JSONObject bodyData = new JSONObject();
        try {
            // trim() runs before the JSON put, so a null email throws a NullPointerException. That
            // exception is not a JSONException and leaves the method without sending anything.
            bodyData.put("Email", email.trim());
            bodyData.put("Password", password);
            bodyData.put("ConfirmPassword", confirmPassword);
            bodyData.put("AcceptPolicy", acceptPolicy);
            bodyData.put("EnableNewsLetter", enableNewsLetter);

        } catch (JSONException e) {
            // A JSONException is printed, and execution goes on to build and send the request with
            // whatever fields were already added.
            e.printStackTrace();
        }


        WebApiRequest<DefaultWebApiResponse<AbstractAccountInfo>> webApiRequest = new WebApiRequest<>(Request.Method.POST,
                ENDPOINT_REGISTER_USER,
                new TypeToken<DefaultWebApiResponse<AbstractAccountInfo>>() {
                }.getType(),
                tag,
                webApiListener,
                bodyData);
        webApiRequest.send();
    }

    /**
     * Sent without a tag. A JSON failure returns silently, with no request and no callback.
     */
    public static void registerByPhone(String phone, String password, String verificationCode, boolean acceptPolicy,
                                       boolean enableNewsLetter,
                                       final WebApiListener<AbstractAccountInfo> webApiListener) {
        // The JSON keys must match the server's names exactly, including "VerificationPhoneCode"
        // for the code sent by SMS. The phone is sent untrimmed.
        JSONObject bodyData = new JSONObject();
        try {
            bodyData.put("Phone", phone);
            bodyData.put("Password", password);
            bodyData.put("AcceptPolicy", acceptPolicy);
            bodyData.put("EnableNewsLetter", enableNewsLetter);
            bodyData.put("VerificationPhoneCode", verificationCode);

        } catch (JSONException e) {
            return;
        }


        WebApiRequest<DefaultWebApiResponse<AbstractAccountInfo>> webApiRequest = new WebApiRequest<>(Request.Method.POST,
                ENDPOINT_REGISTER_BY_PHONE,
                new TypeToken<DefaultWebApiResponse<AbstractAccountInfo>>() {
                }.getType(),
                null,
                webApiListener,
                bodyData);
        webApiRequest.send();
    }


    /**
     * The expiry is converted to milliseconds before the listener sees it, so 120 becomes 120000.
     * Multiplying by the long literal 1000L makes the product a long, so a large second count
     * cannot overflow int here. Sent without a tag.
     */
    public static void getVerificationCode(String phone, final WebApiListener<GetPhoneVerificationCodeResponse> webApiListener) {
        // The phone is appended unencoded, so "12345" gives
        // "Account/GetVertificationCode?phone=12345". The path spelling must match the server, so
        // it is kept as written.
        String url = "Account/GetVertificationCode" + "?phone=" + phone;
        new WebApiRequest<>(Request.Method.GET, url, new TypeToken<DefaultWebApiResponse<GetPhoneVerificationCodeResponse>>() {
        }.getType(), null, new WebApiListener<GetPhoneVerificationCodeResponse>() {
            @Override
            public void onResponse(GetPhoneVerificationCodeResponse phoneVerificationCodeResponse) {
                // seconds to milliseconds
                phoneVerificationCodeResponse.setExpireSecondTime(phoneVerificationCodeResponse.getExpireSecondTime() * 1000L);
                // The same response object is changed in place and then passed on, so the listener
                // only ever sees the millisecond value.
                webApiListener.onResponse(phoneVerificationCodeResponse);
            }

            @Override
            public void onErrorResponse(String error) {
                webApiListener.onErrorResponse(error);
            }
        }).send();
    }

    /**
     * Fetches the basket and maps it into a fresh CartViewModel through MainCartMapper.
     */
    public static void getCart(String tag, final WebApiListener<CartViewModel> webApiListener) {
        new WebApiRequest<>(Request.Method.GET, ENDPOINT_GET_CART, new TypeToken<DefaultWebApiResponse<ServerCartViewModelResponse>>() {
        }.getType(), tag, new WebApiListener<ServerCartViewModelResponse>() {
            @Override
            public void onResponse(ServerCartViewModelResponse serverCartViewModelResponse) {
                // A null basket body produces no callback, so a caller waiting for the cart can be
                // left without an answer.
                if (serverCartViewModelResponse != null) {
                    webApiListener.onResponse(new MainCartMapper(serverCartViewModelResponse, new CartViewModel()).transform());
                }
            }

            @Override
            public void onErrorResponse(String error) {
                webApiListener.onErrorResponse(error);
            }
        }).send();
    }

    public static void getNextPurchase(String tag, final WebApiListener<ArrayList<NextPurchaseItemViewModel>> webApiListener) {
        // Reads the saved "next purchase" list. A null body is dropped without a callback, and
        // otherwise the mapper fills a new list of NextPurchaseItemViewModel.
        new WebApiRequest<>(Request.Method.GET, ENDPOINT_GET_NEXT_Purchase, new TypeToken<DefaultWebApiResponse<ServerNextPurchaseViewModelResponse>>() {
        }.getType(), tag, new WebApiListener<ServerNextPurchaseViewModelResponse>() {
            @Override
            public void onResponse(ServerNextPurchaseViewModelResponse serverNextPurchaseViewModelResponse) {
                if (serverNextPurchaseViewModelResponse != null) {
                    webApiListener.onResponse(new NextPurchaseMapper(serverNextPurchaseViewModelResponse, new ArrayList<NextPurchaseItemViewModel>()).transform());
                }
            }

            @Override
            public void onErrorResponse(String error) {
                webApiListener.onErrorResponse(error);
            }
        }).send();
    }

    /**
     * Removes one basket line by its product config id. The caller's listener receives the reply
     * unmapped.
     */
    public static void deleteItemInBasket(String productConfigId, WebApiListener<DeleteItemInBasket> webApiListener) {
        JSONObject bodyData = new JSONObject();
        try {
            bodyData.put("ProductConfigId", productConfigId);
            // The other three fields are fixed: item type 1, parent id 0 and not a gift. Only the
            // config id varies between calls.
            bodyData.put("itemType", 1);
            bodyData.put("parentId", 0);
            bodyData.put("isGift", false);
        } catch (JSONException e) {
            Log.e(TAG, "deleteItemInBasket: " + e.toString());
            // On a JSON failure nothing is sent and the listener is never called.
            return;
        }
        new WebApiRequest<>(Request.Method.POST,
                ENDPOINT_DELETE_ITEM_IN_BASKET,
                new TypeToken<DefaultWebApiResponse<DeleteItemInBasket>>() {
                }.getType(),
                null,
                webApiListener,
                bodyData).send();
    }

    public static void deleteNextPurchaseItem(String id, WebApiListener webApiListener) {
        // A GET with the id in the query, for example "Profile/DeleteNextPurchase?id=77". The
        // listener is raw, so its response type comes from BooleanWebApiResponse.
        String url = ENDPOINT_DELETE_ITEM_IN_PURCHASE + "?id=" + id;
        new WebApiRequest<>(Request.Method.GET, url, new TypeToken<BooleanWebApiResponse>() {
        }.getType(), null, webApiListener).send();

    }

    /**
     * Adds a product to the next-purchase list. All four values are strings, and itemType is fixed
     * to 1. On a JSON failure the call is logged and nothing is sent.
     */
    public static void addToNextPurchaseList(String productId, String productConfigId, String productSize, String productStatus, WebApiListener<Boolean> webApiListener) {
        JSONObject bodyData = new JSONObject();
        try {
            bodyData.put("itemType", 1);
            bodyData.put("productId", productId);
            bodyData.put("productConfigId", productConfigId);
            bodyData.put("productSize", productSize);
            bodyData.put("productStatus", productStatus);
        } catch (JSONException e) {
            Log.e(TAG, "addToNextPurchaseList: " + e.toString());
            return;
        }
        new WebApiRequest<>(Request.Method.POST,
                ENDPOINT_ADD_TO_NEXT_PURCHASE_LIST,
                new TypeToken<BooleanWebApiResponse>() {
                }.getType(),
                null,
                webApiListener,
                bodyData).send();
    }

    public static void addNextPurchaseItemToCartList(String productId, String sizeId, String id, WebApiListener webApiListener) {
        // Moves a saved item into the cart with a GET. For example, productId 345, sizeId 7 and id
        // 77 give "Profile/AddToCartByNextPurchase?productId=345&sizeId=7&id=77".
        String url = ENDPOINT_ADD_TO_CART_BY_NEXT_PURCHASE + "?productId=" + productId + "&sizeId=" + sizeId + "&id=" + id;
        new WebApiRequest<>(Request.Method.GET, url, new TypeToken<BooleanWebApiResponse>() {
        }.getType(), null, webApiListener).send();

    }

    public static void addToCartList(String productId, String sizeId, WebApiListener webApiListener) {
        // Values are appended unencoded, so productId 345 and sizeId 7 give
        // "Cart/AddToCart?productId=345&sizeId=7". The reply type is the generic BaseViewModel
        // envelope.
        String url = ENDPOINT_ADD_TO_CART + "?productId=" + productId + "&sizeId=" + sizeId;
        new WebApiRequest<>(Request.Method.GET, url, new TypeToken<DefaultWebApiResponse<BaseViewModel>>() {
        }.getType(), null, webApiListener).send();

    }

    /**
     * Posts for the shipping options and maps them into a ShippingViewModel. The wrapper passes on
     * the extra onAdditionalInfoRequired callback, so the caller can react when the server asks
     * for more user data.
     */
    public static void getShippingViewModels(String queryString, final ShippingWebApiListener<ShippingViewModel> webApiListener) {
        // A null queryString leaves params null, so WebApiRequest gets no parameter map at all.
        // Otherwise the map holds the single key "shipping_address".
        HashMap<String, String> params = null;
        if (queryString != null) {
            params = new HashMap<>();
            params.put("shipping_address", queryString);
        }
        // The map is the last constructor argument, so here the body slot carries a map instead of
        // a JSON object.
        WebApiRequest<DefaultWebApiResponse<ServerShippingResponse>> wa = new WebApiRequest<>(
                Request.Method.POST,
                ENDPOINT_SHIPPING,
                new TypeToken<DefaultWebApiResponse<ServerShippingResponse>>() {
                }.getType(),
                null,
                new ShippingWebApiListener<ServerShippingResponse>() {
                    @Override
                    public void onAdditionalInfoRequired(String err) {
                        webApiListener.onAdditionalInfoRequired(err);
                    }

                    @Override
                    public void onResponse(ServerShippingResponse serverShippingResponse) {
                        webApiListener.onResponse(new ServerShippingResponseMapper(serverShippingResponse, new ShippingViewModel()).transform());
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        webApiListener.onErrorResponse(error);
                    }
                },
                params
        );
        wa.send();
    }

    public static void saveShippingInfo(ShippingInfo shippingInfo, WebApiListener webApiListener){
        // buildQueryString() is appended directly after "Cart/SaveShippingInfo" with no separator
        // added here, so its result must supply any "?" itself.
        String url = ENDPOINT_SAVE_SHIPPING + shippingInfo.buildQueryString();
        WebApiRequest<DefaultWebApiResponse<BaseViewModel>> wa = new WebApiRequest<>(
                Request.Method.GET,
                url,
                new TypeToken<DefaultWebApiResponse<BaseViewModel>>() {
                }.getType(),
                null,
                webApiListener
        );
        wa.send();
    }

    public static void getCities(final String provinceId, final WebApiListener<ArrayList<CityViewModel>> webApiListener) {
        // The province id becomes the "id" query value, so 8 gives "Cart/GetCities?id=8".
        String url = ENDPOINT_GET_CITIES + "?id=" + provinceId;
        // The reply type is ArrayListWebApiResponse, so the inner listener receives an ArrayList
        // of ServerCity, which the mapper turns into a new list of CityViewModel.
        WebApiRequest<ArrayListWebApiResponse<ServerCity>> wa = new WebApiRequest<>(Request.Method.GET, url, new TypeToken<ArrayListWebApiResponse<ServerCity>>() {
        }.getType(), null, new WebApiListener<ArrayList<ServerCity>>() {
            @Override
            public void onResponse(ArrayList<ServerCity> serverCities) {
                webApiListener.onResponse(new CityMapper(serverCities, new ArrayList<CityViewModel>()).transform());
            }

            @Override
            public void onErrorResponse(String s) {
                webApiListener.onErrorResponse(s);
            }
        });
        wa.send();
    }

    public static void getDistrict(String districtId, final WebApiListener<ArrayList<DistrictViewModel>> webApiListener) {
        // The argument is sent as the "id" query value, for example "Cart/GetDistrict?id=15". The
        // reply is a list of ServerDistrict, mapped into DistrictViewModel entries.
        String url = ENDPOINT_GET_DISTRICT + "?id=" + districtId;
        WebApiRequest<ArrayListWebApiResponse<ServerDistrict>> wa = new WebApiRequest<>(Request.Method.GET, url,
                new TypeToken<ArrayListWebApiResponse<ServerDistrict>>() {
                }.getType(), null, new WebApiListener<ArrayList<ServerDistrict>>() {
            @Override
            public void onResponse(ArrayList<ServerDistrict> serverDistricts) {
                webApiListener.onResponse(new DistrictMapper(serverDistricts, new ArrayList<DistrictViewModel>()).transform());
            }

            @Override
            public void onErrorResponse(String s) {
                // The error is logged under the literal tag "error" before it is passed on
                // unchanged.
                Log.e("error", s);
                webApiListener.onErrorResponse(s);
            }
        });
        wa.send();
    }

    /**
     * Builds one address body and sends it inside the try, so a JSON failure means no request and
     * no callback at all.
     */
    public static void addAddress(String address, int cityId, int districtId, String firstName, String lastName, boolean isDefault,
                                  String mobile, String phone, String postalCode, int provinceId, int providerPosId,
                                  String phoneCode, String nationalCode, boolean isShipping, WebApiListener webApiListener) {

        JSONObject bodyData = new JSONObject();
        try {
            bodyData.put("Address", address);
            bodyData.put("CityId", cityId);
            bodyData.put("DistrictId", districtId);
            bodyData.put("Name", firstName);
            bodyData.put("Family", lastName);
            bodyData.put("IsDefault", isDefault);
            // Map coordinates are always sent as 0, and IsForeigner is always false, whatever the
            // user entered.
            bodyData.put("MapLatitudeWeb", 0);
            bodyData.put("MapLongitudeWeb", 0);
            bodyData.put("Mobile", mobile);
            // Phone is sent only when it is non-empty. A null phone throws a NullPointerException
            // here, which the JSONException catch does not handle.
            if (!phone.isEmpty())
                bodyData.put("Phone", phone);
            bodyData.put("PostalCode", postalCode);
            bodyData.put("ProvinceId", provinceId);
            // The server's "id" field gets providerPosId.
            bodyData.put("id", providerPosId);
            bodyData.put("phonecode", phoneCode);
            bodyData.put("NationalCode", nationalCode);
            bodyData.put("IsForeigner", false);
            bodyData.put("IsShipping", isShipping);

            new WebApiRequest<>(
                    Request.Method.POST,
                    ENDPOINT_ADD_ADDRESS,
                    new TypeToken<DefaultWebApiResponse<BaseViewModel>>() {
                    }.getType(),
                    null,
                    webApiListener,
                    bodyData
            ).send();
        } catch (JSONException e) {
            // The catch only logs, so the listener is not told that the address was never sent.
            Log.e(TAG, "addAddress: " + e.toString());
        }
    }

    public static void getPaymentInfo(final PaymentRepository.OnLoadPaymentViewModel onLoadPaymentViewModel) {
        // Declared with a raw WebApiRequest type. The reply is mapped into a PaymentViewModel and
        // delivered through the repository's callback instead of a WebApiListener.
        WebApiRequest webApiRequest = new WebApiRequest<>(Request.Method.GET, ENDPOINT_PAYMENT, new TypeToken<DefaultWebApiResponse<ServerPaymentResponse>>() {
        }.getType(), null, new WebApiListener<ServerPaymentResponse>() {
            @Override
            public void onResponse(ServerPaymentResponse serverPaymentResponse) {
                // Logs the whole server model through its toString() on each successful payment
                // load.
                Log.d(getClass().getSimpleName(), String.format("[getPaymentInfo]: response= %s", serverPaymentResponse));
                PaymentViewModel paymentViewModel = new PaymentResponseMapper(serverPaymentResponse, new PaymentViewModel()).transform();
                onLoadPaymentViewModel.onLoadViewModel(paymentViewModel);
            }

            @Override
            public void onErrorResponse(String error) {
                onLoadPaymentViewModel.onLoadViewModelError(error);
            }
        });
        webApiRequest.send();
    }

    /**
     * Posts a product comment. The title and text fields come from titleComment and
     * shipperDescription, and the rating goes in as Suggestion.
     */
    public static void postComment(String titleComment, String shipperDescription, String productId,
                                   String userNameandEmail, int qualityRate, final WebApiListener<Boolean> webApiListener) {
        JSONObject postParams = new JSONObject();
        try {
            postParams.put("CommentText", shipperDescription);
            postParams.put("CommentTitle", titleComment);
            // Integer.parseInt runs inside the try, but a non-numeric productId throws a
            // NumberFormatException, which is not caught here and leaves the method before any
            // request.
            postParams.put("ProductId", Integer.parseInt(productId));
            // The rating is sent as text, so 4 becomes "4".
            postParams.put("Suggestion", String.valueOf(qualityRate));

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        new WebApiRequest<>(Request.Method.POST, ENDPOINT_POST_COMMENT, new TypeToken<BooleanWebApiResponse>() {
        }.getType(), null, webApiListener, postParams).send();


    }
    public static void setRate(String productId, String rate, final WebApiListener webApiListener){
        JSONObject postParams = new JSONObject();
        try {
            // Both values are parsed as integers. Input such as "4.5" throws a
            // NumberFormatException before any request is built.
            postParams.put("ProductId", Integer.parseInt(productId));
            postParams.put("Rate", Integer.parseInt(rate));
        } catch (JSONException e) {
            Log.e("error",e.getMessage());
            return;
        }
        new WebApiRequest<>(Request.Method.POST, ENDPOINT_SET_RATE, new TypeToken<BooleanWebApiResponse>() {
        }.getType(), null, webApiListener, postParams).send();

    }

    public static void getWeeklyStyle(final WebApiListener<ArrayList<WeeklyStyleViewModel>> webApiListener){
        WebApiRequest<DefaultWebApiResponse<ServerWeeklyStyleViewModel>> wa = new WebApiRequest<>(Request.Method.GET,
                ENDPOINT_WEEKLY_STYLE,
                new TypeToken<DefaultWebApiResponse<ServerWeeklyStyleViewModel>>(){}.getType(),
                null,
                new WebApiListener<ServerWeeklyStyleViewModel>() {
                    @Override
                    public void onResponse(ServerWeeklyStyleViewModel serverWeeklyStyleViewModel) {
                        // The weekly-style reply is mapped into a new list of
                        // WeeklyStyleViewModel. Errors are logged under "error" and then passed
                        // on.
                        webApiListener.onResponse(new WeeklyStyleMapper(serverWeeklyStyleViewModel,new ArrayList<WeeklyStyleViewModel>()).transform());
                    }

                    @Override
                    public void onErrorResponse(String s) {
                        Log.e("error",s);
                        webApiListener.onErrorResponse(s);
                    }
                });
        wa.send();
    }

    public static void closeCart(long paymentType, long bankId, final WebApiListener<CloseCartResponse> webApiListener) {
        // Both ids are longs written in decimal, so paymentType 1 and bankId 5 give
        // "Cart/CloseCartAndPay?paymentType=1&BankId=5". The listener gets the CloseCartResponse
        // unmapped.
        String url = ENDPOINT_CLOSE_CART + "?paymentType=" + paymentType + "&BankId=" + bankId;
        WebApiRequest<DefaultWebApiResponse<CloseCartResponse>> wa = new WebApiRequest<>(Request.Method.GET, url, new TypeToken<DefaultWebApiResponse<CloseCartResponse>>() {
        }.getType(), null, webApiListener);
        wa.send();
    }

    /**
     * Sends the basket lines as a JSON array of pairs before shipping. The caller's listener
     * receives the boolean reply.
     */
    public static void prepareForShipping(List<CartItemViewModel> cartItems, WebApiListener<Boolean> webApiListener) {
        JSONArray jsonArray = new JSONArray();
        // Each cart item becomes {"Item1": itemId, "Item2": itemCount}, so two lines give a
        // two-element array. An empty list sends "[]".
        for (int i = 0; i < cartItems.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Item1", cartItems.get(i).getItemId());
                jsonObject.put("Item2", cartItems.get(i).getItemCount());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                // A JSON failure on one item is printed and that item is left out, while the loop
                // and the request go on.
                e.printStackTrace();
            }
        }
        new WebApiRequest<>(
                Request.Method.POST,
                ENDPOINT_PREPARE_FOR_SHIPPING,
                new TypeToken<BooleanWebApiResponse>() {
                }.getType(),
                null,
                webApiListener,
                jsonArray).send();
    }

    public static void getCheckoutInfo(String cartId, WebApiListener<CheckoutViewModel> webApiListener) {
        // The cart id is appended unencoded, for example "Cart/GetCheckoutInfo?cartId=9001". The
        // reply is mapped into a fresh CheckoutViewModel.
        String url = ENDPOINT_CART_CHECKOUT + "?cartId=" + cartId;
        WebApiRequest<DefaultWebApiResponse<ServerCheckoutResponse>> wa = new WebApiRequest<>(
                Request.Method.GET,
                url,
                new TypeToken<DefaultWebApiResponse<ServerCheckoutResponse>>() {
                }.getType(),
                null,
                new WebApiListener<ServerCheckoutResponse>() {
                    @Override
                    public void onResponse(ServerCheckoutResponse serverCheckoutResponse) {
                        CheckoutViewModelMapper checkoutViewModelMapper = new CheckoutViewModelMapper(serverCheckoutResponse, new CheckoutViewModel());
                        webApiListener.onResponse(checkoutViewModelMapper.transform());
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        webApiListener.onErrorResponse(error);
                    }
                });
        wa.send();
    }

    /**
     * Loads the user's orders and maps them into a UserOrderViewModel. There is no null check, so
     * the mapper receives the body as it arrives.
     */
    public static void getUserOrders(final WebApiListener<UserOrderViewModel> webApiListener) {
        WebApiRequest<DefaultWebApiResponse<ServerUserOrdersModel>> wapi = new WebApiRequest<>(
                Request.Method.GET,
                ENDPOINT_GET_USER_ORDERS,
                new TypeToken<DefaultWebApiResponse<ServerUserOrdersModel>>() {
                }.getType(),
                null,
                new WebApiListener<ServerUserOrdersModel>() {
                    @Override
                    public void onResponse(ServerUserOrdersModel serverUserOrdersModel) {
                        UserOrderViewModelMapper userOrderViewModelMapper = new UserOrderViewModelMapper(serverUserOrdersModel, new UserOrderViewModel());
                        webApiListener.onResponse(userOrderViewModelMapper.transform());
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        webApiListener.onErrorResponse(error);
                    }
                });
        wapi.send();
    }

    public static void deleteRecipient(String id, WebApiListener<Boolean> webApiListener) {
        // A GET with the recipient id in the query, for example "Cart/RemoveRecipient?id=42",
        // parsed as a boolean envelope.
        String url = "Cart/RemoveRecipient?id=" + id;
        new WebApiRequest<>(Request.Method.GET, url, new TypeToken<BooleanWebApiResponse>() {
        }.getType(), null, webApiListener).send();
    }

    /**
     * Loads the user's own comments and maps them into a CommentsViewModel. Errors pass through as
     * strings.
     */
    public static void getUserComments(final WebApiListener<CommentsViewModel> webApiListener) {
        WebApiRequest<DefaultWebApiResponse<ServerUserCommentsModel>> wapi = new WebApiRequest<>(
                Request.Method.GET,
                ENDPOINT_GET_USER_COMMENTS,
                new TypeToken<DefaultWebApiResponse<ServerUserCommentsModel>>() {
                }.getType(),
                null,
                new WebApiListener<ServerUserCommentsModel>() {
                    @Override
                    public void onResponse(ServerUserCommentsModel serverUserCommentsModel) {
                        UserCommentsViewModelMapper userCommentsViewModelMapper = new UserCommentsViewModelMapper(serverUserCommentsModel, new CommentsViewModel());
                        webApiListener.onResponse(userCommentsViewModelMapper.transform());
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        webApiListener.onErrorResponse(error);
                    }
                });
        wapi.send();
    }

    /**
     * Posts a gift card code, then builds the result from three things: the code, the server reply
     * and the caller's cart info.
     */
    public static void registerGiftCard(final CartInfoViewModel cartInfoViewModel, final String code, final WebApiListener<GiftCardViewModel> giftCardViewModelWebApiListener) {
        JSONObject bodyData = new JSONObject();
        try {
            bodyData.put("code", code);
        } catch (JSONException e) {
            Log.e(TAG, "registerGiftCard: " + e.toString());
        }
        WebApiRequest<DefaultWebApiResponse<ServerRegisterGiftCardResponse>> wa = new WebApiRequest<>(
                Request.Method.POST, ENDPOINT_REGISTER_GIFT_CARD,
                new TypeToken<DefaultWebApiResponse<ServerRegisterGiftCardResponse>>() {
                }.getType(),
                null,
                new WebApiListener<ServerRegisterGiftCardResponse>() {
                    @Override
                    public void onResponse(ServerRegisterGiftCardResponse serverRegisterGiftCardResponse) {
                        GiftCardViewModel giftCardViewModel = new GiftCardViewModel();
                        // The code comes from the argument, not from the reply, so the view model
                        // always shows the code the user entered.
                        giftCardViewModel.setCode(code);
                        // cartInfoViewModel is handed to the mapper together with the reply. What
                        // the mapper does with the cart is up to GiftCardResponseMapper.
                        GiftCardResponseMapper giftCardResponseMapper = new GiftCardResponseMapper(serverRegisterGiftCardResponse, giftCardViewModel, cartInfoViewModel);
                        giftCardViewModelWebApiListener.onResponse(giftCardResponseMapper.transform());
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        giftCardViewModelWebApiListener.onErrorResponse(error);
                    }
                },
                bodyData);
        wa.send();
    }

    public static void deleteGiftCard(final CartInfoViewModel cartInfoViewModel, final String code, final WebApiListener<GiftCardViewModel> giftCardViewModelWebApiListener) {
        JSONObject bodyData = new JSONObject();
        try {
            bodyData.put("code", code);
        } catch (JSONException e) {
            Log.e(TAG, "deleteGiftCard: " + e.toString());
        }
        // Removal reuses the register reply type and mapper, so the caller gets a
        // GiftCardViewModel shaped exactly as after registering.
        WebApiRequest<DefaultWebApiResponse<ServerRegisterGiftCardResponse>> wa = new WebApiRequest<>(
                Request.Method.POST,
                ENDPOINT_DELETE_GIFT_CARD,
                new TypeToken<DefaultWebApiResponse<ServerRegisterGiftCardResponse>>() {
                }.getType(),
                null, new WebApiListener<ServerRegisterGiftCardResponse>() {
            @Override
            public void onResponse(ServerRegisterGiftCardResponse serverRegisterVoucherResponse) {
                GiftCardViewModel giftCardViewModel = new GiftCardViewModel();
                giftCardViewModel.setCode(code);
                GiftCardResponseMapper giftCardResponseMapper = new GiftCardResponseMapper(serverRegisterVoucherResponse, giftCardViewModel, cartInfoViewModel);
                giftCardViewModelWebApiListener.onResponse(giftCardResponseMapper.transform());
            }

            @Override
            public void onErrorResponse(String error) {
                giftCardViewModelWebApiListener.onErrorResponse(error);
            }
        },
                bodyData);
        wa.send();
    }

    public static void registerVoucher(final CartInfoViewModel cartInfoViewModel, final String code, final WebApiListener<VoucherViewModel> voucherViewModelWebApiListener) {
        JSONObject bodyData = new JSONObject();
        try {
            bodyData.put("code", code);
        } catch (JSONException e) {
            Log.e(TAG, "registerGiftCard: " + e.toString());
            return;
        }
        // The path is a literal, not a constant. The mapper receives a fresh VoucherViewModel and
        // the cart info, and unlike the gift card flow, no code is set on the view model here.
        WebApiRequest<DefaultWebApiResponse<RegisterVoucherResponse>> wa = new WebApiRequest<>(
                Request.Method.POST,
                "Cart/RegisterVoucher",
                new TypeToken<DefaultWebApiResponse<RegisterVoucherResponse>>() {
                }.getType(),
                null,
                new WebApiListener<RegisterVoucherResponse>() {
                    @Override
                    public void onResponse(RegisterVoucherResponse serverRegisterVoucherResponse) {
                        RegisterVoucherResponseMapper registerVoucherResponseMapper = new RegisterVoucherResponseMapper(serverRegisterVoucherResponse, new VoucherViewModel(), cartInfoViewModel);
                        voucherViewModelWebApiListener.onResponse(registerVoucherResponseMapper.transform());
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        voucherViewModelWebApiListener.onErrorResponse(error);
                    }
                },
                bodyData);
        wa.send();
    }

    public static void deleteVoucher(final CartInfoViewModel cartInfoViewModel, String code, final WebApiListener<VoucherViewModel> voucherViewModelWebApiListener) {
        JSONObject bodyData = new JSONObject();
        try {
            bodyData.put("code", code);
        } catch (JSONException e) {
            Log.e(TAG, "onDeleteVoucherClick: " + e.toString());
        }
        // Removal posts to "Cart/RemoveVoucher" and maps the reply exactly as registerVoucher
        // does, so both give the caller the same view model shape.
        WebApiRequest<DefaultWebApiResponse<RegisterVoucherResponse>> wa = new WebApiRequest<>(
                Request.Method.POST,
                "Cart/RemoveVoucher",
                new TypeToken<DefaultWebApiResponse<RegisterVoucherResponse>>() {
                }.getType(),
                null,
                new WebApiListener<RegisterVoucherResponse>() {
                    @Override
                    public void onResponse(RegisterVoucherResponse serverRegisterVoucherResponse) {
                        RegisterVoucherResponseMapper registerVoucherResponseMapper = new RegisterVoucherResponseMapper(serverRegisterVoucherResponse, new VoucherViewModel(), cartInfoViewModel);
                        voucherViewModelWebApiListener.onResponse(registerVoucherResponseMapper.transform());
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        voucherViewModelWebApiListener.onErrorResponse(error);
                    }
                },
                bodyData);
        wa.send();
    }

    public static void getProfileAddress(WebApiListener<ProvinceList> webApiListener) {
        // Same path as getUserAddressList, but here the reply is parsed as a ProvinceList and
        // passed on without mapping.
        WebApiRequest<DefaultWebApiResponse<ProvinceList>> wa = new WebApiRequest<>(
                Request.Method.GET,
                ENDPOINT_GET_ADDRESS,
                new TypeToken<DefaultWebApiResponse<ProvinceList>>() {
                }.getType(),
                null,
                webApiListener
        );
        wa.send();
    }

    /**
     * Builds a two-level body: an outer object holding HiddenCartNum false and an "Infos" object
     * with the profile fields. The path ends in "?ReturnUrl" with no value.
     */
    public static void postAdditionalInfo(boolean foreigner, int gender, int birthday_year, int birthday_month, int birthday_day,
                                          int cityId, int provinceId, String cardNum, String mobile, String phone, String nationalCode,
                                          String lastName, String firstName, String email, boolean enableNewsletter,
                                          WebApiListener webApiListener) {
        JSONObject bodyData1 = new JSONObject();
        JSONObject bodyData = new JSONObject();
        try {
            // Outer object. Its only other key, "Infos", is added after the inner object is
            // filled.
            bodyData1.put("HiddenCartNum", false);
            bodyData.put("ActiveCompany", false);
            bodyData.put("Foreigner", foreigner);
            bodyData.put("Gender", gender);
            // Ratio, UserCategoryId, CompanyCityId and RoleType are always 0, and ActiveCompany is
            // always false. Only the arguments vary.
            bodyData.put("Ratio", 0);
            bodyData.put("UserCategoryId", 0);
            bodyData.put("CompanyCityId", 0);
            bodyData.put("BirthDay_Year", birthday_year);
            bodyData.put("BirthDay_Month", birthday_month);
            bodyData.put("BirthDay_Day", birthday_day);
            bodyData.put("RoleType", 0);
            bodyData.put("PersonCityId", cityId);
            bodyData.put("PersonProvinceId", provinceId);
            bodyData.put("EnableNewsletter", enableNewsletter);
            bodyData.put("CardNo", cardNum);
            bodyData.put("Mobile", mobile);
            bodyData.put("Phone", phone);
            bodyData.put("NationalCode", nationalCode);
            bodyData.put("FirstName", firstName);
            bodyData.put("LastName", lastName);
            // Email is sent only when it is non-null. Other string fields are put even when null,
            // and JSONObject.put with a null value removes that key.
            if (email != null)
                bodyData.put("Email", email);
            // The filled inner object is nested last, and only the outer object is posted.
            bodyData1.put("Infos", bodyData);
        } catch (JSONException e) {
            Log.e(TAG, "postAdditionalInfo: " + e.toString());
            return;
        }
        WebApiRequest<DefaultWebApiResponse<BaseViewModel>> wa = new WebApiRequest<>(
                Request.Method.POST,
                ENDPOINT_POST_ADDITIONAL_INFO,
                new TypeToken<DefaultWebApiResponse<BaseViewModel>>() {
                }.getType(),
                null,
                webApiListener,
                bodyData1);
        wa.send();
    }

    /**
     * All three passwords are sent as given, without a tag. A JSON failure returns with no
     * request and no callback.
     */
    public static void changePassword(String oldPassword, String newPassword, String confirmNewPassword, WebApiListener<AbstractAccountInfo> webApiListener) {
        JSONObject bodyData = new JSONObject();
        try {
            bodyData.put("OldPassword", oldPassword);
            bodyData.put("NewPassword", newPassword);
            bodyData.put("ConfirmPassword", confirmNewPassword);
        } catch (JSONException e) {
            Log.e(TAG, "changePassword: " + e.toString());
            return;
        }
        WebApiRequest<DefaultWebApiResponse<AbstractAccountInfo>> wa = new WebApiRequest<>(
                Request.Method.POST,
                ENDPOINT_POST_CHANGE_PASSWORD,
                new TypeToken<DefaultWebApiResponse<AbstractAccountInfo>>() {
                }.getType(),
                null,
                webApiListener,
                bodyData
        );
        wa.send();
    }


    /**
     * Loads profile details and maps them into a UserInfoViewModel. There is no null check before
     * the mapper runs.
     */
    public static void getUserInfo(final WebApiListener<UserInfoViewModel> webApiListener) {
        WebApiRequest<DefaultWebApiResponse<ServerUserInfoResponse>> wapi = new WebApiRequest<>(
                Request.Method.GET,
                ENDPOINT_GET_USER_INFO,
                new TypeToken<DefaultWebApiResponse<ServerUserInfoResponse>>() {
                }.getType(),
                null,
                new WebApiListener<ServerUserInfoResponse>() {
                    @Override
                    public void onResponse(ServerUserInfoResponse serverUserInfoResponse) {
                        UserInfoViewModelMapper userInfoViewModelMapper = new UserInfoViewModelMapper(serverUserInfoResponse, new UserInfoViewModel());
                        webApiListener.onResponse(userInfoViewModelMapper.transform());
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        webApiListener.onErrorResponse(error);
                    }
                });
        wapi.send();
    }

    public static void getCartItemCount(WebApiListener<String> webApiListener) {
        // The reply is parsed as a list of strings. Element 0 must hold a JSON array text
        // describing the cart lines, and element 1 is the count string passed to the caller.
        new WebApiRequest<>(Request.Method.GET, "Pages/GetCartItemsCount",
                new TypeToken<ArrayListWebApiResponse<String>>() {
                }.getType(),
                null,
                new WebApiListener<ArrayList<String>>() {
                    @Override
                    public void onResponse(ArrayList<String> stringArrayList) {

                        try {
                            // Parses the first element again as JSON. Each object needs "item",
                            // "price" and "quantity", and the price is narrowed from double to
                            // float.
                            JSONArray mainArray = new JSONArray(stringArrayList.get(0));
                            List<CartItem> cartItems = new ArrayList<>();

                            for (int i = 0; i < mainArray.length(); i++) {
                                JSONObject jsonObject = mainArray.getJSONObject(i);
                                // Each entry becomes a CartItem, and the full list replaces the
                                // items held by EmarsysCartItemContainer.
                                cartItems.add(new CartItem(jsonObject.getString("item"), (float) jsonObject.getDouble("price"), jsonObject.getInt("quantity")));
                            }

                            //send to emarsys
                            EmarsysCartItemContainer.getInstance().setEmarsysCartItems(cartItems);

                        } catch (JSONException e) {
                            // A parse failure is only logged, so the container keeps its previous
                            // items while the count is still delivered.
                            Log.e(TAG, "onResponse: " + e.toString());
                        } catch (Exception e) {
                            Log.e(TAG, "onResponse: " + e.toString());
                        }
                        // Runs outside the try, so a reply with fewer than two elements throws
                        // here instead of reaching the listener.
                        webApiListener.onResponse(stringArrayList.get(1));
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        webApiListener.onErrorResponse(error);
                    }
                }).send();
    }

    /**
     * Sent without a tag. A JSON failure returns with no request and no callback.
     */
    public static void forgotPassword(String email, WebApiListener<ForgotPassServerModel> webApiListener) {
        JSONObject bodyData = new JSONObject();
        try {
            bodyData.put("Email", email);
        } catch (JSONException e) {
            Log.e(TAG, "forgot_password: " + e.toString());
            return;
        }
        WebApiRequest<DefaultWebApiResponse<ForgotPassServerModel>> wa = new WebApiRequest<>(
                Request.Method.POST,
                ENDPOINT_POST_FORGOT_PASSWORD_FOR_EMAIL_ACCOUNT,
                new TypeToken<DefaultWebApiResponse<ForgotPassServerModel>>() {
                }.getType(),
                null,
                webApiListener,
                bodyData
        );
        wa.send();
    }

    /**
     * Sent without a tag. A JSON failure returns with no request and no callback.
     */
    public static void forgotPasswordForPhoneNumberAccount(String phone, WebApiListener<ForgotPasswordByPhoneResponse> webApiListener) {
        JSONObject bodyData = new JSONObject();
        try {
            bodyData.put("Phone", phone);
        } catch (JSONException e) {
            Log.e(TAG, "forgotPasswordForPhoneNumberAccount: " + e.toString());
            return;
        }
        WebApiRequest<DefaultWebApiResponse<ForgotPasswordByPhoneResponse>> wa = new WebApiRequest<>(
                Request.Method.POST,
                ENDPOINT_FORGOT_PASSWORD_FOR_PHONE,
                new TypeToken<DefaultWebApiResponse<ForgotPasswordByPhoneResponse>>() {
                }.getType(),
                null,
                webApiListener,
                bodyData
        );
        wa.send();
    }

    public static void getUserAddressList(final WebApiListener<UserAddressViewModel> webApiListener) {
        // Reads the same address path as getProfileAddress but parses it as a
        // ServerShippingResponse, which UserAddressMapper turns into a UserAddressViewModel.
        WebApiRequest<DefaultWebApiResponse<ServerShippingResponse>> wa = new WebApiRequest<>(
                Request.Method.GET,
                ENDPOINT_GET_ADDRESS,
                new TypeToken<DefaultWebApiResponse<ServerShippingResponse>>() {
                }.getType(),
                null,
                new WebApiListener<ServerShippingResponse>() {
                    @Override
                    public void onResponse(ServerShippingResponse serverShippingResponse) {
                        UserAddressMapper userAddressMapper = new UserAddressMapper(serverShippingResponse, new UserAddressViewModel());
                        webApiListener.onResponse(userAddressMapper.transform());
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        webApiListener.onErrorResponse(error);
                    }
                }
        );
        wa.send();
    }

    public static void getStaticConfig(WebApiListener<StaticConfigResponse> webApiListener) {
        PackageInfo pInfo = null;
        try {
            // Reads the installed app's version from the package manager, using flags 0 because
            // only versionName is needed.
            pInfo = App.getInstance().getPackageManager().getPackageInfo(App.getInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getStaticConfig: " + e.toString());
            // If the package lookup fails, the method returns without a request or a callback.
            return;
        }
        String versionName = pInfo.versionName;
        // versionName is appended verbatim as the "version" query value, so the server can pick
        // configs for this build.
        String url = "Pages/GetStaticConfigs" + "?version=" + versionName;
        new WebApiRequest<>(Request.Method.GET,
                url,
                new TypeToken<DefaultWebApiResponse<StaticConfigResponse>>() {
                }.getType(),
                null,
                webApiListener).send();
    }

    public static void getEmarsysCartItems(WebApiListener<List<EmarsysCartItem>> webApiListener) {
        // Uses lowercase "pages/" and POST, unlike getCartItemCount's GET on "Pages/". The reply
        // is parsed as a list of EmarsysCartItem and passed to the listener unmapped.
        new WebApiRequest<>(Request.Method.POST, "pages/GetCartItemsCount", new TypeToken<ArrayListWebApiResponse<EmarsysCartItem>>() {
        }.getType(), null, webApiListener).send();
    }

    public static void getDigipayPaymentTicket(String cartId, String bankId, WebApiListener<String> listener) {
        // Fills the template's slots, so cartId "10" and bankId "3" give
        // "Cart/getDigipayTicket?cartId=10&bankId=3". The reply is parsed as a bare
        // DigipayTicketResponse with no envelope.
        new WebApiRequest<>(Request.Method.GET, String.format(ENDPOINT_DIGIPAY_TICKET, cartId, bankId), new TypeToken<DigipayTicketResponse>(){}.getType(), null, listener).send();
    }
    public static void verifyDigipayPayment(JSONObject bodyData, WebApiListener<Boolean> listener){
        // The caller builds the whole verification body. It is posted as is, and the reply is
        // parsed as a bare DigipayVerifyPaymentResponse.
        new WebApiRequest<>(Request.Method.POST, ENDPOINT_DIGIPAY_VERIFY_PAYMENT, new TypeToken<DigipayVerifyPaymentResponse>(){}.getType(), null, listener, bodyData).send();

    }
}
