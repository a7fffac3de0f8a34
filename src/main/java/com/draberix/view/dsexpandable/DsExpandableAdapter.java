/*
 * Contract that a client implements to supply header and child data by position (counts, titles
 * and an image URL) and to receive header click, header long-press and child click callbacks
 * relayed by DsExpandableView.
 */
package com.draberix.view.dsexpandable;

public abstract class DsExpandableAdapter {


    public abstract int getHeadersItemCount();

    public abstract int getChildItemCount(int headerPos);


    public abstract String getHeaderTitle(int headerPos);

    public abstract String getHeaderImageUrl(int headerPos);

    public abstract String getChildTitle(int headerPos, int childPos);

    public abstract void onHeaderItemClick(int headerPos);

    public abstract void onHeaderItemLongPress(int headerPos);

    public abstract void onChildItemClick(int headerPos, int childPos);
}
