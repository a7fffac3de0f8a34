/*
 * Provides a text field with a floating label, an error line with an icon, and an optional clear
 * button, all taken from the inflated layout_input_sdk_digipay layout. The constructors call
 * init(), which inflates that layout and reads the styled attributes. addView() takes the first
 * EditText child, styles it, places it inside the inflated frame and adds the whole layout
 * instead. Focus changes and text edits then move the label between LABEL_BOTTOM and LABEL_TOP,
 * using color and stroke animations. setError() and hideError() override those colors, using the
 * shared labelStatus and isErrorOccured fields.
 */
package com.prisalin.sdk.android.textinputlayout;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisalin.sdk.R;

public class SdkTextInputLayout extends FrameLayout implements View.OnFocusChangeListener{

    /**
     * Used in milliseconds for the color and stroke animators only; the label's move and scale use
     * the ViewPropertyAnimator's own default duration.
     */
    private static final long FLOATING_LABEL_ANIMATION_DURATION = 200;

    private TextView errorTextView;
    private EditText input;
    private TextView label;
    private String hint;
    private int clearResId;
    private ImageView errorImageView;
    private int errorResId;
    /**
     * Set in init() to 16 dp in pixels; it is the distance the label rises when it floats.
     */
    private float translationY;
    private  float currentY;
    /**
     * While true, the focus animations leave the label text color and the stroke alone, so the
     * error color stays shown.
     */
    private boolean isErrorOccured = false;
    private Typeface typeFace;
    private LinearLayout inputLayout;
    private int focusColor;
    private int unfocusedColor;
    private int errorColor;
    private FrameLayout frame1;
    /**
     * Only LABEL_TOP and LABEL_BOTTOM are ever assigned in this class; it starts at LABEL_BOTTOM
     * in init().
     */
    private LabelStatus labelStatus;


    public SdkTextInputLayout(Context context) {
        this(context, (AttributeSet)null);
    }

    public SdkTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SdkTextInputLayout(Context context, AttributeSet attrs , int n) {
        super(context, attrs, n);
        init(attrs);
    }

    /**
     * Called for focus changes of the wrapped EditText, because addView() registers this view as
     * its focus listener.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        focusChange(b);
    }


    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        focusChange(focused);
    }

    /**
     * label is found in init(), so this works before or after the EditText is added.
     */
    public void setLabel(String s) {
        hint = s;
        setHintMessage();
    }

    private void setHintMessage() {
        if(hint!=null) {
            label.setText(hint);
        }
    }

    /**
     * An EditText child must already have been added, because both branches read
     * input.getBackground(). A null or empty message goes through hideError() instead.
     */
    public void setError(String string) {
        if(string == null || string.isEmpty()){
            hideError();
        }else{
            isErrorOccured = true;
            errorTextView.setText(string);
            errorTextView.setTextColor(errorColor);
            errorImageView.setImageResource(errorResId);
            label.setTextColor(errorColor);

            errorTextView.setVisibility(VISIBLE);
            errorImageView.setVisibility(VISIBLE);

            // The label is raised at once, without animation, so the error state shows it on top.
            // labelStatus is left as it was.
            label.setTranslationY(-translationY);

            GradientDrawable gd = (GradientDrawable) input.getBackground();
            gd.setStroke((int)getResources().getDimension(R.dimen.stroke_to_size), errorColor);
        }
    }

    /**
     * Restores the label and stroke colors that match the current labelStatus and hides both error
     * views. It then replays focusChange with the input's real focus so the label position matches
     * it again.
     */
    public void hideError() {
        isErrorOccured = false;
        GradientDrawable gd = (GradientDrawable) input.getBackground();
        if(labelStatus == LabelStatus.LABEL_TOP){
            label.setTextColor(focusColor);
            gd.setStroke((int)getResources().getDimension(R.dimen.stroke_to_size), focusColor);
        }else{
            label.setTextColor(unfocusedColor);
            gd.setStroke((int)getResources().getDimension(R.dimen.stroke_from_size), unfocusedColor);
        }
        errorTextView.setVisibility(GONE);
        errorImageView.setVisibility(GONE);

        focusChange(input.isFocused());

    }

    /**
     * A focused field always raises the label. An unfocused field lowers it only when the text is
     * empty, so a filled field keeps its label on top.
     */
    private void focusChange(boolean focused) {

        if(focused){
            showLabelAnimation(TextUtils.isEmpty(input.getText()));
        }else if(TextUtils.isEmpty(input.getText())){
            backAnimation(TextUtils.isEmpty(input.getText()));
        }

    }

