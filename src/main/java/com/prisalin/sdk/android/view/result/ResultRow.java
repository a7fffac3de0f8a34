/*
 * Holds one title and description pair and writes them into a row view's two text fields.
 */
package com.prisalin.sdk.android.view.result;

import android.view.View;

import com.prisalin.sdk.R;
import com.prisalin.sdk.android.view.custom.SdkTextView;

public class ResultRow {

    private final String title;
    private final String description;

    public ResultRow(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The found view is cast to SdkTextView, so the layout's title view must be of that type.
     */
    public void setTitleText(View view) {
        ((SdkTextView) view.findViewById(R.id.text_view_result_row_title)).setText(title);
    }

    public void setDescriptionText(View view) {
        SdkTextView sdkTextView = view.findViewById(R.id.text_view_result_row_description);
        // Visibility is set in both branches because a recycled row may still be GONE from an
        // earlier row that had no description.
        if (description == null) {
            sdkTextView.setVisibility(View.GONE);
        } else {
            sdkTextView.setVisibility(View.VISIBLE);
            sdkTextView.setText(description);
        }
    }
}
