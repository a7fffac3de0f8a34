/*
 * RecyclerView adapter for a flat, searchable list of brands, each row showing a title and a logo.
 * It keeps the full list and a filtered list. Rows are always bound from the filtered list, and
 * filter rebuilds it and refreshes the whole list. Tapping a row pushes a BrandsDetailsFragment
 * for that brand's id through MainActivity.
 */
package com.draberix.brand;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.brand.branddetails.BrandsDetailsFragment;
import com.draberix.common.datamodels.viewmodel.BrandViewModel;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.main.MainActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class BrandsWithoutAlphabetsAdapter extends RecyclerView.Adapter<BrandsWithoutAlphabetsAdapter.ViewHolder> {
    private ArrayList<BrandViewModel> brands = new ArrayList<>();
    /**
     * Holds the rows actually displayed, and getItemCount and onBindViewHolder read only this
     * list. The constructor copies the full list into it, so every brand is shown until filter is
     * called.
     */
    private ArrayList<BrandViewModel> filteredBrands = new ArrayList<>();
    private Context context;
    private String searchKey;
    static final String EXTRA_KEY_ID = "id";


    public BrandsWithoutAlphabetsAdapter(Context context, ArrayList<BrandViewModel> brands, String searchKey) {
        this.context = context;
        // The full list is kept as passed in. The filtered list is a separate ArrayList, so
        // removing rows from it does not touch brands.
        this.brands = brands;
        this.filteredBrands = new ArrayList<>(brands);
        this.searchKey = searchKey;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_brand_with_name, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView brandTitle;
        SimpleDraweeView brandLogo;

        public ViewHolder(View v) {
            super(v);
            brandTitle = (TextView) itemView.findViewById(R.id.tv_brands_brandName);
            brandLogo = (SimpleDraweeView) itemView.findViewById(R.id.simpleDraweeView_brandWithName_logo);
        }
    }

    @Override
    public void onBindViewHolder(final BrandsWithoutAlphabetsAdapter.ViewHolder holder, int position) {
        final BrandViewModel brandViewModel = filteredBrands.get(position);
        // Rows whose id is null get no title, logo or click listener set.
        if (brandViewModel.getId() != null) {
            holder.brandTitle.setText(brandViewModel.getTitle());
            FrescoHelper.setImageUrl(holder.brandLogo, brandViewModel.getLogo());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBrandDetail(brandViewModel.getId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return filteredBrands.size();
    }

    public void showBrandDetail(String id) {
        MainActivity.getInstance().pushFragment(BrandsDetailsFragment.newInstance(id));
    }


    // Matches the keyword against both the title and the English title, ignoring case
    public void filter(String keyWord) {
        if (!keyWord.isEmpty()) {
            // Clears the displayed list in place, then refills it from the full list in original
            // order. Title and English title are both lowercased, so the keyword "Ab" matches a
            // title "abc" or an English title "XAB", and a brand that matches both is still added
            // only once.
            filteredBrands.removeAll(filteredBrands);
            for (int i = 0; i < brands.size(); i++) {
                if (brands.get(i).getTitle().toLowerCase().contains(keyWord.toLowerCase()) || brands.get(i).getEnglishTitle().toLowerCase().contains(keyWord.toLowerCase())) {
                    filteredBrands.add(brands.get(i));
                }
            }

        } else {
            // An empty keyword shows every brand again, as a new copy of the full list.
            filteredBrands = new ArrayList<>(brands);
        }
        // Both branches end in a full refresh, because rows can change anywhere in the list.
        this.notifyDataSetChanged();
    }
}
