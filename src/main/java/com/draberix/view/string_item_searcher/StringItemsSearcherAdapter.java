/*
 * A RecyclerView adapter that displays a filtered copy of a string list and reports clicks as
 * indices into the unfiltered list. filter rebuilds the displayed list by case-insensitive
 * substring match. Each click maps the displayed row back to its original index by matching equal
 * strings in order.
 */
package com.draberix.view.string_item_searcher;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberix.R;

import java.util.ArrayList;

public class StringItemsSearcherAdapter extends RecyclerView.Adapter<StringItemsSearcherAdapter.ViewHolder> {
    private ArrayList<String> strings;
    private ArrayList<String> filteredStrings;
    private OnItemClick onItemClick;

    public StringItemsSearcherAdapter(ArrayList<String> strings, OnItemClick onItemClick) {
        this.strings = strings;
        // The copy means filtering never changes the caller's list.
        filteredStrings = new ArrayList<>(this.strings);
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simpe_text_view, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.textView.setText(filteredStrings.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // Map the filtered position back to its index in the full list
                    int adapterPosition = holder.getAdapterPosition();
                    // NO_POSITION means the holder no longer maps to a row, for example during a
                    // data change, so the click is dropped.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    String selected = filteredStrings.get(adapterPosition);
                    // Counts equal strings above the clicked row. For strings [A,B,A] filtered by
                    // "a" into [A,A], a click on row 1 gives occurrence 1, so the loop below skips
                    // index 0 and reports 2.
                    int occurrence = 0;
                    for (int i = 0; i < adapterPosition; i++) {
                        if (filteredStrings.get(i).equals(selected)) {
                            occurrence++;
                        }
                    }
                    int selectedItemPosition = 0;
                    // Compares exactly and picks the matching occurrence, so duplicates map to
                    // their own index; with no hit it reports 0.
                    for (int i = 0; i < strings.size(); i++) {
                        if (strings.get(i).equals(selected)) {
                            if (occurrence == 0) {
                                selectedItemPosition = i;
                                break;
                            }
                            occurrence--;
                        }
                    }

                    onItemClick.onClick(selectedItemPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredStrings.size();
    }

    public void filter(String input) {
        // Both sides are lowercased, so "PP" matches "Apple". Empty input restores a full copy in
        // the original order.
        if (!input.isEmpty()) {
            filteredStrings.removeAll(filteredStrings);
            for (int i = 0; i < strings.size(); i++) {
                if (strings.get(i).toLowerCase().contains(input.toLowerCase()))
                    filteredStrings.add(strings.get(i));
            }
        } else {
            filteredStrings = new ArrayList<>(strings);
        }
        // Every visible row is rebound, so the click mapping always reads the current
        // filteredStrings.
        notifyDataSetChanged();

    }

    /**
     * Holds the row's text view, looked up once per holder instead of on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_itemSimpleTextView);

        }
    }

    public interface OnItemClick {
        void onClick(int position);
    }

}
