/*
 * A RecyclerView adapter that builds each row in code as a padded TextView and reports clicks by
 * adapter position. setItems swaps in the list and the display type, then redraws every row. In
 * CHIPS mode each view gets a rounded grey outline, and in BREADCRUMB mode every title except the
 * last gets a trailing arrow.
 */
package com.draberix.view.custom.chips;

import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberix.view.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds chips to a horizontal list. As chips each title sits in a rounded outline; as a
 * breadcrumb the titles are joined by arrows.
 */
public class ProductCategoryChipsAdapter extends RecyclerView.Adapter<ProductCategoryChipsAdapter.ChipViewHolder> {

    private List<ChipsItem> items = new ArrayList<>();
    private CategoryChips.TYPE type = CategoryChips.TYPE.CHIPS;
    private OnItemClickListener onItemClickListener;

    void setItems(List<ChipsItem> items, CategoryChips.TYPE type) {
        // Keeps a reference to the caller's list instead of copying it, so later changes the
        // caller makes appear only after another notify.
        this.items = items;
        this.type = type;
        notifyDataSetChanged();
    }

    void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ChipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int padding = Util.dpToPx(parent.getContext(), 8);
        // The padding is 8 dp on the sides and half of that, 4 dp, on the top and bottom. The
        // margins are 4 dp on every side.
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
        textView.setLayoutParams(params);
        // The outline is added when a view is created, so it follows the type that is current at
        // that moment.
        if (type == CategoryChips.TYPE.CHIPS) {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(Util.dpToPx(parent.getContext(), 16));
            background.setStroke(Util.dpToPx(parent.getContext(), 1), 0xFFBDBDBD);
            textView.setBackground(background);
        }
        return new ChipViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ChipViewHolder holder, int position) {
        String title = items.get(position).getTitle();
        // Every item except the last gets the arrow, so with three crumbs the first two end in the
        // separator.
        if (type == CategoryChips.TYPE.BREADCRUMB && position < items.size() - 1) {
            title = title + "  ‹";
        }
        holder.titleView.setText(title);
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time instead of the position at binding, so a row
                // moved since binding reports its current index. Clicks that arrive during
                // removal, when the position is NO_POSITION, are dropped.
                if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClickListener.onClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ChipViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;

        ChipViewHolder(TextView itemView) {
            super(itemView);
            titleView = itemView;
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
