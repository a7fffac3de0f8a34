/*
 * Drives the brand details RecyclerView, which has a brand header with a category tree and banner
 * slider, a title row, product rows and a loading row. Callers feed it through setBrandDetails,
 * addProducts and removeAllProducts, each of which calls notifyDataSetChanged. setProducts and
 * setLoadingProducts change state without notifying. getItemViewType picks a row type from whether
 * products and brand details are present, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it. Product rows take their type from the shared header view model, so
 * changing its view type changes the product layouts on the next rebind.
 */
package com.draberix.brand.branddetails;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.brand.branddetails.viewmodel.BrandDetailHeaderViewModel;
import com.draberix.brand.branddetails.viewmodel.BrandDetailsViewModel;
import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.helper.typography.TypeFaceHelper;
import com.draberix.list.viewmodel.SortTypeViewModel;
import com.draberix.main.MainActivity;
import com.draberix.pdp.ProductDetailsFragment;
import com.draberix.view.MyOwnItemDecoration;
import com.draberix.view.Util;
import com.draberix.view.custom.CircleProgressBar;
import com.draberix.view.custom.DigiTextView;
import com.draberix.view.custom.simplespinner.Item;
import com.draberix.view.custom.simplespinner.SimpleSpinner;
import com.draberix.view.dsexpandable.DsExpandableView;
import com.draberix.view.slider.Slider;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row layout: 0 is the brand header, 1 the list title, product rows follow, and a progress row
 * comes last. getItemCount() is always products.size() + 3.
 */
public class BrandsDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MyOwnItemDecoration.HeaderListener {

    /**
     * Type 3 builds a plain title TextView (ListTitleViewHolder) in onCreateViewHolder, not a
     * SortAndFilterToolbarViewHolder.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_SORT_AND_FILTER_TOOLBAR = 3;
    public static final int TYPE_PROGRESS_BAR = 4;
    /**
     * Product rows use whatever id the header view model's current view type returns, and only ids
     * 1 and 2 build and bind product holders.
     */
    private static final int TYPE_ITEM_LARGE = 1;
    private static final int TYPE_ITEM_SMALL_GRID = 2;
    private BrandDetailsViewModel brandDetailsViewModel;
    private SortAndFilterToolbarViewHolder.OnProductFilterClick onProductFilterClick;
    private SortAndFilterToolbarViewHolder.OnViewTypeChangerClick onViewTypeChangerClick;
    private SortAndFilterToolbarViewHolder.OnSortTypeChange onSortTypeChange;
    /**
     * Row positions from 2 onward map to indexes in this list when brand details are present.
     */
    private ArrayList<ProductViewModel> products = new ArrayList<>();
    /**
     * This is the caller's object, and its view type is read on every getItemViewType call for
     * product rows.
     */
    private BrandDetailHeaderViewModel brandDetailHeaderViewModel;
    /**
     * The pixel height of the title row, read once from R.dimen.toolbarHeight.
     */
    private int listTitleHeight;
    /**
     * This flag is read only when a progress row binds.
     */
    private boolean isLoadingProducts = false;
    private Context context;

    public BrandsDetailsAdapter(Context context, SortAndFilterToolbarViewHolder.OnProductFilterClick onProductFilterClick, SortAndFilterToolbarViewHolder.OnViewTypeChangerClick onViewTypeChangerClick, SortAndFilterToolbarViewHolder.OnSortTypeChange onSortTypeChange, BrandDetailHeaderViewModel brandDetailHeaderViewModel) {
        this.context = context;
        this.onProductFilterClick = onProductFilterClick;
        this.onViewTypeChangerClick = onViewTypeChangerClick;
        this.onSortTypeChange = onSortTypeChange;
        this.brandDetailHeaderViewModel = brandDetailHeaderViewModel;
        this.listTitleHeight = context.getResources().getDimensionPixelSize(R.dimen.toolbarHeight);

    }

    /**
     * Appends to the current list and rebinds every row, so the progress row moves to the new last
     * position.
     */
    public void addProducts(List<ProductViewModel> productViewModels) {
        products.addAll(productViewModels);
        notifyDataSetChanged();
    }

    public void setProducts(List<ProductViewModel> productViewModels) {
        // The argument must be an ArrayList at runtime, or the cast throws ClassCastException.
        // After that the adapter holds the caller's list object itself, so changes made by either
        // side are shared. No notify is sent, so the caller must trigger a refresh.
        products = (ArrayList<ProductViewModel>) productViewModels;
    }

    public void removeAllProducts() {
        // Clears the list in place. With brand details set, getItemCount drops to 3, giving
        // header, title and progress rows.
        products.clear();
        notifyDataSetChanged();
    }

