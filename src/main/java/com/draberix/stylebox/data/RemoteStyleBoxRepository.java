/*
 * Fetches style boxes from a web API and posts a chosen bundle to the cart, implementing
 * StyleBoxRepository. Each method builds a WebApiRequest with an endpoint path, a Gson TypeToken
 * for the DefaultWebApiResponse wrapper and a listener typed to the inner payload, then sends it.
 * On success a mapper turns the server object into a fresh view model that goes to the caller's
 * callback; on failure the error message is passed through unchanged.
 */
package com.draberix.stylebox.data;

import com.android.volley.Request;
import com.draberix.common.BaseViewModel;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.helper.webservice.WebApiRequest;
import com.draberix.helper.webservice.response.DefaultWebApiResponse;
import com.draberix.stylebox.data.server.ServerBundleListResponse;
import com.draberix.stylebox.data.server.ServerBundlePageResponse;
import com.draberix.stylebox.data.server.Style;
import com.draberix.stylebox.data.server.mapper.BundleDetailsMapper;
import com.draberix.stylebox.data.server.mapper.BundleListResponseMapper;
import com.draberix.stylebox.data.server.mapper.ServerBundelMapper;
import com.draberix.stylebox.data.viewmodel.StyleBoxDetailsViewModel;
import com.draberix.stylebox.data.viewmodel.StyleBoxProductViewModel;
import com.draberix.stylebox.data.viewmodel.StyleBoxViewModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteStyleBoxRepository implements StyleBoxRepository {

    @Override
    public void get(String styleBoxId, GetCallback callback) {
        // The id is appended to the path after a dash, so styleBoxId "42" requests "bundle-42".
        new WebApiRequest<>(Request.Method.GET, "bundle-" + styleBoxId, new TypeToken<DefaultWebApiResponse<ServerBundlePageResponse>>() {
        }.getType(), null, new WebApiListener<ServerBundlePageResponse>() {
            @Override
            public void onResponse(ServerBundlePageResponse response) {
                // The mapper is given the response and an empty StyleBoxDetailsViewModel; the
                // value transform returns is what onGet receives.
                BundleDetailsMapper mapper = new BundleDetailsMapper(response, new StyleBoxDetailsViewModel());
                callback.onGet(mapper.transform());
            }

            @Override
            public void onErrorResponse(String errorMessage) {
                callback.onGetError(errorMessage);

            }
        }).send();
    }

    @Override
    public void getAll(int page, final GetAllCallBack callback) {
        // The page number goes into the query string, so page 2 requests "bundle?page=2".
        new WebApiRequest<>(Request.Method.GET, "bundle?page=" + page, new TypeToken<DefaultWebApiResponse<ServerBundleListResponse>>() {
        }.getType(), null, new WebApiListener<ServerBundleListResponse>() {
            @Override
            public void onResponse(ServerBundleListResponse response) {
                // The empty ArrayList is handed to the mapper alongside the response, and the list
                // transform returns goes to onGetAll.
                BundleListResponseMapper mapper = new BundleListResponseMapper(response, new ArrayList<StyleBoxViewModel>());
                callback.onGetAll(mapper.transform());
            }

            @Override
            public void onErrorResponse(String errorMessage) {
                callback.onGetAllError(errorMessage);
            }
        }).send();
    }

    @Override
    public void getProductStyleBox(String productId, final GetProductStyleBoxCallback callback) {
        // productId becomes the query value, so "7" requests
        // "Product/GetProductBundle?productId=7".
        new WebApiRequest<>(Request.Method.GET, "Product/GetProductBundle?productId=" + productId, new TypeToken<DefaultWebApiResponse<Style>>() {
        }.getType(), null, new WebApiListener<Style>() {
            @Override
            public void onResponse(Style response) {
                ServerBundelMapper mapper = new ServerBundelMapper(response, new StyleBoxViewModel());
                callback.onGet(mapper.transform());
            }

            @Override
            public void onErrorResponse(String errorMessage) {
                callback.onError(errorMessage);
            }
        }).send();
    }

    @Override
    public void addStyleBoxToCart(String styleboxId, List<StyleBoxProductViewModel> products, final AddToCartCallback callback) {
        // The body takes the form {"bundleId": id, "bundle": [{"ProductId": ..., "SizeId": ...},
        // ...]}; products must be non-null, since size() is called on the list outside any null
        // check.
        JSONObject body = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < products.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                // Only products whose isExist() is true are sent; with three products where the
                // second doesn't exist the array holds two entries, and an empty list sends an
                // empty array.
                if (products.get(i).isExist()) {
                    jsonObject.put("ProductId", products.get(i).getProductId());

                    jsonObject.put("SizeId", products.get(i).getSelectedSizeId());

                    jsonArray.put(jsonObject);
                }
            }
            body.put("bundleId", styleboxId);
            body.put("bundle", jsonArray);
        } catch (JSONException e) {
        }
        // The JSON body is passed as the last constructor argument of this POST request.
        new WebApiRequest<>(Request.Method.POST, "Cart/AddBundleToCart", new TypeToken<DefaultWebApiResponse<BaseViewModel>>() {
        }.getType(), null, new WebApiListener<BaseViewModel>() {
            @Override
            public void onResponse(BaseViewModel response) {
                // The response payload is not read; a successful reply maps straight to onSuccess.
                callback.onSuccess();
            }

            @Override
            public void onErrorResponse(String errorMessage) {
                callback.onError(errorMessage);
            }
        }, body).send();

    }

}
