/*
 * A tappable box that shows the chosen string, or a title when nothing is chosen. Every
 * constructor routes through parseAttributes, which requires an AppCompatActivity context, reads
 * the hint and title, and then inflates the view. When a list has been attached, a tap opens
 * SpinnerWithSearchFragment over the activity content. A row picked there comes back through
 * onSelectedItemChange, which updates the text and notifies the optional listener. The strings
 * list and selectedItemPosition are the state shared between the list, the picker and the
 * displayed text.
 */
package com.draberix.view.string_item_searcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.view.Util;

import java.util.ArrayList;

public class SpinnerWithSearch extends RelativeLayout {
    private static final String TAG = "StringItemsSearcher";
    private TextView selectedItemTextView;
    private ArrayList<String> strings = new ArrayList<>();
    /**
     * Starts at NO_ITEM_SELECTED (-1), so the title is shown until something is picked.
     */
    private int selectedItemPosition = NO_ITEM_SELECTED;
    private String hint;
    private String title;
    public static final int NO_ITEM_SELECTED = -1;
    private OnSelectedItemChangeListener selectedItemChangeListener;
    /**
     * Replaced by a fresh picker on every tap, so it always refers to the most recently opened
     * one.
     */
    private SpinnerWithSearchFragment fragment;

    public SpinnerWithSearch(Context context) {
        super(context);
        // With no attributes, hint and title fall back to the defaults set in parseAttributes.
        parseAttributes(null);
    }

    public SpinnerWithSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(attrs);
    }

    public SpinnerWithSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(attrs);
    }

    private void setupView() {
        // With attachToRoot true, inflate returns this view itself, so the background, padding and
        // click listener below apply to the whole spinner.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_spinner_with_search, this, true);
        selectedItemTextView = (TextView) findViewById(R.id.tv_spinnerWithSearch);
        selectedItemTextView.setText(title);
        rootView.setBackgroundResource(R.drawable.shape_spinner);
        // A fixed 8 dp inset is converted to pixels by Util, so the spacing looks the same across
        // screen densities.
        int padding = Util.dpToPx(getContext(), 8);
        rootView.setPadding(padding, padding, padding, padding);
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until attachStrings has supplied a non-empty list, taps do nothing.
                if (strings.size() > 0) {
                    fragment = SpinnerWithSearchFragment.newInstance(strings, hint);
                    fragment.setOnItemClick(new StringItemsSearcherAdapter.OnItemClick() {
                        @Override
                        public void onClick(int selectedItemPosition) {
                            onSelectedItemChange(selectedItemPosition);
                        }
                    });

                    // The cast cannot fail here because parseAttributes rejects any other context
                    // type at construction.
                    FragmentTransaction transaction = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
                    // Adding to android.R.id.content lays the picker over the whole activity
                    // content. The back-stack entry is what the fragment's dismiss later pops.
                    transaction.add(android.R.id.content, fragment, null);
                    transaction.addToBackStack(null);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    transaction.commit();
                }
            }
        });
    }

    private void parseAttributes(AttributeSet attrs) {

        // The check runs before inflation, so a wrong host fails as soon as the view is
        // constructed instead of on the first tap.
        if (!(getContext() instanceof AppCompatActivity)) {
            throw new IllegalStateException("Parent activity must be instance of AppCompatActivity");
        }

        TypedArray typedArray = null;
        if (attrs != null) {
            typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SpinnerWithSearch);
            try {
                hint = typedArray.getString(R.styleable.SpinnerWithSearch_spinnerHint);
                title = typedArray.getString(R.styleable.SpinnerWithSearch_spinnerTitle);
            } catch (Exception e) {
                Log.e(TAG, "parseAttributes: " + e.toString());
            } finally {
                // Recycled in finally, so the TypedArray is returned even when reading an
                // attribute throws.
                typedArray.recycle();
            }
        }
        // A missing hint gets a fixed default text, and a missing title becomes empty, so later
        // setText calls never receive null.
        if (hint == null)
            hint = "جستجو کنید...";
        if (title == null)
            title = "";
        // Inflation comes last because setupView shows the already resolved title.
        setupView();
    }


    /**
     * A null or empty list is ignored and the previous list is kept. The reference itself is
     * stored, so the next picker is built from whatever the list holds at tap time. The displayed
     * text is not refreshed here.
     */
    public void attachStrings(ArrayList<String> strings) {
        if (strings == null || strings.size() <= 0)
            return;
        this.strings = strings;
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    /**
     * Sets the selection from code without calling the listener. With an empty list and a position
     * other than -1, the position is stored but the text stays as it was.
     */
    public void setSelectedItem(int position) {
        selectedItemPosition = position;
        if (selectedItemPosition == NO_ITEM_SELECTED)
            selectedItemTextView.setText(title);
        else if (strings != null && !strings.isEmpty())
          selectedItemTextView.setText(strings.get(selectedItemPosition));


        invalidate();
    }

    /**
     * Called by the picker with an index into the full list, not into the filtered rows, so
     * strings.get returns the row the user tapped.
     */
    public void onSelectedItemChange(int selectedItemPosition) {
        this.selectedItemPosition = selectedItemPosition;
        if (selectedItemPosition == NO_ITEM_SELECTED) {
            if (title == null) title = "";
            selectedItemTextView.setText(title);
        } else
            selectedItemTextView.setText(strings.get(selectedItemPosition));

        // The listener is optional; without one, only the text changes.
        if (selectedItemChangeListener != null)
            selectedItemChangeListener.onSelectedItemChange(selectedItemPosition);

    }

    public void setSelectedItemChangeListener(OnSelectedItemChangeListener selectedItemChangeListener) {
        this.selectedItemChangeListener = selectedItemChangeListener;
    }

    public interface OnSelectedItemChangeListener {
        void onSelectedItemChange(int newPosition);
    }
}
