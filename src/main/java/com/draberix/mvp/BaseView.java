/*
 * Lets a presenter obtain an Android Context from its view.
 */
package com.draberix.mvp;

import android.content.Context;

public interface BaseView {

    Context getViewContext();
}
