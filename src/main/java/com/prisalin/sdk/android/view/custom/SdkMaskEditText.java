/*
 * A card-number EditText. A text watcher strips each edit down to its digits and rewrites the
 * field in the mask's groups of four, and getRawText reads the digits back out the same way. The
 * key listener admits digits and spaces, and the watcher then normalises whatever text arrived.
 * The formatting flag keeps the watcher's own replace from running the watcher a second time.
 */
package com.prisalin.sdk.android.view.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Card number field: keeps at most 16 digits and shows them in groups of four. getRawText gives
 * the digits alone.
 */
public class SdkMaskEditText extends EditText {
    /**
     * Each # takes one digit, and applyMask stops at the mask's end, so any digit after the
     * sixteenth is dropped.
     */
    private static final String MASK = "#### #### #### ####";
    private boolean formatting;

    public SdkMaskEditText(Context context) {
        this(context, null);
    }

    public SdkMaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // the key listener filters text, so it has to let the mask's spaces through
        setKeyListener(DigitsKeyListener.getInstance("0123456789 "));
        setRawInputType(InputType.TYPE_CLASS_NUMBER);
        setTypeface(SdkTypeFace.getTypeFaceInstance(context));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s.replace below fires this watcher again from inside itself, and the flag makes
                // that nested call return at once.
                if (formatting) return;
                String masked = applyMask(digitsOf(s));
                // Text that already matches its masked form is left alone, so a keystroke that
                // already fits causes no second edit.
                if (!masked.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), masked);
                    formatting = false;
                }
            }
        });
    }

    public String getRawText() {
        return digitsOf(getText());
    }

    private static String digitsOf(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) digits.append(text.charAt(i));
        }
        return digits.toString();
    }

    private static String applyMask(String digits) {
        StringBuilder masked = new StringBuilder();
        int j = 0;
        // Tracing "12345" gives "1234 5". A mask space is appended only while a digit is left to
        // follow, so "1234" stays "1234" with no trailing space.
        for (int i = 0; i < MASK.length() && j < digits.length(); i++) {
            masked.append(MASK.charAt(i) == '#' ? digits.charAt(j++) : MASK.charAt(i));
        }
        return masked.toString();
    }
}
