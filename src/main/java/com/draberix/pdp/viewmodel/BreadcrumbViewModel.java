package com.draberix.pdp.viewmodel;

/**
 * One step of a category path: id, title, site url (starting with '/') and whether it is the
 * page being shown.
 */
public class BreadcrumbViewModel {

    private String id;

    private String title;

    private String url;

    private boolean currentPage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(boolean currentPage) {
        this.currentPage = currentPage;
    }
}
