/*
 * Renders a list of breadcrumb view models as RecyclerView rows, each with a title and an icon,
 * and reports taps back through OnItemClickListener. setBreadcrumbViewModels replaces the list and
 * redraws every row. Binding styles each row by its position and by whether its model marks the
 * current page. The first row is black with no icon. Later rows are gray with an arrow icon, or
 * use the accent color with a done icon when they are the current page.
 */
package com.draberix.list.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.draberix.R;
import com.draberix.helper.typography.TypeFaceHelper;
import com.draberix.pdp.viewmodel.BreadcrumbViewModel;
import com.draberix.view.custom.DigiTextView;

import java.util.ArrayList;
import java.util.List;

public class BreadCrumbAdapter extends RecyclerView.Adapter<BreadCrumbAdapter.BaseBreadCrumbViewHolder>
{
	/**
	 * Receives the position of the tapped row, read at the moment of the tap.
	 */
	public interface OnItemClickListener
	{
		void onItemClick (int adapterPosition);
	}

	private static final int TYPE_SELECTED = 1;
	private static final int TYPE_UNSELECTED = 0;

	private Context context;
	private OnItemClickListener onItemClickListener;
	/**
	 * Starts empty so getItemCount returns 0 before any list is set; setBreadcrumbViewModels keeps
	 * the caller's list rather than a copy, and a null list would make getItemCount throw.
	 */
	private List<BreadcrumbViewModel> breadcrumbViewModels = new ArrayList<>();

	public BreadCrumbAdapter (Context context,OnItemClickListener onItemClickListener)
		{
			this.context = context;
			this.onItemClickListener = onItemClickListener;
		}

	public void setBreadcrumbViewModels (List<BreadcrumbViewModel> breadcrumbViewModels)
		{
			this.breadcrumbViewModels = breadcrumbViewModels;
			notifyDataSetChanged();
		}

	/**
	 * Every view type inflates the same item_bread_crumb layout; the two types only keep
	 * current-page rows and other rows in separate recycling pools.
	 */
	@Override
	public BaseBreadCrumbViewHolder onCreateViewHolder (ViewGroup parent, int viewType)
		{
			View contentView = LayoutInflater.from(context).inflate(R.layout.item_bread_crumb, parent, false);
			return new BaseBreadCrumbViewHolder(contentView);
		}

	@Override
	public void onBindViewHolder (BaseBreadCrumbViewHolder holder, int position)
		{
			holder.bindBreadCrumbViewHolder(breadcrumbViewModels.get(position));
		}

	@Override
	public int getItemCount ()
		{
			return breadcrumbViewModels.size();
		}

	@Override
	public int getItemViewType (int position)
		{
			if (!breadcrumbViewModels.get(position).isCurrentPage())
				return TYPE_UNSELECTED;
			else
				return TYPE_SELECTED;
		}

	public class BaseBreadCrumbViewHolder extends RecyclerView.ViewHolder
	{
		private DigiTextView titleTextView;
		private ImageView iconImageView;

		public BaseBreadCrumbViewHolder (View itemView)
			{
				super(itemView);
				titleTextView = (DigiTextView) itemView.findViewById(R.id.tv_itemBreadCrumb_title);
				iconImageView = (ImageView) itemView.findViewById(R.id.iv_itemBreadCrumb_icon);
			}

		public void bindBreadCrumbViewHolder (BreadcrumbViewModel breadcrumbViewModel)
			{
				SpannableString spannableString = new SpannableString(breadcrumbViewModel.getTitle());
				// The first row is colored black whatever its current-page flag; later rows get
				// the accent color for the current page and gray otherwise, with the span covering
				// the whole title.
				if (getAdapterPosition() > 0)
					{
						if (!breadcrumbViewModel.isCurrentPage())
							spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_500)), 0, breadcrumbViewModel.getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						else
							spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)), 0, breadcrumbViewModel.getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				else
					spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), 0, breadcrumbViewModel.getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				titleTextView.setText(spannableString);
				// Visibility and typeface are set in both branches because a recycled holder keeps
				// whatever the row it showed before had set.
				if (getAdapterPosition() == 0)
					{
						iconImageView.setVisibility(View.GONE);
						titleTextView.setTypeface(TypeFaceHelper.getInstance().getTypeFace(5));
					}
				else
					{
						titleTextView.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
						iconImageView.setVisibility(View.VISIBLE);
						if (breadcrumbViewModel.isCurrentPage())
							iconImageView.setImageResource(R.drawable.ic_done_color_accent_24dp);
						else
							iconImageView.setImageResource(R.drawable.ic_arrow_up_to_search_gray_24dp);
					}

				// The position is read when the tap happens, not at bind time, so a row that moved
				// since binding still reports its current place; for a row already removed it is
				// RecyclerView.NO_POSITION (-1).
				itemView.setOnClickListener(view -> onItemClickListener.onItemClick(getAdapterPosition()));
			}
	}
}
