/*
 * Shows the titles of one level-1 category's level-2 children as a recycler list whose data is
 * taken from the level-1 model at construction. Tapping a title opens a CategoriesLevel3Fragment
 * through MainActivity, passing the whole level-1 model, the tapped position and the title view's
 * raw screen coordinates. It then records that position in invisibleItemPosition, which other code
 * reads through getInvisibleItemPosition.
 */
package com.draberix.search.categorieslvl2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.common.datamodels.viewmodel.Level1CategoryViewModel;
import com.draberix.common.datamodels.viewmodel.Level2CategoryViewModel;
import com.draberix.main.MainActivity;
import com.draberix.search.SharedElementCallBack;
import com.draberix.search.categorieslvl2.categorieslvl3.CategoriesLevel3Fragment;
import com.draberix.view.Util;

import java.util.ArrayList;
import java.util.List;

public class Level1SubCategoriesAdapter extends RecyclerView.Adapter<Level1SubCategoriesAdapter.CategoryTitleViewHolder> {

    /**
     * The empty list is replaced in the constructor by the model's own list, so rows reflect
     * whatever that list holds at bind time.
     */
    private List<Level2CategoryViewModel> categories = new ArrayList<>();
    private Context context;
    /**
     * Stays -1 until the first tap; afterwards it holds the adapter position of the most recently
     * tapped title.
     */
    private int invisibleItemPosition = -1;
    private Level1CategoryViewModel level1CategoryViewModel;

    public Level1SubCategoriesAdapter(Context context, Level1CategoryViewModel level1CategoryViewModel) {
        this.context = context;
        this.level1CategoryViewModel = level1CategoryViewModel;
        categories = level1CategoryViewModel.getLevel2CategoryViewModels();
    }

    @Override
    public CategoryTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category_title, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryTitleViewHolder holder, int position) {
        holder.bindCategory(categories.get(position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public int getInvisibleItemPosition() {
        return invisibleItemPosition;
    }

    public class CategoryTitleViewHolder extends RecyclerView.ViewHolder {

        private TextView categoryTitleTextView;

        public CategoryTitleViewHolder(View itemView) {
            super(itemView);
            // The root of item_category_title must itself be a TextView, or this cast throws
            // ClassCastException.
            categoryTitleTextView = (TextView) itemView;
        }

        public void bindCategory(Level2CategoryViewModel level2CategoryViewModel) {
            categoryTitleTextView.setText(level2CategoryViewModel.getTitle());
            // The listener is set again on every bind, and getAdapterPosition is read when the
            // click happens, so a recycled holder reports its current row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The raw x/y of the tapped title and its position go into the new fragment's
                    // arguments; the callback makes this title visible again once the shared
                    // element comes back.
                    MainActivity.getInstance().addFragment(CategoriesLevel3Fragment.newInstance(level1CategoryViewModel,
                            getAdapterPosition(), Util.getXRaw(categoryTitleTextView),
                            Util.getYRaw(categoryTitleTextView), new SharedElementCallBack() {
                                @Override
                                public void onSharedElementReturned() {
                                    categoryTitleTextView.setVisibility(View.VISIBLE);
                                }
                            }));
                    categoryTitleTextView.setVisibility(View.VISIBLE);
                    // The position is stored only after the fragment has been added.
                    invisibleItemPosition = getAdapterPosition();
                }
            });
        }
    }
}
