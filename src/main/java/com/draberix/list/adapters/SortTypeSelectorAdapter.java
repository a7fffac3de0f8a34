/*
 * Adapts sort type view models to an ArrayAdapter. The closed view shows each title in gray with a
 * set typeface. The drop-down shows each title as a CheckedTextView inflated from dialog_sort.
 */
package com.draberix.list.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.helper.typography.TypeFaceHelper;
import com.draberix.list.viewmodel.SortTypeViewModel;

import java.util.List;

public class SortTypeSelectorAdapter extends ArrayAdapter<SortTypeViewModel>
{
	private Context mContext;
	private List<SortTypeViewModel> sortTypes;

	public SortTypeSelectorAdapter (Context context, int rowResourceId, List<SortTypeViewModel> sortTypes)
		{
			super(context, rowResourceId, sortTypes);
			mContext = context;
			this.sortTypes = sortTypes;
		}

	@Override
	public View getView (int position, View convertView, ViewGroup parent)
		{
			// Reuses the row ArrayAdapter builds from rowResourceId, which must contain a TextView
			// with id android.R.id.text1; its text is then replaced with the model's title.
			View superView = super.getView(position, convertView, parent);
			TextView textView = (TextView) superView.findViewById(android.R.id.text1);

			textView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_600));
			textView.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
			textView.setText(sortTypes.get(position).getTitle());
			return superView;
		}

	@Override
	public View getDropDownView (int position, View convertView, ViewGroup parent)
		{
			// A new view is inflated on every call, ignoring convertView, and the layout's root
			// must be a CheckedTextView or the cast fails.
			CheckedTextView superView = (CheckedTextView) LayoutInflater.from(mContext).inflate(R.layout.dialog_sort, parent, false);
			superView.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
			superView.setText(sortTypes.get(position).getTitle());
			return superView;
		}
}
