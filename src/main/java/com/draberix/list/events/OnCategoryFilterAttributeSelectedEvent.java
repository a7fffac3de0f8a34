/*
 * Mutable holder for a category attribute query string and a category title. The query string
 * starts as null while the title starts empty. toString reports only the query string, so the
 * title never appears in text built from it.
 */
package com.draberix.list.events;

public class OnCategoryFilterAttributeSelectedEvent {

    private String categoryAttributeQueryString;
    private String categoryTitle = "";

    public String getCategoryAttributeQueryString() {
        return categoryAttributeQueryString;
    }

    public void setCategoryAttributeQueryString(String categoryAttributeQueryString) {
        this.categoryAttributeQueryString = categoryAttributeQueryString;
    }

    @Override
    public String toString() {
        return "Category attribute value: " + categoryAttributeQueryString;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }
}
