package com.draberix.pdp.viewmodel.server.productprice;

/**
 * Gson element of Config's "ProductSeller" list. Nothing reads its content, so no keys are mapped.
 */
public class ProductSeller {
}
