/*
 * Lists the values of one product filter, such as brands, colors or a price range, and lets the
 * user toggle them while keeping a text-filtered view of the list. The filter's attributes type
 * decides one layout and holder for every row. Price filters show a single row that binds the
 * whole list at once. Taps flip or set the applied flag on the shared attribute objects, mark the
 * tapped one pending and then call OnFilterAttributeValueChange so the owner can react. filter
 * narrows filteredAttributes while attributes keeps the full list.
 */
package com.draberix.list.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draberix.R;
import com.draberix.list.adapters.viewholders.BaseViewHolder;
import com.draberix.list.adapters.viewholders.BrandCheckBoxViewHolder;
import com.draberix.list.adapters.viewholders.ColorViewHolder;
import com.draberix.list.adapters.viewholders.DefaultCheckBoxViewHolder;
import com.draberix.list.adapters.viewholders.DefaultRadioViewHolder;
import com.draberix.list.adapters.viewholders.PriceViewHolder;
import com.draberix.list.viewmodel.ProductFilterAttributeViewModel;
import com.draberix.list.viewmodel.ProductFilterViewModel;

import java.util.ArrayList;
import java.util.List;

public class FilterAttributesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	/**
	 * Called once after each value tap, after applied flags and row redraws are done; price rows
	 * hand it to PriceViewHolder instead.
	 */
	public interface OnFilterAttributeValueChange
	{
		void onFilterAttributeValueChanged ();
	}

	private Context context;
	private ProductFilterViewModel productFilter;
	private OnFilterAttributeValueChange onFilterAttributeValueChange;

	/**
	 * Same list object the filter view model returns; filteredAttributes is a separate list
	 * holding the same attribute objects, so applied and pending flags set through one are seen
	 * through the other.
	 */
	private List<ProductFilterAttributeViewModel> attributes = new ArrayList<>();
	private List<ProductFilterAttributeViewModel> filteredAttributes = new ArrayList<>();

	private static final int TYPE_DEFAULT_CHECK = 0;
	private static final int TYPE_DEFAULT_RADIO = 1;
	private static final int TYPE_BRAND = 2;
	private static final int TYPE_PRICE = 3;
	private static final int TYPE_SIZE = 4;
	private static final int TYPE_COLOR = 5;
	/**
	 * Set in onCreateViewHolder from the attributes type and read when binding and in click
	 * handlers; the adapter uses one type for all rows, and the field stays 0 (check) until a
	 * holder is created.
	 */
	private int viewType = 0;

	public FilterAttributesAdapter (Context context, ProductFilterViewModel productFilter, OnFilterAttributeValueChange onFilterAttributeValueChange)
		{
			this.context = context;
			this.productFilter = productFilter;
			this.attributes = productFilter.getFilterAttributeViewModels();
			this.filteredAttributes = new ArrayList<>(this.attributes);
			this.onFilterAttributeValueChange = onFilterAttributeValueChange;
		}

	/**
	 * Case-insensitive substring match on the title, or on the English title when it isn't null;
	 * for example query "Red" keeps an item titled "Dark red". A non-empty query clears the list
	 * in place and refills it in the original order; an empty query restores a fresh copy of the
	 * full list, and a null query throws at isEmpty.
	 */
	public void filter (String query)
		{
			if (!query.isEmpty())
				{
					filteredAttributes.removeAll(filteredAttributes);
					for (int i = 0; i < attributes.size(); i++)
						{
							if (attributes.get(i).getTitle().toLowerCase().contains(query.toLowerCase()) || (attributes.get(i).getEnglishTitle() != null && attributes.get(i).getEnglishTitle().toLowerCase().contains(query.toLowerCase())))
								{
									filteredAttributes.add(attributes.get(i));
								}
						}
				}
			else
				{
					filteredAttributes = new ArrayList<>(this.attributes);
				}
			notifyDataSetChanged();
		}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType)
		{
			RecyclerView.ViewHolder viewHolder = null;
			View contentView;
			// The holder is chosen from the filter as a whole rather than from the viewType
			// argument; "size" and any unrecognized type fall back to the default checkbox row.
			switch (productFilter.getAttributesType())
				{
					case "check":
						{
							this.viewType = TYPE_DEFAULT_CHECK;
							contentView = LayoutInflater.from(context).inflate(R.layout.item_filter_attribute_default_checkbox, parent, false);
							viewHolder = new DefaultCheckBoxViewHolder(contentView);
						}
						break;
					case "radio":
						{
							this.viewType = TYPE_DEFAULT_RADIO;
							contentView = LayoutInflater.from(context).inflate(R.layout.item_filter_attribute_default_radio, parent, false);
							viewHolder = new DefaultRadioViewHolder(contentView);
						}
						break;
					case "brand":
						{
							this.viewType = TYPE_BRAND;
							contentView = LayoutInflater.from(context).inflate(R.layout.item_filter_attribute_brand, parent, false);
							viewHolder = new BrandCheckBoxViewHolder(contentView);
						}
						break;
					case "color":
						{
							this.viewType = TYPE_COLOR;
							contentView = LayoutInflater.from(context).inflate(R.layout.item_filter_attribute_color, parent, false);
							viewHolder = new ColorViewHolder(contentView);
						}
						break;
					case "price":
						{
							this.viewType = TYPE_PRICE;
							contentView = LayoutInflater.from(context).inflate(R.layout.item_filter_attribute_price, parent, false);
							viewHolder = new PriceViewHolder(contentView);
						}
						break;
					case "size":
						{
							this.viewType = TYPE_DEFAULT_CHECK;
							contentView = LayoutInflater.from(context).inflate(R.layout.item_filter_attribute_default_checkbox, parent, false);
							viewHolder = new DefaultCheckBoxViewHolder(contentView);
						}
						break;
					default:
						{
							this.viewType = TYPE_DEFAULT_CHECK;
							contentView = LayoutInflater.from(context).inflate(R.layout.item_filter_attribute_default_checkbox, parent, false);
							viewHolder = new DefaultCheckBoxViewHolder(contentView);
						}
						break;
				}
			return viewHolder;
		}

	@Override
	public void onBindViewHolder (final RecyclerView.ViewHolder holder, int position)
		{
			if (viewType != TYPE_PRICE)
				{
					((BaseViewHolder) holder).bindFilterAttribute(filteredAttributes.get(position));
					// Selection is set on every bind, in both directions, so a recycled view never
					// keeps a previous row's highlight.
					if (filteredAttributes.get(position).isApplied())
						holder.itemView.setSelected(true);
					else
						holder.itemView.setSelected(false);
					holder.itemView.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick (View v)
							{
								// Read before notifyDataSetChanged, which leaves every holder without a position.
								int clickedPosition = holder.getAdapterPosition();
								// Checkbox rows flip just the tapped item and redraw that one row;
								// radio rows clear every item in filteredAttributes, apply the
								// tapped one and redraw all rows so the earlier choice loses its
								// highlight.
								if (viewType != TYPE_DEFAULT_RADIO)
									{
										if (filteredAttributes.get(holder.getAdapterPosition()).isApplied())
											filteredAttributes.get(holder.getAdapterPosition()).setApplied(false);
										else
											filteredAttributes.get(holder.getAdapterPosition()).setApplied(true);
										notifyItemChanged(holder.getAdapterPosition());
									}
								else
									{
										for (int i = 0; i < filteredAttributes.size(); i++)
											{
												filteredAttributes.get(i).setApplied(false);
											}
										filteredAttributes.get(holder.getAdapterPosition()).setApplied(true);
										notifyDataSetChanged();
									}

								filteredAttributes.get(clickedPosition).setPending(true);
								onFilterAttributeValueChange.onFilterAttributeValueChanged();
							}
					});
				}
			else
				{
					((PriceViewHolder) holder).bindFilterAttributes(filteredAttributes,onFilterAttributeValueChange);
				}
		}

	@Override
	public int getItemCount ()
		{
			// A price filter always shows one row, even when filteredAttributes is empty; other
			// types show one row per filtered attribute.
			if (!productFilter.getAttributesType().equalsIgnoreCase("price"))
				return filteredAttributes.size();
			else
				return 1;
		}
}
