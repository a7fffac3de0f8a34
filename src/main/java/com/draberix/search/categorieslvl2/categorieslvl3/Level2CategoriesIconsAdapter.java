/*
 * Shows level-2 categories as a horizontal row of icons with titles, where exactly the selected
 * position is drawn at full opacity and the rest are dimmed to 0.2. A tap moves the selection,
 * rebinds the old and new rows, and then passes the tapped model and its position to the
 * OnCategoryClick listener supplied by the owner.
 */
package com.draberix.search.categorieslvl2.categorieslvl3;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.common.datamodels.viewmodel.Level2CategoryViewModel;
import com.draberix.helper.imageloading.FrescoHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class Level2CategoriesIconsAdapter extends RecyclerView.Adapter<Level2CategoriesIconsAdapter.Level2CategoriesIconViewHolder> {

    private Context context;
    private List<Level2CategoryViewModel> level2CategoryViewModels;
    private OnCategoryClick onCategoryClick;
    /**
     * Position drawn at full opacity; it is set in the constructor and afterwards changed only
     * through setSelectedItemPos.
     */
    private int selectedItemPos;


    public Level2CategoriesIconsAdapter(Context context, List<Level2CategoryViewModel> level2CategoryViewModels,
                                        OnCategoryClick onCategoryClick, int selectedPos) {
        this.context = context;
        this.level2CategoryViewModels = level2CategoryViewModels;
        this.onCategoryClick = onCategoryClick;
        selectedItemPos = selectedPos;
    }


    @Override
    public Level2CategoriesIconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Level2CategoriesIconViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category_level2_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(Level2CategoriesIconViewHolder holder, int position) {
        // Visibility is reset to VISIBLE on every bind, so a recycled item never keeps a hidden
        // state.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.bindCategoryLevel2(level2CategoryViewModels.get(position));
    }

    @Override
    public int getItemCount() {
        return level2CategoryViewModels.size();
    }

    public class Level2CategoriesIconViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView simpleDraweeView;
        private TextView categoryTitleTv;
        private View container;

        public Level2CategoriesIconViewHolder(View itemView) {
            super(itemView);
            simpleDraweeView = (SimpleDraweeView) itemView.findViewById(R.id.simpleDraweeView_itemCategoryIcon);
            categoryTitleTv = (TextView) itemView.findViewById(R.id.tv_itemCategoryIcon_categoryTitle);
            container = itemView.findViewById(R.id.relative_itemCategoryIcon);
        }


        public void bindCategoryLevel2(Level2CategoryViewModel level2CategoryViewModel) {
            FrescoHelper.setImageUrl(simpleDraweeView, level2CategoryViewModel.getIconUrl());
            categoryTitleTv.setText(level2CategoryViewModel.getTitle());

            // Compares the holder's current adapter position with the selection: a match gets
            // alpha 1, anything else gets 0.2.
            if (getAdapterPosition() == selectedItemPos) {//selected
                container.setAlpha(1f);
            } else {
                container.setAlpha(0.2f);
            }

            // The lambda captures this bind's model, while the position is read at click time.
            itemView.setOnClickListener(view -> {
                // The selection is moved before the listener runs, so the highlight updates even
                // if the listener scrolls the row.
                setSelectedItemPos(getAdapterPosition());
                onCategoryClick.onCategoryClick(level2CategoryViewModel, getAdapterPosition());
            });

        }
    }

    public void setSelectedItemPos(int pos) {
        // Only the old and new rows are rebound. Example: moving from 1 to 4 redraws row 4 at
        // alpha 1 and row 1 at 0.2. Tapping the already-selected row notifies the same position
        // twice.
        int pre = this.selectedItemPos;
        this.selectedItemPos = pos;
        notifyItemChanged(selectedItemPos);
        notifyItemChanged(pre);
    }

    /**
     * Implemented by the owner to react to a tap with the tapped model and its adapter position.
     */
    public interface OnCategoryClick {
        void onCategoryClick(Level2CategoryViewModel level2CategoryViewModel, int position);
    }
}
