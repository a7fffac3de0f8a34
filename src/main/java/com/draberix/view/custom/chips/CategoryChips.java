/*
 * A horizontal RecyclerView that owns one ProductCategoryChipsAdapter and passes the items, the
 * display type and the click listener on to it. attachCategories sets both the list and whether it
 * renders as chips or as a breadcrumb.
 */
package com.draberix.view.custom.chips;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.List;

/**
 * A horizontal row of category chips, or of breadcrumb steps.
 */
public class CategoryChips extends RecyclerView {

    public enum TYPE {
        CHIPS, BREADCRUMB
    }

    /**
     * Created with the view and never replaced, so a listener set before or after attachCategories
     * stays in effect.
     */
    private final ProductCategoryChipsAdapter adapter = new ProductCategoryChipsAdapter();

    public CategoryChips(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(adapter);
    }

    public void attachCategories(List<ChipsItem> items, TYPE type) {
        adapter.setItems(items, type);
    }

    public void setOnItemClickListener(ProductCategoryChipsAdapter.OnItemClickListener onItemClickListener) {
        adapter.setOnItemClickListener(onItemClickListener);
    }
}
