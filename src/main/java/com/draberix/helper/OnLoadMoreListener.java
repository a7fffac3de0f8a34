/*
 * Callback that UiUtil's scroll helpers invoke when a scroll view reaches its bottom edge.
 */
package com.draberix.helper;

public interface OnLoadMoreListener {
  public void onLoadMore();
}
