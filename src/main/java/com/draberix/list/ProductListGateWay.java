/*
 * Builds ProductListFragment instances whose argument Bundle says which products to list. The
 * public EXTRA_KEY_* constants are the shared keys that ProductsListPresenter reads back in
 * parseExtras. Each searchBy factory fills a fresh Bundle with only the keys it needs and attaches
 * it with setArguments before returning the fragment. searchByQueryString is the one parser: it
 * splits the text after "#!" into slash-separated "name-value" segments and picks out category,
 * sort, page, brand, keyword and status. A bare segment goes to ElasticSearchHelper to resolve a
 * category. Brand ids are always stored as a string list, even for a single brand.
 */
package com.draberix.list;

import android.os.Bundle;
import android.util.Log;

import com.draberix.list.viewmodel.ProductFilterViewModel;
import com.draberix.list.viewmodel.SortTypeManager;
import com.draberix.list.viewmodel.SortTypeViewModel;
import com.draberix.utils.StringUtils;
import com.draberix.view.products.ElasticSearchHelper;

import java.util.ArrayList;
import java.util.List;

public class ProductListGateWay {

    private static final String TAG = "ProductListGateWay";

    /**
     * Bundle keys shared with ProductsListPresenter.parseExtras, so renaming a value here breaks
     * what the presenter reads back.
     */
    public final static String EXTRA_KEY_CATEGORY_ID = "category_id";
    public final static String EXTRA_KEY_BRAND_ID = "brand_id";
    public final static String EXTRA_KEY_BRAND_TITLE = "brand_title";
    public final static String EXTRA_KEY_KEYWORD = "keyword";
    public final static String EXTRA_KEY_TITLE = "title";
    public final static String EXTRA_KEY_QUERY_STRING = "query_string";
    public final static String EXTRA_KEY_PRODUCT_FILTERS = "product_filters";
    public final static String EXTRA_KEY_DEFAULT_SORT_TYPE = "sort_type";
    public final static String EXTRA_KEY_PAGE_NO = "page_no";
    public final static String EXTRA_KEY_STATUS = "status";

