/*
 * Shows product filter titles as a single-selection list. Each row has a SimpleCounter showing how
 * many of its values are chosen, or a checker for price filters. The selected row is inflated from
 * its own layout and gets the light counter theme. Choosing a row posts a
 * SelectedFilterChangedEvent on the default EventBus so other parts of the screen can show that
 * filter's values. Construction does the same for the first row.
 */
package com.draberix.list.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draberix.R;
import com.draberix.list.events.SelectedFilterChangedEvent;
import com.draberix.list.viewmodel.ProductFilterViewModel;
import com.draberix.view.custom.DigiTextView;
import com.draberix.view.custom.SimpleCounter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilterTitlesAdapter extends RecyclerView.Adapter<FilterTitlesAdapter.FilterTitleViewHolder>
{
	private static final String TAG = FilterTitlesAdapter.class.getSimpleName();
	private Context context;
	private List<ProductFilterViewModel> productFilters = new ArrayList<>();
	/**
	 * Index of the highlighted row; getItemViewType compares against it, so changing it alters
	 * which layout a row is inflated with.
	 */
	private int selectedItemPosition = 0;

	private static final int VIEW_TYPE_UNSELECTED = 0;
	private static final int VIEW_TYPE_SELECTED = 1;

	public FilterTitlesAdapter (Context context, List<ProductFilterViewModel> filters)
		{
			this.context = context;
			this.productFilters = filters;
			// Selects the first filter straight away so subscribers receive an event before any
			// tap; an empty list posts nothing and leaves position 0 selected with no row to show
			// it.
			if (!this.productFilters.isEmpty())
				onTitleClick(0);
		}

	/**
	 * Changes the highlight without notifying the RecyclerView, so the caller has to refresh the
	 * rows for the change to show.
	 */
	public void setSelectedItemPosition (int position)
		{
			this.selectedItemPosition = position;
		}

	public static class FilterTitleViewHolder extends RecyclerView.ViewHolder
	{
		private SimpleCounter simpleCounter;
		private DigiTextView txtFilterTitle;

		public FilterTitleViewHolder (View itemView)
			{
				super(itemView);
				txtFilterTitle = (DigiTextView) itemView.findViewById(R.id.tv_itemFilterTitle_title);
				simpleCounter = (SimpleCounter) itemView.findViewById(R.id.simpleCounter_filterTitle);
			}
	}

	@Override
	public FilterTitleViewHolder onCreateViewHolder (ViewGroup parent, int viewType)
		{
			View contentView = null;
			if (viewType == VIEW_TYPE_UNSELECTED)
				{
					contentView = LayoutInflater.from(context).inflate(R.layout.item_filter_title_unselected, parent, false);
				}
			else
				{
					contentView = LayoutInflater.from(context).inflate(R.layout.item_filter_title_selected, parent, false);
				}
			return new FilterTitleViewHolder(contentView);
		}

	@Override
	public void onBindViewHolder (final FilterTitleViewHolder holder, int position)
		{
			holder.txtFilterTitle.setText(productFilters.get(position).getTitle());
			// Price filters get a checker and all others a counter.
			if (productFilters.get(position).getAttributesType().equalsIgnoreCase("price"))
				{
					holder.simpleCounter.setType(SimpleCounter.TYPE_CHECKER);
				}
			else
				{
					holder.simpleCounter.setType(SimpleCounter.TYPE_COUNTER);
				}

			// The theme follows the same selected check that chose the layout, keeping the counter
			// readable on either background.
			if (getItemViewType(position) == VIEW_TYPE_SELECTED)
				holder.simpleCounter.setTheme(SimpleCounter.LIGHT_THEME);
			else
				holder.simpleCounter.setTheme(SimpleCounter.DARK_THEME);

			holder.simpleCounter.setCount(productFilters.get(position).getSelectedAttributeCount());

			holder.itemView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick (View v)
					{
						// The position is read at tap time so a row that moved since binding
						// selects its current place.
						onTitleClick(holder.getAdapterPosition());
					}
			});
		}

	@Override
	public int getItemCount ()
		{
			return productFilters.size();
		}

	@Override
	public int getItemViewType (int position)
		{
			if (position == selectedItemPosition)
				return VIEW_TYPE_SELECTED;
			else
				return VIEW_TYPE_UNSELECTED;
		}

	/**
	 * Both the old and new rows are redrawn so each is rebound with the matching layout; for
	 * example moving from row 2 to row 5 rebinds row 2 as unselected and row 5 as selected.
	 * Tapping the already selected row redraws it and posts the event again.
	 */
	private void onTitleClick (int position)
		{
			int previousPosition = selectedItemPosition;
			selectedItemPosition = position;
			notifyItemChanged(previousPosition);
			notifyItemChanged(selectedItemPosition);
			EventBus.getDefault().post(new SelectedFilterChangedEvent(productFilters.get(position)));
		}
}
