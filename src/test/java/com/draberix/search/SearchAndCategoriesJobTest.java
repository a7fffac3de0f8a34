package com.draberix.search;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.draberix.main.MainActivity;
import com.draberix.runner.AppJobTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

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
        steps("start .main.MainActivity", "wait");
        ((ViewGroup) host.findById("bottom_navigation")).getChildAt(1).performClick();
        steps("wait");
    }

    @Test
    public void explore() throws Exception {
        openSearchTab();
        System.out.println("L1 " + items("recyclerView_searchAndCategories_categoryTitles"));
        steps("item recyclerView_searchAndCategories_categoryTitles 0", "wait");
        System.out.println("L2 " + top());
        host.printScreen();
        steps("item rv_fragmentCategoriesLevel2_subCategories 0", "wait");
        System.out.println("L3 " + top());
        host.printScreen();
        steps("item rv_fragmentCategoriesLevel3_subCategories 0", "wait");
        System.out.println("LIST " + top());
        host.printScreen();
    }

    @Test
    public void explore2() throws Exception {
        openSearchTab();
        steps("type et_toolbarSearch_searchBox جین");
        ((TextView) host.findById("et_toolbarSearch_searchBox")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        steps("wait");
        System.out.println("KW " + top());
        host.printScreen();
        steps("back", "wait", "type et_toolbarSearch_searchBox ");
        System.out.println("HIST ");
        host.printScreen();
        steps("click iv_toolbarSearch_voiceSearchButton");
        Intent said = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("کیف")));
        shadowOf(host.top()).receiveResult(shadowOf(host.top()).peekNextStartedActivityForResult() == null ? new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH) : shadowOf(host.top()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, said);
        steps("wait");
        System.out.println("VOICE " + top());
        host.printScreen();
    }
}
