/*
 * Fetches one page of a product collection and reports the result through the products callback.
 */
package com.draberix.collection.data;

import com.draberix.view.products.ProductsRepository;

public interface ProductCollectionRepository {

    void loadCollection(int pageNumber, ProductsRepository.OnLoadProductsCallback onLoadProductsCallback);

}