    public void setBrandDetails(BrandDetailsViewModel brandDetailsViewModel) {
        this.brandDetailsViewModel = brandDetailsViewModel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // Nothing is loaded yet, so all three rows from getItemCount (0 + 3) are progress rows.
        if (products.size() == 0 && brandDetailsViewModel == null) {
            return TYPE_PROGRESS_BAR;
        } else if (products.size() > 0 && brandDetailsViewModel != null) {
            // Both products and brand details are loaded. With 5 products there are 8 rows: 0 is
            // the header, 1 the title, 2 to 6 the products and 7 (5 + 2) the progress row.
            switch (position) {
                case 0:
                    return TYPE_HEADER;
                case 1:
                    return TYPE_SORT_AND_FILTER_TOOLBAR;
                default:

                    if (position == products.size() + 2) {
                        return TYPE_PROGRESS_BAR;
                    }

                    return brandDetailHeaderViewModel.getViewType().getId();
            }
        } else {
            // Exactly one of products and brand details is present here.
            if (products.size() > 0) {

                // Products without brand details are not offset by header and title rows, and only
                // position products.size() is a progress row. With 3 products the count is 6,
                // position 3 is progress, and positions 0 to 2 and 4 to 5 get the product type.
                if (position == products.size()) {
                    return TYPE_PROGRESS_BAR;
                }

                return brandDetailHeaderViewModel.getViewType().getId();

            } else {

                // Brand details without products give 0 header, 1 title and 2 progress, matching
                // the count of 3.
                if (position == 0) {
                    return TYPE_HEADER;
                } else if (position == 1) {
                    return TYPE_SORT_AND_FILTER_TOOLBAR;
                }

                return TYPE_PROGRESS_BAR;
            }
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        switch (i) {
            case TYPE_HEADER:
                // The header view is built with the adapter's stored context rather than the
                // parent's.
                return new HeaderViewHolder(new BrandDetailsHeader(context));
            case TYPE_ITEM_LARGE:
                View largeView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_large, viewGroup, false);
                return new BrandsDetailsAdapter.ItemViewHolder(largeView);
            case TYPE_ITEM_SMALL_GRID:
                View smallView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_small_grid, viewGroup, false);
                return new BrandsDetailsAdapter.ItemViewHolder(smallView);
            case TYPE_SORT_AND_FILTER_TOOLBAR:

                // The title row is built in code with full width, toolbar height and typeface 4
                // from TypeFaceHelper. It is centered vertically and has 16dp side padding
                // converted to pixels.
                TextView view = new TextView(viewGroup.getContext());
                view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, listTitleHeight));
                view.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
                view.setGravity(Gravity.CENTER_VERTICAL);
                int padding = Util.dpToPx(context, 16);
                view.setPadding(padding, 0, padding, 0);

                return new ListTitleViewHolder(view);

            case TYPE_PROGRESS_BAR:
                View layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.productlist_row_progress_bar, viewGroup, false);
                return new BrandsDetailsAdapter.ProgressBarViewHolder(layout);
            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        switch (viewHolder.getItemViewType()) {
            case TYPE_HEADER:

                HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;

                // brandDetailsViewModel is non-null here, because getItemViewType returns the
                // header type only when it is set. The category adapter is created only the first
                // time a holder binds. A recycled header holder keeps the categories it first got,
                // even if setBrandDetails later supplies new ones.
                if (headerViewHolder.dsExpandableView.getDsExpandableAdapter() == null) {

                    BrandDetailsCategoryAdapter brandDetailsCategoryAdapter = new BrandDetailsCategoryAdapter(brandDetailsViewModel.getCategories(), brandDetailsViewModel.getTitle(), brandDetailsViewModel.getId());
                    headerViewHolder.dsExpandableView.setAdapter(brandDetailsCategoryAdapter);

                }

                // With no banners the slider is set to GONE, so it takes no space. Like the
                // category adapter, the slider adapter is set only once per holder.
                if (brandDetailsViewModel.getBannerImageUrls() == null || brandDetailsViewModel.getBannerImageUrls().isEmpty()) {
                    headerViewHolder.slider.setVisibility(View.GONE);
                } else {

                    headerViewHolder.slider.setVisibility(View.VISIBLE);
                    if (headerViewHolder.slider.getAdapter() == null) {
                        headerViewHolder.slider.setAdapter(new BrandBannerSliderAdapter(brandDetailsViewModel.getBannerImageUrls()));
                    }

                }

                break;

            case TYPE_ITEM_LARGE:
            case TYPE_ITEM_SMALL_GRID:
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                // Product rows start after the header and title, so position 2 maps to products[0]
                // and position 6 to products[4].
                ProductViewModel productViewModel = products.get(i - 2);

                itemViewHolder.primaryTitle.setText(productViewModel.getPrimaryTitle());
                itemViewHolder.secondaryTitle.setText(productViewModel.getSecondaryTitle());
                itemViewHolder.discountedPrice.setText(productViewModel.getDiscountedPriceLabel());
                itemViewHolder.pricePrimary.setText(Util.makeTextStrikeThrough(productViewModel.getPrimaryPriceLabel()));
                FrescoHelper.setImageUrl(itemViewHolder.productImageView, productViewModel.getThumbnailUrl());

                // The lambda captures this row's model, so a tap opens the product bound at this
                // bind. Rebinding replaces the listener.
                itemViewHolder.itemView.setOnClickListener(v -> MainActivity.getInstance().pushFragment(ProductDetailsFragment.newInstance(productViewModel.getId())));

                break;
            case TYPE_SORT_AND_FILTER_TOOLBAR:
                ListTitleViewHolder listTitleViewHolder = (ListTitleViewHolder) viewHolder;
                // U+200F, the right-to-left mark, is put before the products label and brand title
                // so bidirectional layout starts the line right-to-left.
                listTitleViewHolder.setListTitle("\u200f" + context.getResources().getString(R.string.brandDetails_products) + " " + brandDetailsViewModel.getTitle());
                break;
            case TYPE_PROGRESS_BAR:
                // INVISIBLE keeps the row's space, so the list does not shift when loading stops.
                // A flag change without a notify shows only on the next bind.
                if (isLoadingProducts) {
                    ((BrandsDetailsAdapter.ProgressBarViewHolder) viewHolder).show();
                } else {
                    ((BrandsDetailsAdapter.ProgressBarViewHolder) viewHolder).hide();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // There are always three rows beyond the products, whichever branch getItemViewType takes.
        return products.size() + 3;
    }

    /**
     * The new value takes effect only when progress rows are next bound, for example after
     * addProducts notifies.
     */
    public void setLoadingProducts(boolean isLoadingProducts) {
        this.isLoadingProducts = isLoadingProducts;
    }

    @Override
    public int getHeaderPosition() {
        // Reports row 1, the title row, to MyOwnItemDecoration as the header position.
        return 1;
    }

    /**
     * Both product layouts share this holder. The view lookups run once per holder, and every bind
     * writes to all five views.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView productImageView;
        private DigiTextView primaryTitle;
        private DigiTextView secondaryTitle;
        private DigiTextView discountedPrice;
        private DigiTextView pricePrimary;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.productImageView = (SimpleDraweeView) itemView.findViewById(R.id.simpleDraweeView_itemProduct);
            this.primaryTitle = (DigiTextView) itemView.findViewById(R.id.tv_itemProduct_titlePrimary);
            this.secondaryTitle = (DigiTextView) itemView.findViewById(R.id.tv_itemProductSmallGrid_titleSecondary);
            this.discountedPrice = (DigiTextView) itemView.findViewById(R.id.tv_itemProduct_discountedPrice);
            this.pricePrimary = (DigiTextView) itemView.findViewById(R.id.tv_itemProduct_primaryPrice);
        }


    }

    /**
     * Looks up the category tree and the slider inside the layout that BrandDetailsHeader
     * inflates.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        private DsExpandableView dsExpandableView;
        private Slider slider;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.dsExpandableView = (DsExpandableView) itemView.findViewById(R.id.ExpandableView_brandDetails);
            this.slider = (Slider) itemView.findViewById(R.id.slider_brandDetailsHeader);

        }
    }

    /**
     * The class is static, so it holds no adapter reference, and everything it needs comes in
     * through its constructor.
     */
    static class SortAndFilterToolbarViewHolder extends RecyclerView.ViewHolder {

        private ImageView filterIconImageView;
        private ImageView viewTypeChangerIcon;
        private SimpleSpinner sortTypeSelectorSpinner;
        private CircleProgressBar sortProgressBar;
        private CircleProgressBar filterProgressBar;
        private View filterButton;


        public SortAndFilterToolbarViewHolder(View itemView, OnProductFilterClick onProductFilterClick, OnViewTypeChangerClick onViewTypeChangerClick, OnSortTypeChange onSortTypeChange, List<SortTypeViewModel> sortTypeViewModels) {
            super(itemView);

            filterIconImageView = (ImageView) itemView.findViewById(R.id.imageView_sortAndFilterToolbar_filterIndicator);
            sortProgressBar = (CircleProgressBar) itemView.findViewById(R.id.progressBar_sortAndFilters_sort);
            filterProgressBar = (CircleProgressBar) itemView.findViewById(R.id.progressBar_sortAndFilters_filter);
            filterButton = itemView.findViewById(R.id.linearLayout_sortAndFilterToolbar_filterSelector);

            filterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onProductFilterClick.onProductFilterButtonClicked();
                }
            });

            viewTypeChangerIcon = (ImageView) itemView.findViewById(R.id.imageView_sortAndFilterToolbar_viewTypeChanger);
            viewTypeChangerIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewTypeChangerClick.onViewTypeChangerClick();
                }
            });

            sortTypeSelectorSpinner = (SimpleSpinner) itemView.findViewById(R.id.spinner_sortAndFilterToolbar_sortTypeSelector);

            // The spinner entries copy sort type titles in list order, so a spinner position is
            // also an index into sortTypeViewModels, which onChange relies on.
            ArrayList<Item> items = new ArrayList<>();

            Item item;

            for (int i = 0; i < sortTypeViewModels.size(); i++) {
                item = new Item();
                item.setTitle(sortTypeViewModels.get(i).getTitle());
                items.add(item);
            }

            sortTypeSelectorSpinner.setItems(items);
            // Position 0 is selected at first, and bindBrandDetailHeaderViewModel later applies
            // the model's stored position.
            sortTypeSelectorSpinner.setSelectedPos(0);
            // Returning false leaves touches unconsumed, so the spinner keeps its own touch
            // handling.
            sortTypeSelectorSpinner.setOnTouchListener((v, event) -> {
                return false;
            });

            // The surrounding layout forwards its clicks to the spinner, so tapping anywhere in
            // the selector area opens it.
            itemView.findViewById(R.id.linearLayout_sortAndFilterToolbar_sortTypeSelector).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortTypeSelectorSpinner.performClick();
                }
            });

            sortTypeSelectorSpinner.setOnSelectedItemChanged(new SimpleSpinner.OnSelectedItemChanged() {
                @Override
                public void onChange(boolean userActionDone, int selectedPos) {

                    // Changes reported with userActionDone false are not forwarded, so only those
                    // flagged as user actions trigger a sort change.
                    if (userActionDone) {
                        onSortTypeChange.onSortTypeChange(sortTypeViewModels.get(selectedPos));
                    }

                }
            });

            sortTypeSelectorSpinner.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));

        }

        /**
         * Applies the model's view type icon, sort position, filter state and loading states. The
         * progress bars use INVISIBLE, so the toolbar keeps its layout either way.
         */
        public void bindBrandDetailHeaderViewModel(BrandDetailHeaderViewModel brandDetailHeaderViewModel) {

            viewTypeChangerIcon.setImageResource(brandDetailHeaderViewModel.getViewType().getIcon());
            sortTypeSelectorSpinner.setSelectedPos(brandDetailHeaderViewModel.getCurrentSelectedSortTypePos());

            if (brandDetailHeaderViewModel.isProductsFiltered()) {
                filterIconImageView.setImageResource(R.drawable.ic_filtered_32dp);
            } else {
                filterIconImageView.setImageResource(R.drawable.ic_filter_32dp);
            }

            if (brandDetailHeaderViewModel.isSortInLoadingState()) {
                sortProgressBar.setVisibility(View.VISIBLE);
            } else {
                sortProgressBar.setVisibility(View.INVISIBLE);
            }

            if (brandDetailHeaderViewModel.isFilterInLoadingState()) {
                filterProgressBar.setVisibility(View.VISIBLE);
            } else {
                filterProgressBar.setVisibility(View.INVISIBLE);
            }
        }

        public interface OnSortTypeChange {
            void onSortTypeChange(SortTypeViewModel sortTypeViewModel);
        }

        public interface OnViewTypeChangerClick {
            void onViewTypeChangerClick();
        }

        public interface OnProductFilterClick {
            void onProductFilterButtonClicked();
        }

    }

    /**
     * The item view itself is the TextView created in onCreateViewHolder.
     */
    public class ListTitleViewHolder extends RecyclerView.ViewHolder {
        private TextView listTitleTv;

        public ListTitleViewHolder(View itemView) {
            super(itemView);
            this.listTitleTv = (TextView) itemView;
        }

        public void setListTitle(String brandName) {
            this.listTitleTv.setText(brandName);
        }
    }

    /**
     * Toggles the visibility of the whole row rather than of a child view.
     */
    public class ProgressBarViewHolder extends RecyclerView.ViewHolder {

        public ProgressBarViewHolder(View itemView) {
            super(itemView);
        }

        public void show() {
            itemView.setVisibility(View.VISIBLE);
        }

        public void hide() {
            itemView.setVisibility(View.INVISIBLE);
        }
    }

}
