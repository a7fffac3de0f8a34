/*
 * An AppCompatSpinner that lists item titles through an ArrayAdapter and applies an optional
 * typeface to both the closed view and the drop-down rows. One internal OnItemSelectedListener
 * compares each selection with selectedPos to set the userActionDone flag passed to the listener.
 * setSelectedPos writes selectedPos before it selects, so that selection arrives with the flag set
 * to false.
 */
package com.draberix.view.custom.simplespinner;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner of titled items. It tells the listener whether a selection came from the user or
 * from setSelectedPos.
 */
public class SimpleSpinner extends AppCompatSpinner {

    private Typeface typeface;
    /**
     * Starts at -1, so the first onItemSelected callback reports userActionDone as true, whatever
     * caused it.
     */
    private int selectedPos = -1;
    private OnSelectedItemChanged onSelectedItemChanged;

    public SimpleSpinner(Context context) {
        super(context);
        init();
    }

    public SimpleSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // True only when the position differs from the last one recorded. After
                // setSelectedPos(2), a callback for 2 reports false and a callback for 3 reports
                // true.
                boolean userActionDone = position != selectedPos;
                selectedPos = position;
                if (onSelectedItemChanged != null) {
                    onSelectedItemChanged.onChange(userActionDone, position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void setItems(List<Item> items) {
        List<String> titles = new ArrayList<>();
        for (Item item : items) {
            titles.add(item.getTitle());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, titles) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                return applyTypeface(super.getView(position, convertView, parent));
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                return applyTypeface(super.getDropDownView(position, convertView, parent));
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    private View applyTypeface(View view) {
        // Only TextView rows are styled. The typeface is read on each getView call, so setTypeface
        // affects rows drawn after it is called.
        if (typeface != null && view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        }
        return view;
    }

    /**
     * Selects the item without counting it as a user action.
     */
    public void setSelectedPos(int position) {
        selectedPos = position;
        // Storing selectedPos before this call is what makes the resulting callback report false.
        setSelection(position, false);
    }

    public void setOnSelectedItemChanged(OnSelectedItemChanged onSelectedItemChanged) {
        this.onSelectedItemChanged = onSelectedItemChanged;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public interface OnSelectedItemChanged {
        void onChange(boolean userActionDone, int selectedPos);
    }
}
