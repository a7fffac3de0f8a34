/*
 * A value object for LinkBuilder. The text to match is fixed at construction, while the typeface
 * and click listener are optional and set through chained setters that return this. The listener
 * receives the matched text when a span is tapped.
 */
package com.draberix.view.linkbuilder;

import android.graphics.Typeface;

/**
 * A piece of text to make clickable inside a TextView, with its typeface and click action.
 */
public class Link {

    private final String text;
    private Typeface typeface;
    private OnClickListener onClickListener;

    public Link(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public Link setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public Link setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public interface OnClickListener {
        void onClick(String clickedText);
    }
}
