/*
 * Binds a list of level-1 categories into grid cells that each show an icon and a title. Tapping a
 * cell pushes a level-2 category screen and hands it the icon's raw screen position, so that
 * screen can fly its own copy of the icon from there. The tapped icon is made invisible and its
 * adapter position is remembered, so the hosting fragment can find that cell again. The icon
 * becomes visible once the level-2 screen reports through its callback that the shared element has
 * returned.
 */
package com.draberix.search;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.common.datamodels.viewmodel.Level1CategoryViewModel;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.main.MainActivity;
import com.draberix.search.categorieslvl2.CategoriesLevel2Fragment;
import com.draberix.view.Util;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CategoryWithIconAdapter extends
        RecyclerView.Adapter<CategoryWithIconAdapter.CategoryWithIconViewHolder> {

    private Context               context;
    private List<Level1CategoryViewModel> level1CategoryViewModels;
    /**
     * Adapter position of the cell whose icon was hidden, or -1 until a cell is tapped. Each tap
     * sets it and nothing here clears it, so it holds the last tapped position.
     */
    private int invisibleItemPosition = -1;

    public CategoryWithIconAdapter(
            Context context,
            List<Level1CategoryViewModel> level1CategoryViewModels) {
        this.context = context;
        this.level1CategoryViewModels = level1CategoryViewModels;
    }

    @Override
    public CategoryWithIconViewHolder onCreateViewHolder(ViewGroup
                                                                  parent,
                                                          int viewType) {

        View view = LayoutInflater.from(context).inflate(
                R.layout.item_category_with_icon, parent, false);
        return new CategoryWithIconViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            CategoryWithIconViewHolder holder, int position) {
        holder.bindCategory(level1CategoryViewModels.get(position));
    }

    @Override
    public int getItemCount() {
        return level1CategoryViewModels.size();
    }

    /**
     * SearchAndCategoriesFragment reads this to find the hidden icon's cell through its layout
     * manager.
     */
    public int getInvisibleItemPosition() {
        return invisibleItemPosition;
    }

    public class CategoryWithIconViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView iconImageView;
        private TextView         categoryTitle;

        public CategoryWithIconViewHolder(View itemView) {
            super(itemView);

            iconImageView =
                    (SimpleDraweeView) itemView.findViewById(
                            R.id.simpleDraweeView_itemCategoryWithIcon);
            categoryTitle = (TextView) itemView.findViewById(R.id.tv_itemCategoryWithIcon);
        }

        public void bindCategory(final Level1CategoryViewModel level1CategoryViewModel) {
            categoryTitle.setText(level1CategoryViewModel.getTitle());
            FrescoHelper.setImageUrl(iconImageView, level1CategoryViewModel.getIconUrl());
            // The listener is replaced on every bind and captures this bind's model, so a recycled
            // holder opens the category it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Rect bounds = new Rect();
                    iconImageView.getFocusedRect(bounds);
                    // The level-2 screen subtracts the status bar height from this raw Y before it
                    // places its copy of the icon.
                    MainActivity.getInstance().pushFragment(CategoriesLevel2Fragment.newInstance
                            (level1CategoryViewModel,
                                    Util.getXRaw(iconImageView),
                                    Util.getYRaw(iconImageView),
                                    new SharedElementCallBack() {
                                        @Override
                                        public void onSharedElementReturned() {
                                            iconImageView.setVisibility(View.VISIBLE);
                                        }
                                    }));
                    // The icon is hidden here while the next screen animates its copy of it
                    iconImageView.setVisibility(View.INVISIBLE);
                    // The position is read at click time rather than at bind time, so it reflects
                    // any items that moved after binding.
                    invisibleItemPosition = getAdapterPosition();
                }
            });
        }
    }
}
