/*
 * Lists products in rows with size pickers, one StyleBoxProductWithSizeSelectorViewHolder per
 * StyleBoxProductViewModel, and hands a single size-change callback to every row. The caller's
 * list is kept by reference, so size-error flags set by the caller or cleared by the rows are read
 * straight from the same model objects. getFirstHasSizeErrorProductPos scans those flags to find
 * the first row that still needs a size.
 */
package com.draberix.stylebox.detail.cart.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.draberix.R;
import com.draberix.stylebox.data.viewmodel.StyleBoxProductViewModel;

import java.util.ArrayList;
import java.util.List;

public class StyleBoxProductsWithSizeSelectorAdapter extends RecyclerView.Adapter<StyleBoxProductWithSizeSelectorViewHolder> {

    private List<StyleBoxProductViewModel> styleBoxProductViewModels = new ArrayList<>();
    private StyleBoxProductWithSizeSelectorViewHolder.StyleBoxProductViewCallback styleBoxViewCallback;

    public StyleBoxProductsWithSizeSelectorAdapter(List<StyleBoxProductViewModel> styleBoxProductViewModels,
                                                   StyleBoxProductWithSizeSelectorViewHolder.StyleBoxProductViewCallback styleBoxViewCallback) {
        // Stored by reference, so the rows and the caller share these model objects and their
        // error flags.
        this.styleBoxProductViewModels = styleBoxProductViewModels;
        this.styleBoxViewCallback = styleBoxViewCallback;
    }

    @Override
    public StyleBoxProductWithSizeSelectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StyleBoxProductWithSizeSelectorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stylebox_product_with_size_selector,
                parent, false), styleBoxViewCallback);
    }

    @Override
    public void onBindViewHolder(StyleBoxProductWithSizeSelectorViewHolder holder, int position) {
        holder.bindStyleBoxProductViewHolder(styleBoxProductViewModels.get(position));
    }

    @Override
    public int getItemCount() {
        return styleBoxProductViewModels.size();
    }

    /**
     * Scans in list order and returns the index of the first model whose size-error flag is set,
     * or -1 when no flag is set or the list is empty; for example, flags false, true, true give 1.
     */
    public int getFirstHasSizeErrorProductPos() {
        int firstHasSizeErrorProductPos = -1;
        for (int i = 0; i < styleBoxProductViewModels.size(); i++) {
            if (styleBoxProductViewModels.get(i).isHasSizeError()) {
                firstHasSizeErrorProductPos = i;
                break;
            }
        }
        return firstHasSizeErrorProductPos;
    }
}
