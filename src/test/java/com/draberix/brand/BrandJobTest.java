/*
 * Reaches the brand list from the women's home page and checks both the list and a brand's page
 * through the host's steps and view lookups. Positions passed to "item rv_brands" count every row
 * of the list, so the brand each test opens depends on the order of the stub data.
 */
package com.draberix.brand;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.draberix.runner.AppJobTest;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;

import java.util.Arrays;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The brand list (A to Z, search) and a brand's page (logo, description, banners, categories, products with sort and filter). */
public class BrandJobTest extends AppJobTest {

    private void openBrandList() throws Exception {
        host.start(host.launcherIntent());
        steps("wait", "click button_categoryChooser_women", "wait", "click tv_homeCategory_btnShowBrandsList", "wait");
    }

    /**
     * Counts the adapter's items rather than the visible children, so rows scrolled off screen
     * still count.
     */
    private int count(String list) {
        return ((RecyclerView) host.findById(list)).getAdapter().getItemCount();
    }

    @Test
    public void brandListHasAToZSectionsTheSearchBoxFiltersAndATapOpensTheBrand() throws Exception {
        openBrandList();
        // The list mixes letter rows and brand rows, both read from rv_brands below, and the sum
        // covers both kinds.
        assertEquals(5 + 5, count("rv_brands"));
        assertEquals(Arrays.asList("A", "N", "Z"), host.texts("rv_brands", "tv_brands_alphabet").subList(0, 3));
        assertEquals(Arrays.asList("Adidas", "Nike", "Zara"), host.texts("rv_brands", "tv_brands_brandName").subList(0, 3));

        // Typing za leaves one brand row; typing with no text afterwards clears the box and the
        // full count returns.
        steps("type et_brand_list_searchBox za", "wait");
        assertEquals(Arrays.asList("زارا"), host.texts("rv_brands", "tv_brands_brandName"));
        steps("type et_brand_list_searchBox", "wait");
        assertEquals(5 + 5, count("rv_brands"));

        steps("item rv_brands 3", "wait");
        assertTrue(host.findById("iv_brandDetails_brand").isShown());
        assertEquals(Arrays.asList("Nike", "Nike"), host.texts("recyclerView_brandDetails", "tv_itemProduct_titlePrimary").subList(0, 2));
    }

    @Test
    public void brandPageCategoryIconsHaveOneAddress() throws Exception {
        openBrandList();
        steps("item rv_brands 1", "wait");
        // The screen dump doubles as the failure message, and the pattern accepts any port, so the
        // check holds whatever port the stub server uses.
        assertTrue(host.screen(), Pattern.compile("#iv_expandableHeader:1 image=http://127\\.0\\.0\\.1:\\d+/files/categories/20\\.png\n").matcher(host.screen()).find());
    }

    @Test
    public void brandPageShowsAllTheBrandsProducts() throws Exception {
        openBrandList();
        steps("item rv_brands 7", "wait");
        assertEquals(Arrays.asList("هومان", "هومان"), host.texts("recyclerView_brandDetails", "tv_itemProduct_titlePrimary"));
    }

    @Test
    public void brandPageShowsItsDetailsAndItsProductsSortFilterAndOpenByCategory() throws Exception {
        openBrandList();
        steps("item rv_brands 1", "wait");
        // hasController shows that an image request was set on the logo view, without waiting for
        // the image to load.
        assertTrue(((SimpleDraweeView) host.findById("iv_brandDetails_brand")).hasController());
        assertTrue(((ViewPager) host.findById("slider_viewPager")).getAdapter().getCount() > 0);
        assertEquals(Arrays.asList("مردانه", "بچگانه"), host.texts("rv_dsExpandable_header", "tv_expandableHeader_title"));
        steps("click iv_imageGallery_brandDescription", "wait");
        assertEquals(Arrays.asList("Adidas"), host.texts("layout_brandDetailsFragment_brandDescriptionView", "tv_brandDescription_title"));
        assertEquals(Arrays.asList("پوشاک ورزشی"), host.texts("layout_brandDetailsFragment_brandDescriptionView", "tv_brandDescription"));
        steps("back");

        // Sort position 5 orders by lowest price first, as the list tests also check, so the two
        // cheapest prices come first.
        steps("click linearLayout_sortAndFilterToolbar_sortTypeSelector", "item spinner_sortAndFilterToolbar_sortTypeSelector 5", "wait");
        assertEquals(Arrays.asList("۷۶٬۰۰۰ تومان", "۹۵٬۰۰۰ تومان"), host.texts("recyclerView_brandDetails", "tv_itemProduct_discountedPrice").subList(0, 2));
        assertEquals(4 + 3, count("recyclerView_brandDetails"));
        // Applying one value of the fifth filter lowers the count by three, from 7 to 4.
        steps("click linearLayout_sortAndFilterToolbar_filterSelector", "wait", "item rv_filterTitles 4", "wait",
                "item rv_filterAttributes 1", "click button_productFilters_filter", "wait");
        assertEquals(1 + 3, count("recyclerView_brandDetails"));

        // Opening the first category header shows its two subcategories; the first leads to a
        // product list limited to that category and this brand.
        steps("item rv_dsExpandable_header 0", "wait");
        assertEquals(2, count("rv_dsExpandable_childs"));
        steps("item rv_dsExpandable_childs 0", "wait");
        assertEquals(Arrays.asList("پوشاک مردانه با برند Adidas"), host.texts("toolbar_productList", "tv_digiToolbar_title"));
        assertEquals(Arrays.asList("پولوشرت مردانه"), host.texts("rv_productList", "tv_itemProductSmallGrid_titleSecondary"));
    }
}
