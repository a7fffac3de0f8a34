/*
 * Shows a list of products in a horizontal row and opens the product details screen when an item
 * is tapped. The choice between priced and price-less holders is fixed at construction, so every
 * item uses the same holder class whatever its view type.
 */
package com.draberix.view.dynamicrow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draberix.R;
import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.main.MainActivity;
import com.draberix.pdp.ProductDetailsFragment;
import com.draberix.view.products.viewholders.BaseProductItemViewHolder;
import com.draberix.view.products.viewholders.ProductItemWithoutPriceViewHolder;
import com.draberix.view.products.viewholders.SmallGridProductItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DynamicRowProductsAdapter extends RecyclerView.Adapter<BaseProductItemViewHolder> {
    private Context context;
    private List<ProductViewModel> products = new ArrayList<>();
    private boolean showPrice;

    public DynamicRowProductsAdapter(Context context, List<ProductViewModel> products, boolean showPrice) {
        this.context = context;
        this.products = products;
        this.showPrice = showPrice;
    }

    @Override
    public BaseProductItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_row_product, parent, false);
        BaseProductItemViewHolder viewHolder;
        // Both holder kinds use the same item layout; only the class binding it differs.
        if (showPrice) {
            viewHolder = new SmallGridProductItemViewHolder(view);
        } else {
            viewHolder = new ProductItemWithoutPriceViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BaseProductItemViewHolder holder, final int position) {
        // Each bind passes a new listener. The tapped product comes from the holder's callback,
        // and its details fragment is pushed onto MainActivity.
        holder.bindProduct(products.get(position), new BaseProductItemViewHolder.OnProductClickListener() {
            @Override
            public void onProductItemClick(ProductViewModel product) {
                MainActivity.getInstance().pushFragment(ProductDetailsFragment.newInstance(product));
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }
}
