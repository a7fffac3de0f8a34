/*
 * Binds a list of brand view models to a horizontal RecyclerView in which each item view is itself
 * a SimpleDraweeView showing the brand logo. onCreateViewHolder inflates item_brand, and the
 * holder casts that root view directly, so the layout's root must be a SimpleDraweeView. Binding
 * loads the logo through FrescoHelper and sets a click that pushes the brand detail fragment
 * through MainActivity.
 */
package com.draberix.home.categories;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draberix.R;
import com.draberix.brand.branddetails.BrandsDetailsFragment;
import com.draberix.common.datamodels.viewmodel.BrandViewModel;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.main.MainActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class BrandsAdapter extends RecyclerView.Adapter<BrandsAdapter.BrandsViewHolder> {
    private Context context;
    private List<BrandViewModel> brands = new ArrayList<>();

    public BrandsAdapter(Context context, List<BrandViewModel> brands) {
        this.brands = brands;
        this.context = context;
    }

    @Override
    public BrandsViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_brand, parent, false);
        BrandsViewHolder croupViewHolder = new BrandsViewHolder(view);
        return croupViewHolder;
    }

    @Override
    public void onBindViewHolder(BrandsViewHolder holder, int position) {
        // A row with no logo gets its image controller and click listener cleared, so a recycled
        // view does not keep the image or click target of the brand it showed before.
        if (brands.get(position).getLogo() != null) {
            FrescoHelper.setImageUrl(holder.brandImageView,
                    brands.get(position).getLogo());
            holder.brandImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBrandDetail(brands.get(position).getId());
                }
            });
        } else {
            holder.brandImageView.setController(null);
            holder.brandImageView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public static class BrandsViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView brandImageView;

        public BrandsViewHolder(View view) {
            super(view);
            // The cast succeeds only because the item_brand root view is the image itself.
            brandImageView = (SimpleDraweeView) view;
        }
    }

    /**
     * Goes through the MainActivity singleton, so an activity instance must exist when a logo is
     * tapped.
     */
    public void showBrandDetail(String brandId) {
        MainActivity mainActivity = MainActivity.getInstance();
        mainActivity.pushFragment(BrandsDetailsFragment.newInstance(brandId));
    }
}
