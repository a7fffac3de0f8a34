/*
 * Persists search keywords in a private SharedPreferences file as one string in which every
 * keyword is followed by "/", oldest first. Saving a keyword first deletes any case-insensitive
 * match already stored and then appends it, so the end of the string is always the newest search.
 * Readers split that string again. getSearchHistories returns up to three keywords, newest first,
 * and getAutoCompleteSearchHistories returns every stored keyword that contains the typed text, in
 * stored order. Every instance reads and writes the same file, so separate instances share one
 * history.
 */
package com.draberix.view.search;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

public class HistoryManager {

    private static final String SHP_SEARCH_HISTORY = "search_history";
    /**
     * The value under this key looks like "shoes/bags/hats/", with the trailing "/" kept after the
     * last entry.
     */
    private static final String KEY_SEARCH_HISTORIES = "search_histories";
    private SharedPreferences sharedPreferences;
    Context context;

    public HistoryManager(Context context) {

        sharedPreferences = context.getSharedPreferences(SHP_SEARCH_HISTORY, Context.MODE_PRIVATE);
        this.context = context;

    }

    /**
     * Moves a keyword to the newest position. For example, with "shoes/bags/hats/" stored, saving
     * "Bags" matches "bags" ignoring case, removes it to leave "shoes/hats/", then appends to give
     * "shoes/hats/Bags/", so the new spelling replaces the old one.
     */
    public void saveSearchHistory(String keyword) {
        String historiesString = sharedPreferences.getString(KEY_SEARCH_HISTORIES, "");
        String[] histories = {};
        if (!historiesString.isEmpty()) {
            histories = historiesString.split("/");
        }
        if (!historiesString.isEmpty()) {
            for (int i = 0; i < histories.length; i++) {
                if (keyword.equalsIgnoreCase(histories[i])) {
                    remove(histories[i]);
                    // Stops after the first match, since earlier saves keep at most one
                    // case-insensitive copy of each keyword.
                    break;
                }
            }
        }

        save(keyword);

    }

    private void save(String keyword) {
        String historiesString = sharedPreferences.getString(KEY_SEARCH_HISTORIES, "");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Appending with a trailing "/" gives every entry a terminator, which remove depends on to
        // find whole entries.
        editor.putString(KEY_SEARCH_HISTORIES, historiesString + keyword + "/");
        editor.apply();
    }

    private void remove(String keyword) {
        String historiesString = sharedPreferences.getString(KEY_SEARCH_HISTORIES, "");
        if (!historiesString.isEmpty() && historiesString.contains(keyword)) {
            // The leading "/" makes the first entry look like the rest, so "/" + keyword + "/"
            // matches whole entries only and "bag" never matches inside "bags".
            String padded = "/" + historiesString;
            int index = padded.indexOf("/" + keyword + "/");
            if (index >= 0) {
                // Tracing "/shoes/bags/hats/" and "bags": index is 6, substring(1, 7) gives
                // "shoes/", substring(12) gives "hats/", joined as "shoes/hats/".
                historiesString = padded.substring(1, index + 1) + padded.substring(index + keyword.length() + 2);
            }
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_SEARCH_HISTORIES, historiesString);
        editor.apply();
    }

    private Stack<String> getSearchStack() {
        String historiesString = sharedPreferences.getString(KEY_SEARCH_HISTORIES, "");
        String[] histories = {};
        if (!historiesString.isEmpty()) {
            histories = historiesString.split("/");
        }
        Stack<String> searchStack = new Stack<>();
        // Entries are pushed oldest first, so the top of the stack is the newest keyword.
        Collections.addAll(searchStack, histories);
        return searchStack;
    }

    public List<String> getSearchHistories() {
        Stack<String> searchStack = getSearchStack();
        List<String> searchHistories = new ArrayList<>();
        int limit = 3;
        // Pops at most three times. "a/b/c/d/" yields [d, c, b], and fewer entries yield a shorter
        // list.
        for (int i = 0; i < limit; i++) {
            if (!searchStack.isEmpty()) {
                searchHistories.add(searchStack.pop());

            }
        }
        return searchHistories;
    }

    public List<String> getAutoCompleteSearchHistories(String keyword) {

        String historiesString = sharedPreferences.getString(KEY_SEARCH_HISTORIES, "");
        // split drops the empty string after the final "/". An empty store splits into one empty
        // entry, which a non-empty keyword never matches.
        String[] histories = historiesString.split("/");
        List<String> searchHistories = new ArrayList<>();
        for (int i = 0; i < histories.length; i++) {

            searchHistories.add(histories[i]);
        }
        List<String> filteredSearchHistories = new ArrayList<>();
        for (int i = 0; i < searchHistories.size(); i++) {

            // Substring matching is case-sensitive, and matches keep stored order, oldest first.
            if (searchHistories.get(i).contains(keyword)) {
                filteredSearchHistories.add(searchHistories.get(i));
            }
        }
        return filteredSearchHistories;
    }
}
