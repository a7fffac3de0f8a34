/*
 * Shows a short text bar that grows up from the bottom of a given FrameLayout and then removes
 * itself. Callers get a builder from build(context), set the optional colors, text, typeface and
 * margin, and then call show(container). That call creates a fresh SdkSnackbar and runs its
 * private show(). The private show() inflates the bar, styles it and adds it at zero height. It
 * then animates the height to 56 dp over 300 ms and detaches the bar one second after the final
 * frame.
 */
package com.prisalin.sdk.android.sdksnack;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prisalin.sdk.R;

public class SdkSnackbar {
    private final Context context;
    /**
     * The only constructor assigns every field, so these initial colors are always replaced by the
     * builder's values.
     */
    private int backResId = Color.BLACK;
    private int textColor= Color.WHITE;
    private final String message;
    private Typeface typeFace;
    private int bottomMargin;
    private FrameLayout view;
    /**
     * Kept as a field so the delayed removal inside the animation listener can find and detach the
     * same inflated view.
     */
    private View snackView;

    private SdkSnackbar(Context context, int backResId, int textColor, String message, Typeface typeFace, int bottomMargin, FrameLayout view) {
        this.context = context;
        this.backResId = backResId;
        this.textColor = textColor;
        this.message = message;
        this.typeFace = typeFace;
        this.bottomMargin = bottomMargin;
        this.view = view;
    }


    public static SdkSnackbarBuilder build(Context context) {
        return new SdkSnackbarBuilder(context);
    }

    /**
     * Scales by the display density; for example, at density 2.0 the 56 dp target becomes 112 px.
     */
    private static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @SuppressLint("ResourceType")
    private void show() {

        // Inflating against the container without attaching returns FrameLayout.LayoutParams built
        // from the layout XML; these are edited before the view is added below.
        snackView = LayoutInflater.from(context).inflate(R.layout.sdk_snack_layout_sdk_digipay,view,false);
        TextView tx = (TextView) snackView.findViewById(R.id.text_view_sdk_text);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)snackView.getLayoutParams();

        final int instHeight = (int) dpToPx(56,context);

        // The builder leaves -1 when setBackResId was never called, which selects the bundled
        // sdk_snack_back drawable instead.
        if(backResId!=-1){
            snackView.setBackgroundResource(backResId);
        }else{
            snackView.setBackgroundResource(R.drawable.sdk_snack_back);
        }

        // -1 is the builder's "not set" value, and it falls back to the sdk_white color resource.
        if(this.textColor != -1){
            tx.setTextColor(textColor);
        }else{
            tx.setTextColor(context.getResources().getColor(R.color.sdk_white));
        }

        if(typeFace!=null){
            tx.setTypeface(typeFace);
        }

        tx.setText(message);

        // Starting at zero height with bottom gravity makes the bar appear to rise from the
        // container's bottom edge as the animator enlarges it.
        params.height = 0;
        params.gravity = Gravity.BOTTOM;

        // Only the bottom margin is set, so the bar can sit above something docked at the bottom
        // of the container.
        params.setMargins(0,0,0,bottomMargin);

        snackView.setLayoutParams(params);

        view.addView(snackView);

        // The view has only been inflated and added in this call, not measured, so the start value
        // is normally 0 and the bar grows from 0 to instHeight.
        ValueAnimator va = ValueAnimator.ofInt(snackView.getMeasuredHeight(), instHeight);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Only the frame whose value equals instHeight, normally the last one, schedules
                // the removal, so the bar stays at full height for about 1000 ms.
                if((Integer) valueAnimator.getAnimatedValue()==instHeight){
                    // remove the snack a second after it is fully shown
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The bar is removed from the same container it was added to; each
                            // show() call adds and removes its own separate view.
                            if(view!=null && snackView!=null)
                            view.removeView(snackView);
                        }
                    }, 1000);

                }

                // On every frame the height is rewritten from the animated integer and the params
                // are set again, so the layout is redone at each step.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)snackView.getLayoutParams();
                layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
                Log.d("snack",valueAnimator.getAnimatedValue().toString());

                layoutParams.gravity = Gravity.BOTTOM;
                snackView.setLayoutParams(layoutParams);
            }
        });
        va.setDuration(300);
        va.start();



    }

    public static class SdkSnackbarBuilder{
        /**
         * -1 in backResId and textColor means "not set"; SdkSnackbar.show() checks for this value
         * to choose its resource defaults.
         */
        private int backResId = -1;

        private int textColor= -1;
        private String message;
        private Typeface typeFace;
        private int bottomMargin = 0;
        private final Context context;

        private SdkSnackbarBuilder(Context context) {
            this.context = context;
        }

        public SdkSnackbarBuilder setBackResId(int backResId) {
            this.backResId = backResId;
            return this;
        }

        public SdkSnackbarBuilder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public SdkSnackbarBuilder setText(String s) {
            this.message = s;
            return this;
        }

        public SdkSnackbarBuilder setBottomMargin(int bottomMargin) {
            this.bottomMargin = bottomMargin;
            return this;
        }

        /**
         * The container must be a FrameLayout, because the bar's params are cast to
         * FrameLayout.LayoutParams. Each call builds a new snackbar from the current builder
         * values, so a builder can show the same message again.
         */
        public void show(FrameLayout view){
            SdkSnackbar sdkSnackbar = new SdkSnackbar(context , backResId, textColor, message, typeFace, bottomMargin,view);
            sdkSnackbar.show();
        }

        public SdkSnackbarBuilder setTypeFace(Typeface typeFace) {
            this.typeFace = typeFace;
            return this;
        }
    }
}
