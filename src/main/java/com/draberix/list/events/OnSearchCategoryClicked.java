/*
 * Bare holder exposing a public search category field, null until assigned.
 */
package com.draberix.list.events;

import com.draberix.list.viewmodel.SearchCategoryViewModel;

public class OnSearchCategoryClicked {

    public SearchCategoryViewModel searchCategory;

}
