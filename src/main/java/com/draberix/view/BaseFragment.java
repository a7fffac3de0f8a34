/*
 * Common fragment base that sets each fragment's view direction from its locale and offers a
 * lazily inflated, reused loading view. Subclasses can override onBackPressed for custom back
 * handling.
 */
package com.draberix.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draberix.R;

public class BaseFragment extends Fragment {

    private View emptyView;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Direction follows the locale, which BaseActivity forces to "fa", so fragment layouts
        // become right-to-left.
        view.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
    }

    /**
     * Inflated once, with no parent, through getContext(), so it is first called while the
     * fragment is attached.
     */
    public View getEmptyView() {

        if (emptyView == null)
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_loading, null);

        return emptyView;
    }

    /**
     * Hook for fragments that need special handling of back presses.
     */
    public void onBackPressed() {
    }
}
