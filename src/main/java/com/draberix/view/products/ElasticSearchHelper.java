/*
 * Builds and parses product-list search parameters and looks up categories in the shared category
 * tree. The two lookup methods walk the four-level tree from CategoriesContainer to turn a
 * category URL into either the category model or its id. buildQueryString turns the keyword,
 * category, brands, applied filters, sort and page into an ampersand-joined query for the search
 * server. parseQueryString reads a slash-separated path of prefixed segments back into filter
 * models. Parsing groups segments through two lookup-or-create helpers that append new filters to
 * the list being built, so each filter type or id appears once.
 */
package com.draberix.view.products;

import android.util.Log;

import com.draberix.App;
import com.draberix.R;
import com.draberix.common.CategoriesContainer;
import com.draberix.common.datamodels.viewmodel.CategoryViewModel;
import com.draberix.common.datamodels.viewmodel.Level1CategoryViewModel;
import com.draberix.common.datamodels.viewmodel.Level2CategoryViewModel;
import com.draberix.common.datamodels.viewmodel.Level3CategoryViewModel;
import com.draberix.common.datamodels.viewmodel.Level4CategoryViewModel;
import com.draberix.list.viewmodel.ProductFilterAttributeMetaData;
import com.draberix.list.viewmodel.ProductFilterAttributeViewModel;
import com.draberix.list.viewmodel.ProductFilterViewModel;
import com.draberix.list.viewmodel.SortTypeManager;
import com.draberix.list.viewmodel.SortTypeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ElasticSearchHelper {

    /**
     * Log tag for the query strings logged by buildQueryString and parseQueryString.
     */
    private static final String TAG = "ElasticSearchHelper";

    public static final String ELASTIC_SEARCH_REQUEST_TAG = "elastic";

    /**
     * Searches depth first in list order: each level-1 category is tested before its own level-2
     * children, and each level-3 category before its level-4 children, so the first
     * case-insensitive URL match wins even if a deeper category shares the URL. Returns the
     * matching model at whatever level it sits, or null when nothing matches; a null url never
     * matches because equalsIgnoreCase returns false for null.
     */
    public static CategoryViewModel findCategoryByUrl(String url) {

        List<Level1CategoryViewModel> level1Categories = CategoriesContainer.getInstance().getLevel1Categories();
        for (int i = 0; i < level1Categories.size(); i++) {
            Level1CategoryViewModel level1Category = level1Categories.get(i);

            if (level1Category.getUrl().equalsIgnoreCase(url)) {
                return level1Categories.get(i);
            }

            for (int j = 0; j < level1Categories.get(i).getLevel2CategoryViewModels().size(); j++) {
                Level2CategoryViewModel level2Category = level1Category.getLevel2CategoryViewModels().get(j);
                if (level2Category.getUrl().equalsIgnoreCase(url)) {
                    return level1Category.getLevel2CategoryViewModels().get(j);
                }

                for (int k = 0; k < level1Category.getLevel2CategoryViewModels().get(j).getLevel3Categories().size(); k++) {
                    Level3CategoryViewModel level3Category = level1Category.getLevel2CategoryViewModels().get(j).getLevel3Categories().get(k);
                    if (level3Category.getUrl().equalsIgnoreCase(url)) {
                        return level1Category.getLevel2CategoryViewModels().get(j).getLevel3Categories().get(k);
                    } else {
                        // A level-3 category may have no level-4 list at all; a null list is
                        // skipped rather than iterated.
                        if (level1Category.getLevel2CategoryViewModels().get(j).getLevel3Categories().get(k).getLevel4CategoryViewModels() != null)
                            for (int l = 0; l < level1Category.getLevel2CategoryViewModels().get(j).getLevel3Categories().get(k).getLevel4CategoryViewModels().size(); l++) {
                                Level4CategoryViewModel level4Category = level1Category.getLevel2CategoryViewModels().get(j).getLevel3Categories().get(k).getLevel4CategoryViewModels().get(l);
                                if (level4Category.getUrl().equalsIgnoreCase(url)) {
                                    return level1Category.getLevel2CategoryViewModels().get(j).getLevel3Categories().get(k).getLevel4CategoryViewModels().get(l);
                                }
                            }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Walks the tree in the same order as findCategoryByUrl but returns the id of the first
     * category whose URL matches, ignoring case. For example, a level-3 category with URL
     * "men-shoes" is found for "Men-Shoes" and its id is returned.
     */
    public static String findCategoryId(String url) {

        List<Level1CategoryViewModel> level1Categories = CategoriesContainer.getInstance().getLevel1Categories();
        for (int i = 0; i < level1Categories.size(); i++) {
            Level1CategoryViewModel level1Category = level1Categories.get(i);

            if (level1Category.getUrl().equalsIgnoreCase(url)) {
                return level1Categories.get(i).getId();
            }

            for (int j = 0; j < level1Categories.get(i).getLevel2CategoryViewModels().size(); j++) {
                Level2CategoryViewModel level2Category = level1Category.getLevel2CategoryViewModels().get(j);
                if (level2Category.getUrl().equalsIgnoreCase(url)) {
                    return level1Category.getLevel2CategoryViewModels().get(j).getId();
                }

                for (int k = 0; k < level1Category.getLevel2CategoryViewModels().get(j).getLevel3Categories().size(); k++) {
                    Level3CategoryViewModel level3Category = level1Category.getLevel2CategoryViewModels().get(j).getLevel3Categories().get(k);
                    if (level3Category.getUrl().equalsIgnoreCase(url)) {
                        return level1Category.getLevel2CategoryViewModels().get(j).getLevel3Categories().get(k).getId();
                    } else {
                        if (level1Category.getLevel2CategoryViewModels().get(j).getLevel3Categories().get(k).getLevel4CategoryViewModels() != null)
                            for (int l = 0; l < level1Category.getLevel2CategoryViewModels().get(j).getLevel3Categories().get(k).getLevel4CategoryViewModels().size(); l++) {
                                Level4CategoryViewModel level4Category = level1Category.getLevel2CategoryViewModels().get(j).getLevel3Categories().get(k).getLevel4CategoryViewModels().get(l);
                                if (level4Category.getUrl().equalsIgnoreCase(url)) {
                                    return level1Category.getLevel2CategoryViewModels().get(j).getLevel3Categories().get(k).getLevel4CategoryViewModels().get(l).getId();
                                }
                            }
                    }
                }
            }
        }
        // Reached only when no category at any of the four levels has the given URL.
        return null;
    }

    /**
     * Builds the query string of a product list request for the elastic search server.
     *
     * @return query string
     */
    public static String buildQueryString(String keyword,
                                          String categoryId,
                                          ArrayList<String> selectedBrands,
                                          List<ProductFilterViewModel> selectedFilterOptions,
                                          SortTypeViewModel selectedSortType,
                                          int pageNo, String status) {
        // Parameters are appended in a fixed order: page, sort, keyword, category, brands,
        // filters, status, page size. With pageNo 1, keyword "shoe", categoryId "12", no brands or
        // filters and a null status, the result is "pageno=1&sortby=" plus the sort value, then
        // "&keyword=shoe&category=c12&status=2&pagesize=48".
        StringBuilder stringBuilder = new StringBuilder();

        //insert page No
        stringBuilder.append("pageno=")
                .append(String.valueOf(pageNo));

        //check sort type for default value
        if (selectedSortType == null)
            selectedSortType = SortTypeManager.getDefault();

        //insert sort type value
        stringBuilder.append("&sortby=")
                .append(selectedSortType.getValue());

        //check if selected keyword is not empty and add it to query
        if (keyword != null && !keyword.isEmpty()) {
            // Each U+06CC in the keyword is replaced by U+064A before it is sent; a null or empty
            // keyword adds no keyword parameter.
            stringBuilder.append("&keyword=").append(replacePersianWithArabicChar(keyword));
        }
        //check if selected category is not empty and add it to query
        if (categoryId != null) {
            // The id is sent with a "c" prefix, so id "12" becomes "category=c12"; an empty id
            // still adds "category=c".
            stringBuilder.append("&category=")
                    .append("c")
                    .append(categoryId);
        }

        //check if selected brands is not empty and add it to query
        if (selectedBrands != null && !selectedBrands.isEmpty()) {
            // Each brand becomes its own repeated brand parameter; brands from brand-type filters
            // below are appended as well, so the same brand can appear twice.
            for (String brand : selectedBrands) {
                stringBuilder.append("&brand=")
                        .append(brand);
            }
        }

        // Only attributes whose isApplied() is true are emitted, one parameter per applied
        // attribute, with the parameter name chosen by the owning filter's attributes type.
        if (selectedFilterOptions != null) {
            for (int i = 0; i < selectedFilterOptions.size(); i++) {
                for (int j = 0; j < selectedFilterOptions.get(i).getFilterAttributeViewModels().size(); j++) {
                    if (selectedFilterOptions.get(i).getFilterAttributeViewModels().get(j).isApplied()) {
                        switch (selectedFilterOptions.get(i).getAttributesType()) {
                            case "type":
                                stringBuilder.append("&type=").append(selectedFilterOptions.get(i).getFilterAttributeViewModels().get(j).getId());
                                break;
                            case "size":
                                stringBuilder.append("&size=").append(selectedFilterOptions.get(i).getFilterAttributeViewModels().get(j).getId());
                                break;
                            case "color":
                                stringBuilder.append("&color=").append(selectedFilterOptions.get(i).getFilterAttributeViewModels().get(j).getId());
                                break;
                            case "brand":
                                stringBuilder.append("&brand=").append(selectedFilterOptions.get(i).getFilterAttributeViewModels().get(j).getId());
                                break;
                            // Price attributes with a flag other than the minimum or maximum add nothing to
                            // the query.
                            case "price":
                                // Reads the flag and value that parseQueryString sets; a price of
                                // 1000 with the minimum flag yields "&minPrice=1000".
                                if (selectedFilterOptions.get(i).getFilterAttributeViewModels().get(j).getMetaData().getFlag() == ProductFilterAttributeMetaData.PRICE_MIN_VALUE)
                                    stringBuilder.append("&minPrice=").append(selectedFilterOptions.get(i).getFilterAttributeViewModels().get(j).getMetaData().getPriceValue());
                                else if (selectedFilterOptions.get(i).getFilterAttributeViewModels().get(j).getMetaData().getFlag() == ProductFilterAttributeMetaData.PRICE_MAX_VALUE)
                                    stringBuilder.append("&maxPrice=").append(selectedFilterOptions.get(i).getFilterAttributeViewModels().get(j).getMetaData().getPriceValue());
                                break;
                            default:
                                // Any other attributes type, such as "check" from
                                // findProductFilterById, is sent as a generic attribute pairing
                                // filter id and attribute id; filter 7 with attribute 15 gives
                                // "&attribute=A7V15".
                                stringBuilder.append("&attribute=")
                                        .append("A")
                                        .append(selectedFilterOptions.get(i).getId())
                                        .append("V")
                                        .append(selectedFilterOptions.get(i).getFilterAttributeViewModels().get(j).getId());
                                break;
                        }
                    }
                }
            }
        }

        // A non-null status adds its own status pair and "sortBy=1", separate from the earlier
        // "sortby"; "status=2" follows in every case, so status "1" ends the query with
        // "&status=1&sortBy=1&status=2&pagesize=48".
        if (status != null) {
            stringBuilder.append("&status=").append(status).append("&sortBy=1");
        }
        stringBuilder.append("&status=").append("2");
        // The page size is fixed at 48 for every request.
        stringBuilder.append("&pagesize=").append(48);

        // The full query is written to the info log on each call.
        Log.i(TAG, "buildQueryString: " + stringBuilder.toString());
        return stringBuilder.toString();
    }

    /**
     * Splits a path such as "brand-nike/size-42/minprice-1000" on slashes and turns each
     * recognised prefix into an attribute on the matching filter, creating the filter on first
     * use. That example yields a brand filter with attribute id "nike", a size filter with
     * attribute title "42" and a price filter holding one minimum-flag attribute of 1000. Segments
     * with no known prefix are ignored; a null query returns null and an empty one yields an empty
     * list.
     */
    public static ArrayList<ProductFilterViewModel> parseQueryString(String query) {
        Log.i(TAG, "parseQueryString: " + query);
        if(query ==null)
            return null;
        ArrayList<ProductFilterViewModel> appliedFilters = new ArrayList<>();

        String[] urlParameters = query.split("/");


        for (int i = 0; i < urlParameters.length; i++) {

            // Lowercasing with the default locale makes prefixes case-insensitive and also
            // lowercases every value, so a brand id "Nike" is stored as "nike".
            String parameter = urlParameters[i].toLowerCase(Locale.getDefault());

            if (parameter.startsWith("brand-")) {

                String brand = parameter.substring("brand-".length()).trim();

                ProductFilterAttributeViewModel brandAttribute = new ProductFilterAttributeViewModel();
                brandAttribute.setId(brand);
                findProductFilterByAttributeType(appliedFilters, "brand").addFilterAttribute(brandAttribute);

            } else if (parameter.startsWith("type-")) {

                String type = parameter.substring("type-".length()).trim();

                ProductFilterAttributeViewModel typeAttribute = new ProductFilterAttributeViewModel();
                typeAttribute.setId(type);

                findProductFilterByAttributeType(appliedFilters, "type").addFilterAttribute(typeAttribute);

            } else if (parameter.startsWith("attributes-")) {

                // An "attributes-5_9" segment gives filter id 5 and attribute id 9; a segment
                // without an underscore throws ArrayIndexOutOfBoundsException, and a non-numeric
                // filter id throws NumberFormatException.
                String[] attributes = parameter.substring("attributes-".length()).trim().split("_");

                String typeId = attributes[0];
                String attributeId = attributes[1];

                ProductFilterAttributeViewModel typeAttribute = new ProductFilterAttributeViewModel();
                typeAttribute.setId(attributeId);

                findProductFilterById(appliedFilters, Integer.parseInt(typeId)).addFilterAttribute(typeAttribute);

            } else if (parameter.startsWith("color-")) {

                // Color and size values are not trimmed, unlike the values of the other prefixes.
                String colorId = parameter.substring("color-".length());

                ProductFilterAttributeViewModel colorAttribute = new ProductFilterAttributeViewModel();
                colorAttribute.setId(colorId);

                findProductFilterByAttributeType(appliedFilters, "color").addFilterAttribute(colorAttribute);

            } else if (parameter.startsWith("size-")) {

                String sizeId = parameter.substring("size-".length());

                ProductFilterAttributeViewModel sizeAttribute = new ProductFilterAttributeViewModel();
                // Size values are stored as the attribute title, not its id.
                sizeAttribute.setTitle(sizeId);

                findProductFilterByAttributeType(appliedFilters, "size").addFilterAttribute(sizeAttribute);

            } else if (parameter.startsWith("minprice-")) {

                String minPrice = parameter.substring("minprice-".length()).trim();

                ProductFilterAttributeViewModel attribute = new ProductFilterAttributeViewModel();

                ProductFilterAttributeMetaData metaData = new ProductFilterAttributeMetaData();
                // Long.parseLong throws NumberFormatException for a non-numeric price, which ends
                // the whole parse.
                metaData.setPriceValue(Long.parseLong(minPrice));
                // These flags are the ones buildQueryString reads to emit minPrice and maxPrice.
                metaData.setFlag(ProductFilterAttributeMetaData.PRICE_MIN_VALUE);

                attribute.setMetaData(metaData);
                findProductFilterByAttributeType(appliedFilters, "price").addFilterAttribute(attribute);

            } else if (parameter.startsWith("maxprice-")) {

                String maxPrice = parameter.substring("maxprice-".length()).trim();

                ProductFilterAttributeViewModel attribute = new ProductFilterAttributeViewModel();

                ProductFilterAttributeMetaData metaData = new ProductFilterAttributeMetaData();
                metaData.setPriceValue(Long.parseLong(maxPrice));
                metaData.setFlag(ProductFilterAttributeMetaData.PRICE_MAX_VALUE);

                attribute.setMetaData(metaData);
                // Minimum and maximum land in the same price filter as separate attributes, told
                // apart by their flag.
                findProductFilterByAttributeType(appliedFilters, "price").addFilterAttribute(attribute);

            }
        }
        return appliedFilters;
    }

    /**
     * Returns the first filter whose attributes type equals the given type ignoring case;
     * otherwise creates one with a fixed id and a localized title from the app's string resources,
     * appends it to filters and returns it. The fixed ids are brand 0, size 1, color 2, type 3 and
     * price 4. Any type outside these five throws IllegalArgumentException.
     */
    private static ProductFilterViewModel findProductFilterByAttributeType(ArrayList<ProductFilterViewModel> filters, String type) {
        for (int i = 0; i < filters.size(); i++) {
            if (filters.get(i).getAttributesType().equalsIgnoreCase(type)) {
                return filters.get(i);
            }
        }

        switch (type) {
            case "brand": {
                ProductFilterViewModel brandFilter = new ProductFilterViewModel();
                brandFilter.setAttributesType("brand");
                brandFilter.setTitle(App.getInstance().getString(R.string.productFilter_brandTitle));
                brandFilter.setId(0);

                filters.add(brandFilter);
                return brandFilter;
            }
            case "type": {
                ProductFilterViewModel filterViewModel = new ProductFilterViewModel();
                filterViewModel.setId(3);
                filterViewModel.setTitle(App.getInstance().getString(R.string.productFilter_typeTitle));
                filterViewModel.setAttributesType("type");
                filters.add(filterViewModel);
                return filterViewModel;
            }
            case "color": {
                ProductFilterViewModel filterViewModel = new ProductFilterViewModel();
                filterViewModel.setId(2);
                filterViewModel.setTitle(App.getInstance().getString(R.string.productFilter_colorTitle));
                filterViewModel.setAttributesType("color");
                filters.add(filterViewModel);
                return filterViewModel;
            }
            case "size": {
                ProductFilterViewModel filterViewModel = new ProductFilterViewModel();
                filterViewModel.setId(1);
                filterViewModel.setTitle(App.getInstance().getString(R.string.productFilter_sizeTitle));
                filterViewModel.setAttributesType("size");
                filters.add(filterViewModel);
                return filterViewModel;
            }
            case "price": {
                ProductFilterViewModel filterViewModel = new ProductFilterViewModel();
                filterViewModel.setId(4);
                filterViewModel.setTitle(App.getInstance().getString(R.string.productFilter_priceTitle));
                filterViewModel.setAttributesType("price");
                filters.add(filterViewModel);
                return filterViewModel;
            }
            default:
                throw new IllegalArgumentException("Type isn't valid");
        }
    }

    /**
     * Only filters with a positive id can match, so the brand filter's id 0 is never found and an
     * id of 0 or less always creates a new filter. New filters get attributes type "check", which
     * buildQueryString sends as a generic attribute. An id from 1 to 4 can match a size, color,
     * type or price filter created earlier in the same parse, and the attribute then joins that
     * filter.
     */
    public static ProductFilterViewModel findProductFilterById(ArrayList<ProductFilterViewModel> filters, int id) {
        for (int i = 0; i < filters.size(); i++) {
            if (filters.get(i).getId() > 0 && filters.get(i).getId() == id) {
                return filters.get(i);
            }
        }

        ProductFilterViewModel filterViewModel = new ProductFilterViewModel();
        filterViewModel.setId(id);
        filterViewModel.setAttributesType("check");

        filters.add(filterViewModel);
        return filterViewModel;
    }

    public interface FindCategoryIdCallback {
        void onFind(String categoryId);
    }

    /**
     * String.replace substitutes every literal occurrence rather than a regular-expression match;
     * a null keyword returns null.
     */
    private static String replacePersianWithArabicChar(String keyword) {
        if (keyword == null)
            return null;

        String persianCharRegx = "\u06cc";
        String arabicCharRegx = "\u064a";

        return keyword.replace(persianCharRegx, arabicCharRegx);
    }
}
