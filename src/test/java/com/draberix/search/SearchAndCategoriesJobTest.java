/*
 * Drives the search tab and its category levels through AppHost step lines sent to the stub
 * server, then checks which fragment MainActivity has on top and what the lists and toolbar show.
 * Each test first calls openSearchTab. Every action that loads data is followed by a "wait" step
 * before anything is read, so the server's replies have reached the views.
 */
package com.draberix.search;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.draberix.main.MainActivity;
import com.draberix.runner.AppJobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SearchAndCategoriesJobTest extends AppJobTest {

    /**
     * Compares by simple class name so assertions stay plain strings; it needs
     * MainActivity.getInstance to be set, so a MainActivity must already have been started.
     */
    private static String top() {
        return MainActivity.getInstance().getTopOnStackFragment().getClass().getSimpleName();
    }

    private String text(String id) {
        return ((TextView) host.findById(id)).getText().toString();
    }

    /**
     * Counts the adapter's items rather than laid-out children, so the number does not depend on
     * how many rows fit on the screen.
     */
    private int items(String id) {
        return ((RecyclerView) host.findById(id)).getAdapter().getItemCount();
    }

    /**
     * Starts MainActivity directly, not through the launcher, so the category chooser is skipped.
     */
    private void openSearchTab() throws Exception {
        steps("start .main.MainActivity", "wait", "click \"جستجو\"", "wait");
    }


    @Test
    public void searchTabWalksFromLevel1ThroughLevel2AndLevel3ToTheCategorysProducts() throws Exception {
        openSearchTab();
        assertEquals(3, items("recyclerView_searchAndCategories_categoryTitles"));
        steps("item recyclerView_searchAndCategories_categoryTitles 0", "wait");
        assertEquals("CategoriesLevel2Fragment", top());
        assertEquals("مردانه", text("tv_categoryLevel2_title"));
        assertEquals(2, items("rv_fragmentCategoriesLevel2_subCategories"));
        steps("item rv_fragmentCategoriesLevel2_subCategories 1", "wait");
        assertEquals("CategoriesLevel3Fragment", top());
        assertEquals(1 + 1, items("rv_fragmentCategoriesLevel3_subCategories"));
        steps("item rv_fragmentCategoriesLevel3_subCategories 0", "wait");
        assertEquals("ProductListFragment", top());
        assertEquals("کفش ورزشی", text("tv_digiToolbar_title"));
    }

    @Test
    public void keywordSearchKeepsTheRecentKeywordAndAVoiceResultOpensItsProductList() throws Exception {
        openSearchTab();
        steps("type et_toolbarSearch_searchBox جین", "enter et_toolbarSearch_searchBox", "wait");
        assertEquals("ProductListFragment", top());
        assertEquals("جین", text("tv_digiToolbar_title"));
        // After going back, a type step with nothing after the id brings up the recent keywords,
        // where the earlier search must be listed.
        steps("back", "wait", "type et_toolbarSearch_searchBox ");
        assertEquals("جین", text("tv_itemSearchHistory_keyword"));

        // The say step supplies the recognizer's answer; that word then titles the product list
        // just as a typed keyword does.
        steps("click iv_toolbarSearch_voiceSearchButton", "say کیف", "wait");
        assertEquals("ProductListFragment", top());
        assertEquals("کیف", text("tv_digiToolbar_title"));
    }

    @Test
    public void anEmptyKeywordAndACancelledVoiceSearchOpenNothing() throws Exception {
        openSearchTab();
        // Pressing enter with an empty box must leave SearchAndCategoriesFragment on top.
        steps("enter et_toolbarSearch_searchBox", "wait");
        assertEquals("SearchAndCategoriesFragment", top());
        steps("click iv_toolbarSearch_voiceSearchButton");
        // Hands the top activity a cancelled recognizer result with no data, as if the person
        // closed voice input.
        shadowOf(host.top()).receiveResult(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), Activity.RESULT_CANCELED, null);
        steps("wait");
        assertEquals("SearchAndCategoriesFragment", top());
    }
}
