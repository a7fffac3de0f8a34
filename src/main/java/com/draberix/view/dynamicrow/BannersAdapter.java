/*
 * Shows banners as image items in a horizontal list and opens each banner's destination when it is
 * tapped. onCreateViewHolder inflates an item, and the holder saves the image's aspect ratio from
 * the layout. onBindViewHolder sizes the item by its position, loads the image, and attaches a
 * click handler that opens either a web view or a product search.
 */
package com.draberix.view.dynamicrow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draberix.R;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.home.viewmodel.BannerViewModel;
import com.draberix.list.ProductListGateWay;
import com.draberix.main.MainActivity;
import com.draberix.view.Util;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class BannersAdapter extends RecyclerView.Adapter<BannersAdapter.BannerWithTitleViewHolder> {

	private Context context;
	private List<BannerViewModel> banners = new ArrayList<>();

	public BannersAdapter(Context context, List<BannerViewModel> banners) {
		this.context = context;
		this.banners = banners;
	}

	@Override
	public BannerWithTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new BannerWithTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_banner_with_title, parent, false));
	}

	@Override
	public void onBindViewHolder(final BannerWithTitleViewHolder holder, final int position) {
		ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
		// Position 1 is narrower (240dp against 300dp) and uses a fixed aspect ratio. Every other
		// position restores the saved layout ratio, because a recycled holder may last have been
		// bound at position 1.
		if (position != 1) {
			layoutParams.width = Util.dpToPx(context, 300);
			holder.itemView.setLayoutParams(layoutParams);
			holder.bannerImageView.setAspectRatio(holder.defaultAspectRatio);
		} else {
			layoutParams.width = Util.dpToPx(context, 240);
			holder.itemView.setLayoutParams(layoutParams);
			holder.bannerImageView.setAspectRatio(1.0447024F);
		}
		holder.bindBanner(banners.get(position));

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The handler reads the holder's current adapter position, not the bound one, so
				// it follows the item if the list shifts. Values containing "landing" are appended
				// to the shop's base web address and opened in a web view. Any other value becomes
				// a product search, titled with the banner's primary title.
				if (banners.get(holder.getAdapterPosition()).getDestinationValue().contains("landing")) {
					Util.openUrlInWebView("https://www.shop.example/" + banners.get(holder.getAdapterPosition()).getDestinationValue());
				} else {
					MainActivity.getInstance().pushFragment(ProductListGateWay.searchByQueryString(banners.get(holder.getAdapterPosition()).getDestinationValue(), banners.get(holder.getAdapterPosition()).getPrimaryTitle()));
				}
			}
		});

	}

	@Override
	public int getItemCount() {
		return banners.size();
	}

	public class BannerWithTitleViewHolder extends RecyclerView.ViewHolder {

		private SimpleDraweeView bannerImageView;
		private float defaultAspectRatio;

		public BannerWithTitleViewHolder(View itemView) {
			super(itemView);
			bannerImageView = (SimpleDraweeView) itemView.findViewById(R.id.simpleDraweeView_itemBannerWithTitle);
			// Saved once per holder so that binding can restore it after position 1 has overridden
			// it.
			defaultAspectRatio = bannerImageView.getAspectRatio();
		}

		public void bindBanner(BannerViewModel bannerViewModel) {
			FrescoHelper.setImageUrl(bannerImageView, bannerViewModel.getUrl());
		}
	}
}
