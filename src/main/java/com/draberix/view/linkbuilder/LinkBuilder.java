/*
 * A builder over one TextView: on wraps the view, addLinks collects Link objects, and build scans
 * the view's current text and attaches a clickable span to each match of each link. build then
 * replaces the text with the spanned copy and installs LinkMovementMethod so that taps reach the
 * spans.
 */
package com.draberix.view.linkbuilder;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes every occurrence of each link's text in a TextView clickable. A text that does not occur
 * is skipped.
 */
public class LinkBuilder {

    private final TextView textView;
    private final List<Link> links = new ArrayList<>();

    private LinkBuilder(TextView textView) {
        this.textView = textView;
    }

    public static LinkBuilder on(TextView textView) {
        return new LinkBuilder(textView);
    }

    public LinkBuilder addLinks(List<Link> links) {
        this.links.addAll(links);
        return this;
    }

    public void build() {
        // Spans already in the view are dropped, since only the plain string is copied into the
        // new SpannableString.
        String text = textView.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        for (final Link link : links) {
            // An empty text would match at every index, and searching again from end would never
            // move forward, so it is skipped along with null.
            if (link.getText() == null || link.getText().isEmpty()) {
                continue;
            }
            int start = text.indexOf(link.getText());
            while (start >= 0) {
                int end = start + link.getText().length();
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (link.getOnClickListener() != null) {
                            link.getOnClickListener().onClick(link.getText());
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        super.updateDrawState(textPaint);
                        if (link.getTypeface() != null) {
                            textPaint.setTypeface(link.getTypeface());
                            // Fakes bold only when the style is exactly BOLD, so a BOLD_ITALIC
                            // face gets no extra weight.
                            textPaint.setFakeBoldText(link.getTypeface().getStyle() == Typeface.BOLD);
                        }
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Searching from end finds matches that do not overlap: in "aaaa" the link "aa"
                // covers 0 to 2 and 2 to 4.
                start = text.indexOf(link.getText(), end);
            }
        }
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
