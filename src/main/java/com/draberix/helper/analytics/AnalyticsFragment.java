/*
 * Base fragment that reports a screen view to GAnalytics on every resume, using the name from
 * getFragmentName. A null name skips reporting.
 */
package com.draberix.helper.analytics;

import com.draberix.view.BaseFragment;

public abstract class AnalyticsFragment extends BaseFragment {
  @Override
  public void onResume() {
    super.onResume();
    if (getFragmentName() != null)
      GAnalytics.sendScreenName(getFragmentName());
  }
  
  protected abstract String getFragmentName();
}
