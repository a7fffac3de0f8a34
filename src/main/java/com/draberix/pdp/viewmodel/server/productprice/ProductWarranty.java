package com.draberix.pdp.viewmodel.server.productprice;

/**
 * Gson element of Config's "ProductWarranty" list. Nothing reads its content, so no keys are
 * mapped.
 */
public class ProductWarranty {
}
