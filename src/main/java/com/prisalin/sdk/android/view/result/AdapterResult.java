/*
 * Lists result rows in a ListView, binding each row's title and description into a reused or
 * freshly inflated item layout.
 */
package com.prisalin.sdk.android.view.result;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdapterResult extends ArrayAdapter<ResultRow> {

    /**
     * Own copy of the rows. getCount and getView read this list, not the one handed to the
     * ArrayAdapter superclass, so setItems must be used to change the content.
     */
    private ArrayList<ResultRow> items;
    private int resourceId;

    public AdapterResult(@NonNull Context context,
                         int resource,
                         @NonNull List<ResultRow> items) {

        super(context, resource, items);
        resourceId = resource;
        this.items = new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public void setItems(List<ResultRow> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Inflates the given layout only when no view is being recycled; the layout must hold the
        // two text views that ResultRow looks up.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(resourceId, parent, false);
        }
        ResultRow resultRow = items.get(position);
        resultRow.setTitleText(convertView);
        resultRow.setDescriptionText(convertView);
        return convertView;
    }
}
