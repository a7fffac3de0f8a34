package com.draberix.common.datamodels.viewmodel;

import java.util.List;

/**
 * One page of products from a search or collection request.
 */
public class ProductsViewModel {

    private List<ProductViewModel> products;

    public List<ProductViewModel> getProducts() {
        return products;
    }

    public void setProducts(List<ProductViewModel> products) {
        this.products = products;
    }
}
