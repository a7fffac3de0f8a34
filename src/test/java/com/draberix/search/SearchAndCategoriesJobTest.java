package com.draberix.search;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.draberix.main.MainActivity;
import com.draberix.runner.AppJobTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SearchAndCategoriesJobTest extends AppJobTest {

    private static String top() {
        return MainActivity.getInstance().getTopOnStackFragment().getClass().getSimpleName();
    }

    private String text(String id) {
        return ((TextView) host.findById(id)).getText().toString();
    }

    private int items(String id) {
        return ((RecyclerView) host.findById(id)).getAdapter().getItemCount();
    }

    private void openSearchTab() throws Exception {
        steps("start .main.MainActivity", "wait", "click \"جستجو\"", "wait");
    }

    /** The keyboard's search key in the search box. */
    private void searchKey() throws Exception {
        ((TextView) host.findById("et_toolbarSearch_searchBox")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        steps("wait");
    }

    /** The voice button, then the recognizer's answer coming back to the activity. */
    private void speak(String words, int resultCode) throws Exception {
        steps("click iv_toolbarSearch_voiceSearchButton");
        Intent said = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList(words)));
        shadowOf(host.top()).receiveResult(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), resultCode, said);
        steps("wait");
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
        steps("type et_toolbarSearch_searchBox جین");
        searchKey();
        assertEquals("ProductListFragment", top());
        assertEquals("جین", text("tv_digiToolbar_title"));
        steps("back", "wait", "type et_toolbarSearch_searchBox ");
        assertEquals("جین", text("tv_itemSearchHistory_keyword"));

        speak("کیف", Activity.RESULT_OK);
        assertEquals("ProductListFragment", top());
        assertEquals("کیف", text("tv_digiToolbar_title"));
    }

    @Test
    public void anEmptyKeywordAndACancelledVoiceSearchOpenNothing() throws Exception {
        openSearchTab();
        searchKey();
        assertEquals("SearchAndCategoriesFragment", top());
        speak("کیف", Activity.RESULT_CANCELED);
        assertEquals("SearchAndCategoriesFragment", top());
    }
}
