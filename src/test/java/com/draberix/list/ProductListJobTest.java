/*
 * Drives product lists from the women's home page, mostly through openCategory, and checks them by
 * reading the list's adapter count, cell texts and prices. Where paging needs more than one page,
 * the stub server gets copied products; where timing matters, it gets a delay. The filter dialog
 * narrows the list, and its choices stay in force until they are cleared. Expected counts are
 * written as sums of their parts.
 */
package com.draberix.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.draberix.R;

import com.draberix.runner.AppJobTest;
import com.draberix.stubserver.StubData;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Product lists: a category's list and its paging, sort, filters, view type, chips and breadcrumbs, special sales. */
public class ProductListJobTest extends AppJobTest {

    /** From the start to the women's home page; then the category list opens group `group`, child `child` (flat positions). */
    private void openCategory(int group, int child) throws Exception {
        host.start(host.launcherIntent());
        steps("wait", "click button_categoryChooser_women", "wait",
                "item expandableView_homeCategory " + group, "item expandableView_homeCategory " + child, "wait");
    }

    /**
     * Counts adapter items, not visible children, so rows off screen are included; when nothing
     * matches, the count falls to 0.
     */
    private int rows() {
        return ((RecyclerView) host.findById("rv_productList")).getAdapter().getItemCount();
    }

