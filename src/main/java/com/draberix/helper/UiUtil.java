/*
 * Helpers that restyle text inside Material widgets and attach infinite-scroll triggers to scroll
 * views. The font helpers walk fixed child levels of a TabLayout or TextInputLayout and set the
 * TypeFaceHelper typeface with index 4 on the TextViews they find there. The scroll helpers
 * register a listener that calls OnLoadMoreListener.onLoadMore whenever the view is scrolled to
 * its bottom.
 */
package com.draberix.helper;

import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberix.helper.typography.TypeFaceHelper;
import com.draberix.pdp.observableScrollView.ObservableScrollView;
import com.draberix.pdp.observableScrollView.ObservableScrollViewCallbacks;
import com.draberix.pdp.observableScrollView.ScrollState;

public class UiUtil {
  
  
  private static final String TAG = "UiUtil";
  
  /**
   * Assumes the TabLayout's first child is a ViewGroup holding one ViewGroup per tab. Only
   * TextViews directly inside each tab are changed. Tabs added after this call keep their old
   * font, so call it once the tabs exist.
   */
  public static void changeTabLayoutFont(TabLayout mTabLayout) {
    ViewGroup viewGroup = (ViewGroup) mTabLayout.getChildAt(0);
    final int tabsCount = viewGroup.getChildCount();
    for (int j = 0; j < tabsCount; j++) {
      ViewGroup tabViewGroup = (ViewGroup) viewGroup.getChildAt(j);
      final int tabChildsCount = tabViewGroup.getChildCount();
      for (int i = 0; i < tabChildsCount; i++) {
        View tabViewChild = tabViewGroup.getChildAt(i);
        if (tabViewChild instanceof TextView) {
          ((TextView) tabViewChild).setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
        }
      }
    }
  }
  
  /**
   * Only TextViews exactly two levels below the layout are restyled; direct TextView children and
   * deeper ones are skipped. Views added after this call are not touched.
   */
  public static void changeErrorFont(TextInputLayout mTextInputLayout) {
    final int groupCount = mTextInputLayout.getChildCount();
    for (int i = 0; i < groupCount; i++) {
      final View psuedoViewGroup = mTextInputLayout.getChildAt(i);
      if (psuedoViewGroup instanceof ViewGroup) {
        final int subViewsCount = ((ViewGroup) psuedoViewGroup).getChildCount();
        for (int j = 0; j < subViewsCount; j++) {
          if (((ViewGroup) psuedoViewGroup).getChildAt(j) instanceof TextView) {
            ((TextView) ((ViewGroup) psuedoViewGroup).getChildAt(j)).setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
          }
        }
      }
    }
    
  }
  
  /**
   * setOnScrollChangeListener replaces any listener already set on this view. onLoadMore fires on
   * every scroll event at the bottom, not just once, so the listener must tolerate repeated calls,
   * for example by ignoring them while a load is running.
   */
  public static void nestedScrollViewInfiniteScrollProvider(NestedScrollView nestedScrollView , OnLoadMoreListener onLoadMoreListener) {
    nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(NestedScrollView v , int scrollX , int scrollY , int oldScrollX , int oldScrollY) {
        try {
          // The bottom is reached when scrollY is at least the child height minus the viewport
          // height. For example, with a child of 2400 and a view of 800, scrollY 1600 triggers.
          // The height checks skip views not yet laid out, and a missing child throws an exception
          // that the catch below logs.
          if (nestedScrollView.getScrollY() >= ((nestedScrollView.getChildAt(0).getHeight() - nestedScrollView.getHeight())) && nestedScrollView.getChildAt(0).getHeight() > 0 && nestedScrollView.getHeight() > 0) {
            Log.i(TAG , "ScrollY=> " + nestedScrollView.getScrollY());
            Log.i(TAG , "NestedScrollChildHeight=> " + nestedScrollView.getChildAt(0).getHeight());
            Log.i(TAG , "NestedScrollHeight=> " + nestedScrollView.getHeight());
            onLoadMoreListener.onLoadMore();
          }
        } catch (Exception ex) {
          Log.e(TAG , "nestedScrollViewInfiniteScrollProvider: " + ex.toString());
        }
      }
    });
  }
  
  /**
   * Uses the same bottom test as the NestedScrollView helper but registers through
   * addScrollViewCallbacks. It reads the view's own scroll position instead of the scrollY
   * argument. The two motion callbacks do nothing.
   */
  public static void observableScrollViewProvider(ObservableScrollView observableScrollView , OnLoadMoreListener onLoadMoreListener) {
    observableScrollView.addScrollViewCallbacks(new ObservableScrollViewCallbacks() {
      @Override
      public void onScrollChanged(int scrollY , boolean firstScroll , boolean dragging) {
        try {
          if (observableScrollView.getScrollY() >= ((observableScrollView.getChildAt(0).getHeight() - observableScrollView.getHeight())) && observableScrollView.getChildAt(0).getHeight() > 0 && observableScrollView.getHeight() > 0) {
            Log.i(TAG , "ScrollY=> " + observableScrollView.getScrollY());
            Log.i(TAG , "NestedScrollChildHeight=> " + observableScrollView.getChildAt(0).getHeight());
            Log.i(TAG , "NestedScrollHeight=> " + observableScrollView.getHeight());
            onLoadMoreListener.onLoadMore();
          }
        } catch (Exception ex) {
          Log.e(TAG , "nestedScrollViewInfiniteScrollProvider: " + ex.toString());
        }
      }
      
      @Override
      public void onDownMotionEvent() {
        
      }
      
      @Override
      public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        
      }
    });
  }
  
}
