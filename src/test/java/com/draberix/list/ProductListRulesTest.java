/*
 * Tests two conversions without the UI. ElasticSearchHelper.buildQueryString turns a list's
 * keyword, category, brands, filters, sort, page and status into the search query string.
 * ProductListGateWay.searchByQueryString parses a list link's path segments into the arguments of
 * the list it opens. The helpers build filters and values in memory, so each expected string can
 * be traced by hand.
 */
package com.draberix.list;

import android.os.Bundle;

import com.draberix.list.viewmodel.ProductFilterAttributeMetaData;
import com.draberix.list.viewmodel.ProductFilterAttributeViewModel;
import com.draberix.list.viewmodel.ProductFilterViewModel;
import com.draberix.list.viewmodel.SortTypeViewModel;
import com.draberix.view.products.ElasticSearchHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The rules the list jobs rest on: what a list asks the search server for, and what a list link opens. */
@RunWith(RobolectricTestRunner.class)
public class ProductListRulesTest {

    /**
     * Keeps the attributes in a mutable ArrayList in the order given, and the query emits filters
     * in that order.
     */
    private static ProductFilterViewModel filter(int id, String type, ProductFilterAttributeViewModel... attributes) {
        ProductFilterViewModel filter = new ProductFilterViewModel();
        filter.setId(id);
        filter.setAttributesType(type);
        filter.setFilterAttributeViewModels(new ArrayList<>(Arrays.asList(attributes)));
        return filter;
    }

    /**
     * Flag and price go into the metadata; the tests use flag -1 for plain values and 100 or 101
     * for the price bounds.
     */
    private static ProductFilterAttributeViewModel value(String id, boolean applied, int flag, long price) {
        ProductFilterAttributeViewModel attribute = new ProductFilterAttributeViewModel();
        attribute.setId(id);
        attribute.setApplied(applied);
        ProductFilterAttributeMetaData metaData = new ProductFilterAttributeMetaData();
        metaData.setFlag(flag);
        metaData.setPriceValue(price);
        attribute.setMetaData(metaData);
        return attribute;
    }

    @Test
    public void searchQueryCarriesPageSortCriteriaAndOnlyTheAppliedFilterValues() {
        SortTypeViewModel cheapest = new SortTypeViewModel();
        cheapest.setValue("13");
        String query = ElasticSearchHelper.buildQueryString(null, "66", new ArrayList<>(Arrays.asList("4", "5")),
                Arrays.asList(
                        filter(3, "type", value("5", true, -1, 0), value("6", false, -1, 0)),
                        filter(1, "size", value("2", true, -1, 0)),
                        filter(2, "color", value("1", true, -1, 0)),
                        filter(0, "brand", value("3", true, -1, 0)),
                        filter(4, "price", value("a", true, 100, 300000), value("b", true, 101, 400000), value("c", true, -1, 1)),
                        filter(11, "check", value("101", true, -1, 0))),
                cheapest, 1, null);
        // Traced: page 1 and sort 13 come first, then c66 and the two brand ids, then each filter
        // in list order with only its applied values, so type 6 is left out. Price flag 100 gives
        // minPrice 300000, flag 101 gives maxPrice 400000, and the flag -1 value is dropped.
        // Filter 11 of type check becomes A11V101, and status=2 and pagesize=48 close all three
        // queries here.
        assertEquals("pageno=1&sortby=13&category=c66&brand=4&brand=5&type=5&size=2&color=1&brand=3"
                + "&minPrice=300000&maxPrice=400000&attribute=A11V101&status=2&pagesize=48", query);

        // no sort chosen: the default (popular); a status (special sales) adds itself and the newest order
        assertEquals("pageno=0&sortby=14&status=12&sortBy=1&status=2&pagesize=48",
                ElasticSearchHelper.buildQueryString(null, null, null, null, null, 0, "12"));
        // the keyword is sent with the Arabic yeh the search index holds
        assertEquals("pageno=0&sortby=14&keyword=\u06a9\u064a\u0641&status=2&pagesize=48",
                ElasticSearchHelper.buildQueryString("\u06a9\u06cc\u0641", null, null, null, null, 0, null));
    }

    @Test
    public void aListLinkOpensTheListOfItsCategoryBrandsKeywordAndStatus() {
        // Segment names are matched regardless of case, so Brand-4 and brand-5 both land in the
        // brand list in link order; the title argument is not checked here.
        Bundle args = ProductListGateWay.searchByQueryString("search/#!/category-67/Brand-4/brand-5/sortby-4/status-12", "مانتو").getArguments();
        assertEquals("67", args.getString(ProductListGateWay.EXTRA_KEY_CATEGORY_ID));
        assertEquals(Arrays.asList("4", "5"), args.getStringArrayList(ProductListGateWay.EXTRA_KEY_BRAND_ID));
        assertEquals("4", ((SortTypeViewModel) args.getParcelable(ProductListGateWay.EXTRA_KEY_DEFAULT_SORT_TYPE)).getValue());
        assertEquals("12", args.getString(ProductListGateWay.EXTRA_KEY_STATUS));

        // A keyword link leaves the category argument null.
        args = ProductListGateWay.searchByQueryString("search/#!/keyword-manto", null).getArguments();
        assertEquals("manto", args.getString(ProductListGateWay.EXTRA_KEY_KEYWORD));
        assertEquals(null, args.getString(ProductListGateWay.EXTRA_KEY_CATEGORY_ID));

        // an attribute segment names its filter and value
        ArrayList<ProductFilterViewModel> filters = ProductListGateWay.searchByQueryString("search/#!/category-20/attributes-11_101", null)
                .getArguments().getParcelableArrayList(ProductListGateWay.EXTRA_KEY_PRODUCT_FILTERS);
        // attributes-11_101 splits at the underscore into filter id 11 and value id 101, the same
        // pair the query above sends as A11V101.
        assertEquals(11, filters.get(0).getId());
        assertEquals("101", filters.get(0).getFilterAttributeViewModels().get(0).getId());
    }
}