    private boolean shown(String id) {
        // A findById that throws IllegalArgumentException is taken to mean the view isn't there,
        // which counts as not shown.
        try {
            return host.findById(id).isShown();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The payable prices of the cells in view, as numbers. */
    private List<Long> prices() {
        List<Long> prices = new ArrayList<>();
        for (String text : host.texts("rv_productList", "tv_itemProduct_discountedPrice")) {
            StringBuilder digits = new StringBuilder();
            // Keeps only digit characters and maps each to its value, so Persian digits count too:
            // "۶۶۳٬۰۰۰ تومان" gives 663000, with the separator and the trailing word dropped.
            for (char c : text.toCharArray()) {
                if (Character.isDigit(c)) {
                    digits.append(Character.getNumericValue(c));
                }
            }
            // A price text with no digits leaves an empty string, which parseLong rejects with a
            // NumberFormatException.
            prices.add(Long.parseLong(digits.toString()));
        }
        return prices;
    }

    @Test
    public void categoryListShowsItsCellsAndLoadsPagesOnScrollUntilTheEnd() throws Exception {
        StubData.copyProduct(server, 2005, 50000, 60);
        // The sixty copies give this category's list more than one page.
        openCategory(1, 2);

        assertEquals(Arrays.asList("کیف دستی"), host.texts("toolbar_productList", "tv_digiToolbar_title"));
        assertEquals("چرمینه", host.texts("rv_productList", "tv_itemProduct_titlePrimary").get(0));
        assertEquals("کیف دستی چرم زنانه", host.texts("rv_productList", "tv_itemProductSmallGrid_titleSecondary").get(0));
        assertEquals("۷۸۰٬۰۰۰ تومان", host.texts("rv_productList", "tv_itemProduct_primaryPrice").get(0));
        assertEquals("۶۶۳٬۰۰۰ تومان", host.texts("rv_productList", "tv_itemProduct_discountedPrice").get(0));
        // The cell at child 1 is checked for its badge, its gift icon and its image request.
        View cell = ((RecyclerView) host.findById("rv_productList")).getChildAt(1);
        assertTrue(cell.findViewById(R.id.iv_productItem_discountBadge).isShown());
        assertTrue(cell.findViewById(R.id.iv_productItem_gift).isShown());
        assertTrue(((SimpleDraweeView) cell.findViewById(R.id.simpleDraweeView_itemProduct)).hasController());
        // 48 matches the page size the search query asks for, as ProductListRulesTest shows.
        assertEquals(1 + 48 + 1, rows());

        // One scroll loads the rest up to 61, and a second scroll adds nothing because the last
        // page has been reached.
        steps("scroll rv_productList", "wait");
        assertEquals(1 + 61 + 1, rows());
        steps("scroll rv_productList", "wait");
        assertEquals(1 + 61 + 1, rows());
    }

    @Test
    public void choosingASortOrderReloadsTheListFromItsFirstPageInThatOrder() throws Exception {
        StubData.copyProduct(server, 2001, 50000, 50);
        openCategory(0, 3);
        assertEquals(Arrays.asList("پوشاک زنانه"), host.texts("toolbar_productList", "tv_digiToolbar_title"));
        Spinner sort = (Spinner) host.findById("spinner_sortAndFilterToolbar_sortTypeSelector");
        assertEquals(6, sort.getCount());
        // Scrolling first loads a second page, so the drop back to 48 after sorting shows the list
        // restarts at its first page.
        steps("scroll rv_productList", "wait");
        assertEquals(1 + 54 + 1, rows());

        steps("click linearLayout_sortAndFilterToolbar_sortTypeSelector", "item spinner_sortAndFilterToolbar_sortTypeSelector 5", "wait");
        assertEquals("ارزان ترین", sort.getSelectedItem());
        // Position 5 sorts by lowest price and position 4, below, by highest, as the first two
        // prices show.
        assertEquals(Arrays.asList(243000L, 270000L), prices().subList(0, 2));
        assertEquals(1 + 48 + 1, rows());

        steps("click linearLayout_sortAndFilterToolbar_sortTypeSelector", "item spinner_sortAndFilterToolbar_sortTypeSelector 4", "wait");
        assertEquals(Arrays.asList(410000L, 328000L), prices().subList(0, 2));
        assertEquals(1 + 48 + 1, rows());
    }

    @Test
    public void filtersNarrowTheListToMatchingProductsAndClearingRestoresIt() throws Exception {
        openCategory(0, 1);
        assertEquals(1 + 2 + 1, rows());
        steps("click linearLayout_sortAndFilterToolbar_filterSelector", "wait");
        assertEquals(7, ((RecyclerView) host.findById("rv_filterTitles")).getAdapter().getItemCount());
        assertEquals(Arrays.asList("قیمت", "برند", "سایز", "رنگ", "نوع محصول"), host.texts("rv_filterTitles", "tv_itemFilterTitle_title").subList(0, 5));
        // Typing into the search box replaces its text, so "zz" matches no value and the next text
        // matches one.
        steps("item rv_filterTitles 1", "wait", "type editText_filterAttributes_search zz", "wait");
        assertEquals(0, ((RecyclerView) host.findById("rv_filterAttributes")).getAdapter().getItemCount());
        steps("type editText_filterAttributes_search هوم", "wait");
        assertEquals(1, ((RecyclerView) host.findById("rv_filterAttributes")).getAdapter().getItemCount());

        // black: only the manto 2002 (not discounted)
        steps("item rv_filterTitles 3", "wait", "item rv_filterAttributes 0", "click button_productFilters_filter", "wait");
        assertEquals(1 + 1 + 1, rows());
        assertEquals(Arrays.asList(410000L), prices());
        assertFalse(shown("tv_productList_emptyMessage"));

        // black in size M: 2002 has no M left, so nothing matches
        steps("click linearLayout_sortAndFilterToolbar_filterSelector", "wait", "item rv_filterTitles 2", "wait",
                "item rv_filterAttributes 1", "click button_productFilters_filter", "wait");
        // Choices from the earlier dialog stay in force when it opens again; with no match the
        // count is 0 and the empty message shows.
        assertEquals(0, rows());
        assertTrue(shown("tv_productList_emptyMessage"));

        // Clear all followed by filter removes every choice, which brings back both products and
        // hides the empty message.
        steps("click linearLayout_sortAndFilterToolbar_filterSelector", "wait", "click rl_dialogProductFilters_clearAll",
                "click button_productFilters_filter", "wait");
        assertEquals(1 + 2 + 1, rows());
        assertFalse(shown("tv_productList_emptyMessage"));

        // price range: the top thumb dragged down to the second price step leaves one of the two prices out
        steps("click linearLayout_sortAndFilterToolbar_filterSelector", "wait", "item rv_filterTitles 0", "wait",
                "type rangSeekBar_productFilterAttributes_price 0 1", "click button_productFilters_filter", "wait");
        assertEquals(1 + 1 + 1, rows());
    }

    @Test
    public void theGridOrRowChoiceIsKeptForTheNextList() throws Exception {
        openCategory(0, 1);
        RecyclerView list = (RecyclerView) host.findById("rv_productList");
        // View type 2 at position 1 is the starting layout and 1 is the other; the values come
        // from the adapter.
        assertEquals(2, list.getAdapter().getItemViewType(1));
        steps("click imageView_sortAndFilterToolbar_viewTypeChanger", "wait");
        assertEquals(1, list.getAdapter().getItemViewType(1));

        // Going back and opening another category's list still gives type 1, so the choice
        // outlives the list it was made in.
        steps("back", "item expandableView_homeCategory 2", "wait");
        assertEquals(Arrays.asList("دامن"), host.texts("toolbar_productList", "tv_digiToolbar_title"));
        assertEquals(1, ((RecyclerView) host.findById("rv_productList")).getAdapter().getItemViewType(1));
    }

    @Test
    public void categoryChipsAndTheBreadcrumbDropDownSwitchTheCategory() throws Exception {
        openCategory(0, 3);
        // The chip is found by its text inside the list and clicked directly.
        host.findByText("rv_productList", "دامن").performClick();
        steps("wait");
        assertEquals(Arrays.asList("دامن"), host.texts("toolbar_productList", "tv_digiToolbar_title"));
        assertEquals(Arrays.asList("دامن بلند زنانه", "دامن بلند زنانه"), host.texts("rv_productList", "tv_itemProductSmallGrid_titleSecondary"));

        // The breadcrumb lists the path from the top category down, and position 1 opens the
        // middle one.
        steps("click iv_digiToolbar_breadCrumbToggle", "wait");
        assertEquals(Arrays.asList("پوشاک زنانه", "مانتو", "دامن"), host.texts("rv_productList_breadcrumbs", "tv_itemBreadCrumb_title"));
        steps("item rv_productList_breadcrumbs 1", "wait");
        assertEquals(Arrays.asList("مانتو"), host.texts("toolbar_productList", "tv_digiToolbar_title"));
        assertEquals(Arrays.asList("مانتو کتان زنانه", "مانتو کتان زنانه"), host.texts("rv_productList", "tv_itemProductSmallGrid_titleSecondary"));
    }

    @Test
    public void chipsArrivingAfterTheProductsKeepEveryProductInItsCell() throws Exception {
        // StubData.delay is given the List/ path; the two products' prices must still show in
        // order, 328000 then 410000.
        StubData.delay(server, "List/");
        openCategory(0, 3);
        assertEquals(Arrays.asList(328000L, 410000L), prices());
    }

    @Test
    public void specialSalesListOnlyDiscountedProductsAndItsChipsKeepToThem() throws Exception {
        host.start(host.launcherIntent());
        steps("wait", "click button_categoryChooser_women", "wait", "click button_homeCategory_specialSales", "wait");
        assertEquals(1 + 11 + 1, rows());
        RecyclerView list = (RecyclerView) host.findById("rv_productList");
        // Child 0 is skipped; a cell without a badge view passes, but any badge that is present
        // must be showing.
        for (int i = 1; i < list.getChildCount(); i++) {
            View badge = list.getChildAt(i).findViewById(R.id.iv_productItem_discountBadge);
            assertTrue(badge == null || badge.isShown());
        }
        // Each cell must show an original price next to the discounted one.
        assertFalse(host.texts("rv_productList", "tv_itemProduct_primaryPrice").contains(""));

        // A chip here narrows the special sales to one category, and both the toolbar title and
        // the single product show it.
        host.findByText("rv_productList", "کیف زنانه").performClick();
        steps("wait");
        assertEquals(Arrays.asList("فروش ویژه در کیف زنانه"), host.texts("toolbar_productList", "tv_digiToolbar_title"));
        assertEquals(Arrays.asList("کیف دستی چرم زنانه"), host.texts("rv_productList", "tv_itemProductSmallGrid_titleSecondary"));
    }
}