    private void init(AttributeSet attrs) {

        // Not attached yet: addView() inserts this layout once the EditText child arrives.
        inputLayout =(LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_input_sdk_digipay , this, false);

        translationY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getContext().getResources().getDisplayMetrics());

        errorTextView = (TextView) inputLayout.findViewById(R.id.textView_error);
        label = (TextView) inputLayout.findViewById(R.id.textView_label);
        errorImageView = (ImageView) inputLayout.findViewById(R.id.imageView_icon);
        frame1= (FrameLayout) inputLayout.findViewById(R.id.frame_layout_input_1);


        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SdkTextInputLayout);
        hint = a.getString(R.styleable.SdkTextInputLayout_stl_hint);
        // Missing attributes give -1; textChanged() shows the clear icon only when clearResId is
        // above 0.
        clearResId = a.getResourceId(R.styleable.SdkTextInputLayout_stl_clear, -1);
        errorResId = a.getResourceId(R.styleable.SdkTextInputLayout_stl_error, -1);
        // These defaults carry a full alpha byte, so they are opaque colors.
        focusColor = a.getColor(R.styleable.SdkTextInputLayout_stl_focused_color,0xffffbbcc);
        unfocusedColor = a.getColor(R.styleable.SdkTextInputLayout_stl_unfocused_color,0xffcccccc);
        errorColor = a.getColor(R.styleable.SdkTextInputLayout_stl_error_color, getResources().getColor(android.R.color.holo_red_dark));

        String font =a.getString(R.styleable.SdkTextInputLayout_stl_typeFace);
        if(font!=null && !font.equals("")){
            // The attribute names a file under the assets' fonts folder; for example, "myfont"
            // loads "fonts/myfont.ttf".
            typeFace = Typeface.createFromAsset(getContext().getAssets(), String.format("fonts/%s.ttf", font));
        }

        // The TypedArray is recycled only after every attribute has been read, because it cannot
        // be used after recycling.
        a.recycle();

        labelStatus = LabelStatus.LABEL_BOTTOM;

    }

    private final View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            input.setText("");
        }
    };

    /**
     * Every edit clears any error first. The clear button then reuses errorImageView, so the clear
     * icon and the error icon never show together.
     */
    private void textChanged(String s){
        hideError();

        // For example, typing "a" with stl_clear set shows the clear icon; deleting back to ""
        // hides it again.
        if(s.length()>0 && clearResId>0) {
            errorImageView.setVisibility(VISIBLE);
            errorImageView.setImageResource(clearResId);
            errorImageView.setOnClickListener(clearClickListener);
        }else{
            errorImageView.setVisibility(GONE);
        }

    }

    private void backAnimation(boolean change) {

        // This acts only when the label is on top, so repeated blur events do nothing after the
        // first.
        if (labelStatus == LabelStatus.LABEL_TOP) {
                createColorAnimatorForTextView(label, "backgroundColor", Color.WHITE, 0x00FFFFFF, FLOATING_LABEL_ANIMATION_DURATION).start();
                if(!isErrorOccured){
                    createColorAnimatorForTextView(label, "textColor", label.getCurrentTextColor(), unfocusedColor, FLOATING_LABEL_ANIMATION_DURATION).start();
                    // Inside this branch isErrorOccured is false, so the stroke always animates
                    // from focusColor to unfocusedColor while its width shrinks from
                    // stroke_to_size to stroke_from_size.
                    createStrokeAnimator((GradientDrawable) input.getBackground(),isErrorOccured ? errorColor :focusColor , unfocusedColor, (int)getResources().getDimension(R.dimen.stroke_to_size), (int)getResources().getDimension(R.dimen.stroke_from_size), FLOATING_LABEL_ANIMATION_DURATION).start();
                }
                labelBackAnimate(change);
                // The state is updated right away, not when the animations end, so a quick refocus
                // starts the opposite animation at once.
                labelStatus = LabelStatus.LABEL_BOTTOM;

        }
    }

    private void labelBackAnimate(boolean change){
        // Any running rise animation is cancelled, then the translation and the scale are always
        // reset.
        label.animate().cancel();
        label.setTranslationY(0f);
        label.setScaleY(1f);
        label.setScaleX(1f);
    }

    private void showLabelAnimation(boolean change) {

        // This guard makes repeated focus events while the label is on top do nothing.
        if (labelStatus != LabelStatus.LABEL_TOP) {

                createColorAnimatorForTextView(label, "backgroundColor", 0x00FFFFFF , Color.WHITE, FLOATING_LABEL_ANIMATION_DURATION).start();
                if(!isErrorOccured){
                    createColorAnimatorForTextView(label, "textColor", unfocusedColor, focusColor, FLOATING_LABEL_ANIMATION_DURATION).start();
                    createStrokeAnimator((GradientDrawable) input.getBackground(),Integer.MIN_VALUE,focusColor, (int)getResources().getDimension(R.dimen.stroke_from_size), (int)getResources().getDimension(R.dimen.stroke_to_size), FLOATING_LABEL_ANIMATION_DURATION).start();
                }
                // labelUpAnimation() starts its ViewPropertyAnimator without a start() call, and
                // labelBackAnimate() cancels it when focus leaves.
                labelUpAnimation(change);
                labelStatus = LabelStatus.LABEL_TOP;
        }
    }

    /**
     * Moves the label up by translationY and shrinks it to 80 %; at density 2.0 it rises 32 px.
     */
    private void labelUpAnimation( boolean change){
        label
                .animate()
                .translationY(-translationY)
                .scaleY(0.8f)
                .scaleX(0.8f);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params)
    {
        // Only the first EditText is captured; any later EditText or other child is added to this
        // FrameLayout directly.
        if (child instanceof EditText && input == null)
        {
            input = (EditText) child;
            input.setId(R.id.editText_input);

            // The height is forced to 48 dp, whatever the XML set, before the params are reused
            // for the inner frame.
            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams)params;
            p.height =  (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                    getResources().getDisplayMetrics());
            // These padding values are raw pixels, not dp, and leave no bottom padding.
            input.setPadding(16,16, 16,0);
            // setError(), hideError() and the stroke animator cast this background to
            // GradientDrawable, so the back drawable must inflate as one.
            input.setBackgroundResource(R.drawable.back);
            input.setLayoutParams(p);

            // Applies the hint read in init() now that the field is in place.
            setHintMessage();
            errorTextView.setVisibility(GONE);

            if(typeFace!=null){
                input.setTypeface(typeFace);
            }

            input.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    textChanged(s.toString());
                }
            });

            // Registering this view makes the EditText's focus events reach focusChange() through
            // onFocusChange().
            input.setOnFocusChangeListener(this);

            if(typeFace!=null){
                errorTextView.setTypeface(typeFace);
                label.setTypeface(typeFace);
                input.setTypeface(typeFace);
            }

            FrameLayout frame1= (FrameLayout) inputLayout.findViewById(R.id.frame_layout_input_1);

            // Index 0 puts the EditText under any other children of the inner frame, so those
            // children draw on top of it.
            frame1.addView(input,0, p);

            // This recursive call passes a LinearLayout, not an EditText, so it goes to
            // super.addView and puts the built layout in the child's place.
            addView(inputLayout,index,inputLayout.getLayoutParams());
        }
        else
        {
            super.addView(child, index, params);
        }
    }

    /**
     * ofInt with an ArgbEvaluator blends each color channel separately. The property name picks
     * the matching setter, such as setTextColor for "textColor".
     */
    private ObjectAnimator createColorAnimatorForTextView(TextView textView, String property, int startColor, int endColor, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofInt(textView, property, startColor, endColor);
        animator.setDuration(duration);
        animator.setEvaluator(new ArgbEvaluator());
        return animator;
    }

    /**
     * The color comes from the evaluator, while the width follows the animated fraction linearly
     * and is truncated to an int. For example, going from 2 to 4 px at a fraction of 0.75 gives 3
     * px.
     */
    private ValueAnimator createStrokeAnimator(final GradientDrawable gradientDrawable, int startColor
            , int endColor, final int fromStrokeWidth, final int toStrokeWidth, long duration) {
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int newStrokeWidth = (int) (fromStrokeWidth + (toStrokeWidth - fromStrokeWidth) * animator.getAnimatedFraction());
                gradientDrawable.setStroke(newStrokeWidth, (Integer) animator.getAnimatedValue());
            }
        });

        return animator;
    }
    /**
     * This returns null until an EditText child has been added through addView().
     */
    public EditText getEditText(){
        return input;
    }

    enum LabelStatus{
        LABEL_TOP,LABEL_BOTTOM, LABEL_ERROR;
    }

}
