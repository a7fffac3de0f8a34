/*
 * Feeds a RecyclerView a product list with an optional category-chips row at the top and a
 * progress-bar row at the bottom. Position 0 holds the chips when categories are set; product rows
 * follow in the large or small-grid layout chosen by setItemsViewType, and the last position is
 * always the progress row. getItemCount, getItemViewType and onBindViewHolder must agree on this
 * layout, shifting product indexes by one when the chips row is present. Data changes are posted
 * to the RecyclerView rather than notified at once.
 */
package com.draberix.view.products;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draberix.R;
import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.list.viewmodel.SearchCategoryViewModel;
import com.draberix.list.viewmodel.ViewType;
import com.draberix.view.custom.chips.CategoryChips;
import com.draberix.view.custom.chips.ChipsItem;
import com.draberix.view.custom.chips.ProductCategoryChipsAdapter;
import com.draberix.view.products.viewholders.BaseProductItemViewHolder;
import com.draberix.view.products.viewholders.LargeProductItemViewHolder;
import com.draberix.view.products.viewholders.ProgressBarViewHolder;
import com.draberix.view.products.viewholders.SmallGridProductItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ProductViewModel> products = new ArrayList<>();
    private Context context;
    private BaseProductItemViewHolder.OnProductClickListener onProductClickListener;
    private RecyclerView recyclerView;

    /**
     * View type used for every product row; set through setItemsViewType.
     */
    private int itemsViewType;

    /**
     * Read only while binding the progress row; see setMustShowProgressBar.
     */
    private boolean mustShowProgressBar = true;
    private ProductCategoryChipsViewHolder.OnCategoryChipsClickListener onCategoryChipsClickListener;

    private boolean hasCategories = false;

    private List<SearchCategoryViewModel> searchCategories = new ArrayList<>();

    public ProductsListAdapter(Context context, RecyclerView recyclerView, BaseProductItemViewHolder.OnProductClickListener onProductClickListener, ProductCategoryChipsViewHolder.OnCategoryChipsClickListener onCategoryChipsClickListener) {
        this.context = context;
        this.onProductClickListener = onProductClickListener;
        this.recyclerView = recyclerView;
        this.onCategoryChipsClickListener = onCategoryChipsClickListener;
    }

    /**
     * Appends after the existing products, keeping their order, so paging adds rows below those
     * already shown.
     */
    public void addProducts(List<ProductViewModel> products) {
        this.products.addAll(products);
        safeNotifyDatasetChange();
    }

    /**
     * Notifies only when the new list is non-empty; passing null or an empty list turns the chips
     * row off without a notification, so its removal shows at the next data change.
     */
    public void setCategories(List<SearchCategoryViewModel> categories) {

        searchCategories = categories;
        hasCategories = (categories != null && !categories.isEmpty());

        if (hasCategories) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void clear() {
        // The change is posted like the other notifications, so the emptied rows refresh too.
        products = new ArrayList<>();
        safeNotifyDatasetChange();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view;

        switch (viewType) {
            // Only the large and small grid types create product rows, so itemsViewType must be
            // one of them.
            case ViewType.ITEM_TYPE_LARGE:
                view = inflater.inflate(R.layout.item_product_large, parent, false);
                return new LargeProductItemViewHolder(view);
            case ViewType.ITEM_TYPE_SMALL_GRID:
                view = inflater.inflate(R.layout.item_product_small_grid, parent, false);
                return new SmallGridProductItemViewHolder(view);
            case ViewType.ITEM_TYPE_PROGRESS_BAR:
                view = LayoutInflater.from(context).inflate(R.layout.productlist_row_progress_bar, parent, false);
                return new ProgressBarViewHolder(view);
            case ViewType.ITEM_TYPE_PRODUCT_CATEGORIES_CHIPS:
                CategoryChips chips = new CategoryChips(context, null);
                chips.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ProductCategoryChipsViewHolder(chips, onCategoryChipsClickListener);
        }
        // Returned for any view type not handled above.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // With categories, products start at position 1, so position 3 binds products.get(2);
        // without them, position 3 binds products.get(3).
        int mPos = position;
        switch (getItemViewType(position)) {
            case ViewType.ITEM_TYPE_SMALL_GRID:
            case ViewType.ITEM_TYPE_LARGE:
                if (hasCategories) {
                    mPos -= 1;
                }
                ((BaseProductItemViewHolder)holder).bindProduct(products.get(mPos), onProductClickListener);
                break;

            case ViewType.ITEM_TYPE_PROGRESS_BAR:
                if (mustShowProgressBar) {
                    ((ProgressBarViewHolder) holder).show();
                } else {
                    ((ProgressBarViewHolder) holder).hide();
                }
                break;

            case ViewType.ITEM_TYPE_PRODUCT_CATEGORIES_CHIPS:
                ((ProductCategoryChipsViewHolder) holder).bindCategories(searchCategories);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The footer row is counted only when products exist: 3 products with categories give 5
        // rows (chips, three products, progress), 3 without categories give 4, and no products
        // give 0 even when categories are set.
        int count = 0;
        if (!products.isEmpty()) {
            count = products.size() + 1 + (hasCategories ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {

        // The last position is the progress row and position 0 is the chips row when categories
        // exist; every other position uses itemsViewType. With one product and no categories the
        // count is 2, so position 1 is the progress row.
        if (position > 0) {
            int count = getItemCount();
            return (position == count - 1) ? ViewType.ITEM_TYPE_PROGRESS_BAR : itemsViewType;
        } else {
            return hasCategories ? ViewType.ITEM_TYPE_PRODUCT_CATEGORIES_CHIPS : itemsViewType;
        }

    }

    public void setItemsViewType(int itemsViewType) {
        this.itemsViewType = itemsViewType;
        safeNotifyDatasetChange();
    }

    /**
     * Takes effect only when the progress row is next bound, since no change is notified here.
     */
    public void setMustShowProgressBar(boolean mustShowProgressBar) {
        this.mustShowProgressBar = mustShowProgressBar;
    }


    /**
     * Posts notifyDataSetChanged() to the RecyclerView instead of calling it directly.
     */
    public void safeNotifyDatasetChange() {
        // The Runnable runs on a later main-thread message, outside any layout or scroll pass the
        // caller may be inside, so every refresh from this adapter is deferred.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    public static class ProductCategoryChipsViewHolder extends RecyclerView.ViewHolder {

        private OnCategoryChipsClickListener onCategoryChipsClickListener;
        CategoryChips categoryChips;

        public ProductCategoryChipsViewHolder(View itemView, OnCategoryChipsClickListener onCategoryChipsClickListener) {
            super(itemView);

            // The item view must be a CategoryChips, as onCreateViewHolder builds it; any other
            // view fails this cast.
            categoryChips = (CategoryChips) itemView;
            this.onCategoryChipsClickListener = onCategoryChipsClickListener;
        }

        /**
         * Turns each category into a chips item with the same id and title, in the same order, so
         * a clicked chip position indexes straight back into categories. The click listener is
         * attached only when at least one chip exists.
         */
        public void bindCategories(List<SearchCategoryViewModel> categories) {

            final List<SearchCategoryViewModel> searchCategories = categories;

            final List<ChipsItem> chipsItems = new ArrayList<>();

            for (int i = 0; i < categories.size(); i++) {
                ChipsItem chipsItem = new ChipsItem();
                chipsItem.setId(categories.get(i).getId());
                chipsItem.setTitle(categories.get(i).getTitle());
                chipsItems.add(chipsItem);
            }

            if (!chipsItems.isEmpty()) {
                categoryChips.attachCategories(chipsItems, CategoryChips.TYPE.CHIPS);
                categoryChips.setOnItemClickListener(new ProductCategoryChipsAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        onCategoryChipsClickListener.onCategoryChipsClick(searchCategories.get(position));
                    }
                });
            }
        }

        public interface OnCategoryChipsClickListener {
            void onCategoryChipsClick(SearchCategoryViewModel chipsItem);
        }
    }
}
