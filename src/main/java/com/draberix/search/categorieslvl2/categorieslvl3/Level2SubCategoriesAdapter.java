/*
 * Lists the level-3 titles of one level-2 category, always followed by one fixed view-all row.
 * Tapping a regular row pushes a product list searched by that row's id and title. The view-all
 * row searches by parentCategory instead, so setParentCategory has to be called before that row
 * can be tapped.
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
import com.draberix.common.datamodels.viewmodel.Level3CategoryViewModel;
import com.draberix.list.ProductListGateWay;
import com.draberix.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class Level2SubCategoriesAdapter extends RecyclerView.Adapter<Level2SubCategoriesAdapter.CategoryTitleViewHolder> {

    private List<Level3CategoryViewModel> categories = new ArrayList<>();
    private Context context;
    /**
     * Synthetic row with id ID_VIEW_ALL and a fixed title, built once in the constructor and
     * always shown last.
     */
    private Level3CategoryViewModel viewAllItem;
    private Level2CategoryViewModel parentCategory;

    public Level2SubCategoriesAdapter(Context context) {
        this.context = context;
        viewAllItem = new Level3CategoryViewModel();
        viewAllItem.setTitle("مشاهده همه");
        viewAllItem.setId(CategoriesLevel3Fragment.ID_VIEW_ALL);
    }

    public void setCategories(List<Level3CategoryViewModel> categories) {
        // Keeps the caller's list reference, then rebinds every row.
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public CategoryTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category_title, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryTitleViewHolder holder, int position) {
        // The last index equals categories.size() and shows view-all. Example: 3 categories give a
        // count of 4; positions 0–2 are real rows and 3 is view-all.
        if (position < getItemCount() - 1)
            holder.bindCategory(categories.get(position));
        else
            holder.bindCategory(viewAllItem);
    }

    @Override
    public int getItemCount() {
        // The extra row is view-all, so even an empty list shows one row.
        return categories.size() + 1;
    }


    public class CategoryTitleViewHolder extends RecyclerView.ViewHolder {

        private TextView categoryTitleTextView;

        public CategoryTitleViewHolder(View itemView) {
            super(itemView);
            categoryTitleTextView = (TextView) itemView;
        }

        public void bindCategory(Level3CategoryViewModel level3CategoryViewModel) {
            categoryTitleTextView.setText(level3CategoryViewModel.getTitle());
            itemView.setOnClickListener(view -> {
                // Any item whose id equals ID_VIEW_ALL, ignoring case, takes the view-all branch;
                // getId must not return null.
                if (!level3CategoryViewModel.getId().equalsIgnoreCase(CategoriesLevel3Fragment.ID_VIEW_ALL))
                    MainActivity.getInstance().pushFragment(ProductListGateWay.searchByCategory(level3CategoryViewModel.getId(), level3CategoryViewModel.getTitle()));
                else {//view all
                    // Searches by the level-2 parent's id and title; parentCategory is null until
                    // setParentCategory is called.
                    MainActivity.getInstance().pushFragment(ProductListGateWay.searchByCategory(parentCategory.getId(), parentCategory.getTitle()));
                }
            });
        }
    }

    public void setParentCategory(Level2CategoryViewModel parentCategory) {
        this.parentCategory = parentCategory;
    }
}
