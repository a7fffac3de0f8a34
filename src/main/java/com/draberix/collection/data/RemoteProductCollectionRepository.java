/*
 * Fetches a collection page from the web API, handing the page number and callback to
 * WebApiHelper, which reports the result to that callback.
 */
package com.draberix.collection.data;

import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.view.products.ProductsRepository;

public class RemoteProductCollectionRepository implements ProductCollectionRepository {

    @Override
    public void loadCollection(int pageNumber, ProductsRepository.OnLoadProductsCallback onLoadProductsCallback) {
        WebApiHelper.getCollection(pageNumber, onLoadProductsCallback);
    }
}