    public static ProductListFragment searchByKeyword(String keyword, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_KEYWORD, keyword);
        // Only the keyword and query-string factories pass the title through
        // StringUtils.capitilize; the other factories store the title as given.
        bundle.putString(EXTRA_KEY_TITLE, StringUtils.capitilize(title));
        ProductListFragment showProductListFragment = new ProductListFragment();
        showProductListFragment.setArguments(bundle);
        return showProductListFragment;
    }

    public static ProductListFragment searchByBrand(String brandId,String title) {
        Bundle bundle = new Bundle();
        // A single brand is still wrapped in a list because the presenter reads this key with
        // getStringArrayList and passes the whole list to ProductsRepository.
        ArrayList<String> brandIds = new ArrayList<>();
        brandIds.add(brandId);
        bundle.putStringArrayList(EXTRA_KEY_BRAND_ID, brandIds);
        bundle.putString(EXTRA_KEY_TITLE, title);
        ProductListFragment showProductListFragment = new ProductListFragment();
        showProductListFragment.setArguments(bundle);
        return showProductListFragment;
    }


    public static ProductListFragment searchByCategory(String categoryId, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_CATEGORY_ID, categoryId);
        bundle.putString(EXTRA_KEY_TITLE, title);
        ProductListFragment showProductListFragment = new ProductListFragment();
        showProductListFragment.setArguments(bundle);
        return showProductListFragment;
    }

    public static ProductListFragment searchByStatus(String status) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_STATUS, status);
        ProductListFragment showProductListFragment = new ProductListFragment();
        showProductListFragment.setArguments(bundle);
        return showProductListFragment;
    }

    public static ProductListFragment searchByCategoryAndStatus(String categoryId, String status, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_STATUS, status);
        bundle.putString(EXTRA_KEY_CATEGORY_ID, categoryId);
        bundle.putString(EXTRA_KEY_TITLE, title);
        ProductListFragment showProductListFragment = new ProductListFragment();
        showProductListFragment.setArguments(bundle);
        return showProductListFragment;
    }

    public static ProductListFragment searchByCategoryAndKeyword(String categoryId, String keyword, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_CATEGORY_ID, categoryId);
        bundle.putString(EXTRA_KEY_KEYWORD, keyword);
        bundle.putString(EXTRA_KEY_TITLE, title);
        ProductListFragment showProductListFragment = new ProductListFragment();
        showProductListFragment.setArguments(bundle);
        return showProductListFragment;
    }

    public static ProductListFragment searchByCategoryAndBrand(String categoryId, String brandId, String title, String brandTitle, ArrayList<ProductFilterViewModel> productFilterViewModels) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_CATEGORY_ID, categoryId);
        ArrayList<String> brandIds = new ArrayList<>();
        brandIds.add(brandId);
        bundle.putStringArrayList(EXTRA_KEY_BRAND_ID, brandIds);
        // The stored title joins the category title and brandTitle with a fixed phrase, while
        // brandTitle is also stored alone under its own key.
        bundle.putString(EXTRA_KEY_TITLE, title + " با برند " + brandTitle);
        bundle.putString(EXTRA_KEY_BRAND_TITLE, brandTitle);

        // When no filters are given the key is left out, and the presenter's
        // getParcelableArrayList then yields null for its filter list.
        if (productFilterViewModels != null) {
            bundle.putParcelableArrayList(EXTRA_KEY_PRODUCT_FILTERS, productFilterViewModels);
        }

        ProductListFragment showProductListFragment = new ProductListFragment();
        showProductListFragment.setArguments(bundle);
        return showProductListFragment;
    }

    /**
     * Same as the five-argument overload with no preset filters.
     */
    public static ProductListFragment searchByCategoryAndBrand(String categoryId, String brandId, String title, String brandTitle) {
        return searchByCategoryAndBrand(categoryId, brandId, title, brandTitle, null);
    }

    /**
     * Example: "x/#!/category-5/brand-7/pageno-2" gives params "/category-5/brand-7/pageno-2",
     * which splits into "", "category-5", "brand-7" and "pageno-2". The empty segment is skipped,
     * leaving categoryId "5", brandIds ["7"] and pageNo 2. Unset values stay null, or 0 for the
     * page.
     */
    public static ProductListFragment searchByQueryString(String queryString, String title) {
        String categoryId = null;
        SortTypeViewModel sortType = null;
        ArrayList<String> brandIds = new ArrayList<>();
        String keyword = null;
        String status = null;
        int pageNo = 0;

        if (queryString != null && queryString.contains("#!")) {
            int exclamationMarkIndex = queryString.indexOf("#!");
            String params = queryString.substring(exclamationMarkIndex + 2);
            // Lowercasing makes segment names match regardless of case, but it also lowercases
            // every extracted value such as keywords and ids.
            params = params.toLowerCase();
            String[] queryStringParts = params.split(("/"));
            for (int i = 0; i < queryStringParts.length; i++) {
                // The checks are substring tests tried in this order, so a segment containing
                // several names is taken by the first match; a later category segment overwrites
                // an earlier one.
                if (queryStringParts[i].contains("category")) {
                    categoryId = extractQueryStringValue(queryStringParts[i]);
                } else if(queryStringParts[i].contains("sortby")) {
                    sortType = extractSortType(queryStringParts[i]);
                } else if(queryStringParts[i].contains("pageno")) {
                    // Only the first page segment that parses to a non-zero number is kept; a
                    // value that fails to parse is logged and leaves pageNo at 0, so a later
                    // segment can still set it.
                    if (pageNo == 0) {
                        try {
                            pageNo = Integer.parseInt(extractQueryStringValue(queryStringParts[i]));
                        } catch (NumberFormatException exception) {
                            Log.e(TAG, "searchByQueryString: " + exception.toString());
                        }
                    }
                } else if(queryStringParts[i].contains("brand")) {
                    brandIds.add(extractQueryStringValue(queryStringParts[i]));
                } else if(queryStringParts[i].contains("keyword")) {
                    keyword = extractQueryStringValue(queryStringParts[i]);
                } else if(queryStringParts[i].contains("status")) {
                    status = extractQueryStringValue(queryStringParts[i]);
                } else if(!queryStringParts[i].isEmpty()) {
                    if (categoryId == null) {
                        categoryId = ElasticSearchHelper.findCategoryId(queryStringParts[i]);
                    }
                }
            }
        } else if(queryString != null) {
            if (queryString.contains("/")) {
                int indexOfSlash = queryString.indexOf("/");
                String catTitle = queryString.substring(indexOfSlash + 1);
                categoryId = ElasticSearchHelper.findCategoryId(catTitle);
            }
        }

        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_QUERY_STRING, queryString);
        bundle.putString(EXTRA_KEY_CATEGORY_ID, categoryId);
        // The brand list is always stored, possibly empty, unlike the other values, which may be
        // null.
        bundle.putStringArrayList(EXTRA_KEY_BRAND_ID, brandIds);
        bundle.putString(EXTRA_KEY_KEYWORD, keyword);
        bundle.putString(EXTRA_KEY_TITLE, StringUtils.capitilize(title));
        // sortType stays null when no sort segment was seen; the presenter then falls back to
        // SortTypeManager.getDefault().
        bundle.putParcelable(EXTRA_KEY_DEFAULT_SORT_TYPE, sortType);
        bundle.putInt(EXTRA_KEY_PAGE_NO, pageNo);
        bundle.putString(EXTRA_KEY_STATUS, status);
        // Filters are parsed by ElasticSearchHelper from the unmodified query string, not from the
        // lowercased segments above.
        bundle.putParcelableArrayList(EXTRA_KEY_PRODUCT_FILTERS , ElasticSearchHelper.parseQueryString(queryString));
        ProductListFragment showProductListFragment = new ProductListFragment();
        showProductListFragment.setArguments(bundle);
        return showProductListFragment;
    }

    /**
     * Returns the first known sort type whose value occurs anywhere in the segment, so the order
     * of SortTypeManager.getSortTypes() decides between values that contain one another. If
     * nothing matches, a new sort type with value "6" is returned.
     */
    private static SortTypeViewModel extractSortType(String queryStringPart) {
        List<SortTypeViewModel> sortTypes = SortTypeManager.getSortTypes();

        for (int index = 0; index < sortTypes.size(); index++) {
            if (queryStringPart.contains(sortTypes.get(index).getValue())) {
                return sortTypes.get(index);
            }
        }

        SortTypeViewModel defaultSortType = new SortTypeViewModel();
        defaultSortType.setValue("6");
        return defaultSortType;
    }

    /**
     * Returns everything after the first dash: "brand-42" gives "42" and "category-a-b" gives
     * "a-b". With no dash, indexOf returns -1, so the whole segment is returned.
     */
    private static String extractQueryStringValue(String param) {
        int indexOfDash = param.indexOf('-');
        return param.substring(indexOfDash + 1);
    }
}
