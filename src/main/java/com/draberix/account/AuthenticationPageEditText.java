/*
 * An edit text for the authentication forms that recolours its compound icon with focus: the
 * secondary colour while focused and the field tint colour otherwise. Every constructor installs
 * the focus listener, so the behaviour holds whether the view is built in code or inflated from
 * XML.
 */
package com.draberix.account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.view.View;

import com.draberix.R;
import com.draberix.view.custom.DigiEditText;

public class AuthenticationPageEditText extends DigiEditText {

    public AuthenticationPageEditText(Context context) {
        super(context);
        setupViews();
    }

    public AuthenticationPageEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    public AuthenticationPageEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    private void setupViews() {
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    changeIconColor(ContextCompat.getColor(getContext(), R.color.colorSecondary));
                } else {
                    // Setting a listener here replaces any focus listener set on this view
                    // earlier, and one set later replaces this one.
                    changeIconColor(ContextCompat.getColor(getContext(), R.color.tint_authentication_filedsTintColor));
                }
            }
        });
    }

    public void changeIconColor(int color) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable drawableToBeTinted = null;
        // the last non-null compound drawable gets the tint
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                drawableToBeTinted = drawables[i];
            }
        }
        if (drawableToBeTinted != null) {
            DrawableCompat.setTint(drawableToBeTinted, color);
            drawableToBeTinted.invalidateSelf();
        }
    }
}
