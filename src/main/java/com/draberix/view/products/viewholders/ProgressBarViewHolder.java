/*
 * Holds a list row with a progress bar that callers show or hide. hide uses INVISIBLE rather than
 * GONE, so the row keeps its space.
 */
package com.draberix.view.products.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.draberix.R;

public class ProgressBarViewHolder extends RecyclerView.ViewHolder {

	private View progressBar;

	public ProgressBarViewHolder(View itemView) {
		super(itemView);

		progressBar = itemView.findViewById(R.id.progress_bar);
	}

	public void show() {
		progressBar.setVisibility(View.VISIBLE);
	}

	public void hide() {
		progressBar.setVisibility(View.INVISIBLE);
	}

}
