/*
 * A toolbar search widget that inflates its own layout and drives keyword search, voice search and
 * a search history list. Touching the box the first time shows a backdrop and the three newest
 * keywords. Typing replaces that list with stored keywords containing the text, and clearing the
 * box brings back the newest ones. The trailing icon starts voice recognition while the box is
 * empty and clears the text once it is not. The IME search action saves the keyword, notifies the
 * optional OnSearchListener, and pushes a product list fragment. The backdrop flag and the icon
 * state are the only state kept between these handlers.
 */
package com.draberix.view.search;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.list.ProductListGateWay;
import com.draberix.main.MainActivity;
import com.draberix.view.Util;

import java.util.List;
import java.util.Locale;

public class SearchView extends FrameLayout implements TextWatcher {

    private EditText editText;
    private View backDrop;
    private RecyclerView recyclerView;
    private ImageView backButtonImageView, voiceImageView;
    private static final int STATE_VOICE = 0;
    private static final int STATE_CLEAR = 1;
    /**
     * One ImageView serves as two buttons. This state decides whether a tap starts voice search or
     * clears the text, and the show*Icon methods keep the state and the icon in step.
     */
    private int mTransitionState = STATE_VOICE;
    private VoiceSearch voiceSearch;
    /**
     * Guards the touch listener so the backdrop and history are set up only once, until the
     * backdrop is hidden again.
     */
    private boolean backDropIsShowing = false;
    private HistoryManager historyManager;
    private OnSearchListener onSearchListener;
    private Context context;

    public interface OnSearchListener {
        void onSearch(String keyword);
    }

    public SearchView(Context context) {
        super(context);
        this.context = context;
        setup();
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setup();

    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setup();
    }

    private void setup() {

        // In the layout editor nothing is inflated, so every view field and historyManager stay
        // null.
        if (this.isInEditMode())
            return;

        LayoutInflater.from(getContext()).inflate(R.layout.toolbar_search, this, true);
        backButtonImageView = (ImageView) findViewById(R.id.iv_toolbarSearch_backButton);
        voiceImageView = (ImageView) findViewById(R.id.iv_toolbarSearch_voiceSearchButton);
        backDrop = findViewById(R.id.view_toolbarSearch_backdrop);
        editText = (EditText) findViewById(R.id.et_toolbarSearch_searchBox);
        voiceSearch = new VoiceSearch();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_toolbarSearch);

        backDrop.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // Tapping the dimmed backdrop dismisses the whole search overlay: backdrop,
                // history list and keyboard.
                if (backDropIsShowing) {
                    hideBackdrop();
                    hideHistories();
                    closeKeyboard();
                }
            }
        });

        voiceImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTransitionState == STATE_VOICE) {

                    voiceSearch.startVoiceRecognitionActivity(
                            getContext(),
                            VoiceSearch.REQUEST_CODE,
                            context.getString(R.string.prompt_activity_voice_recognition)
                    );
                } else if (mTransitionState == STATE_CLEAR) {
                    // Clearing the text fires onTextChanged with an empty string, which switches
                    // the icon back to voice and shows recent history.
                    editText.setText("");
                }
            }
        });

        // In right-to-left locales the text is aligned right and stays vertically centered.
        if (Util.isRtl(Locale.getDefault())) {
            editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!backDropIsShowing) {
                    // historyManager is assigned at the end of setup, and this runs only when the
                    // user touches the field, so it is already set by then.
                    if (!historyManager.getSearchHistories().isEmpty()) {
                        showHistories();
                    }
                    showBackdrop();
                }
                // Returning false leaves the touch unconsumed, so the EditText still moves the
                // cursor and opens the keyboard.
                return false;
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action with non-empty text counts. The keyword is
                // saved first, then the listener and navigation run, and returning true consumes
                // the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && editText.length() > 0) {
                    historyManager.saveSearchHistory(editText.getText().toString());
                    if (onSearchListener != null) {
                        onSearchListener.onSearch(editText.getText().toString());
                    }
                    Util.closeKeyboard(MainActivity.getInstance());
                    MainActivity.getInstance().pushFragment(
                            ProductListGateWay.searchByKeyword(
                                    editText.getText().toString(),
                                    editText.getText().toString()
                            ));

                    return true;
                }
                return false;
            }
        });
        editText.addTextChangedListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Created last, after the listeners that use it. None of them can run before setup
        // returns.
        historyManager = new HistoryManager(getContext());

    }

    public void showClearIcon() {
        // Switches only from the voice state, so repeated text changes do not reset the same
        // image.
        if (mTransitionState == STATE_VOICE) {
            mTransitionState = STATE_CLEAR;
            voiceImageView.setImageResource(R.drawable.ic_close_gray_24dp);
        }
    }

    public void showVoiceIcon() {
        if (mTransitionState == STATE_CLEAR) {
            mTransitionState = STATE_VOICE;
            voiceImageView.setImageResource(R.drawable.ic_keyboard_voice);
        }
    }

    /**
     * Shows up to three newest keywords. Picking one sets the box text, which triggers
     * onTextChanged and so an autocomplete list for that keyword.
     */
    private void showHistories() {
        List<String> histories = historyManager.getSearchHistories();
        if (!histories.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            SearchHistoriesAdapter adapter = new SearchHistoriesAdapter(getContext(), histories, new SearchHistoriesAdapter.OnSearchHistoryClick() {
                @Override
                public void onSearchHistoryClick(String keyword) {
                    editText.setText(keyword);
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void hideHistories() {
        recyclerView.setVisibility(View.GONE);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * Filters the whole history by substring of the typed text and hides the list when nothing
     * matches.
     */
    private void showAutoHistories(String keyword) {

        List<String> histories = historyManager.getAutoCompleteSearchHistories(keyword);
        if (!histories.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            SearchHistoriesAdapter adapter = new SearchHistoriesAdapter(getContext(), histories, new SearchHistoriesAdapter.OnSearchHistoryClick() {
                @Override
                public void onSearchHistoryClick(String keyword) {
                    editText.setText(keyword);
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

    }

    public void setOnBackButtonClickListener(OnClickListener clickListener) {
        backButtonImageView.setOnClickListener(clickListener);
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        editText.setOnTouchListener(onTouchListener);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty box, whether cleared by the icon or by deleting text, shows recent history and
        // the voice icon. Any text shows matches and the clear icon.
        if (s.toString().isEmpty()) {
            editText.performClick();
            showHistories();
            showVoiceIcon();
        } else {
            showAutoHistories(s.toString());
            showClearIcon();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    public void showBackdrop() {
        backDropIsShowing = true;
        backDrop.setVisibility(View.VISIBLE);
    }

    public void hideBackdrop() {
        backDropIsShowing = false;
        backDrop.setVisibility(View.GONE);
    }

    public void setBackButtonEnabled(boolean backButtonEnabled) {
        if (backButtonEnabled) {
            backButtonImageView.setVisibility(VISIBLE);
        } else {
            backButtonImageView.setVisibility(GONE);
        }
    }

    public void setHint(String hint) {
        editText.setHint(hint);
        // Convert DP to PX for margin
        int margin = Util.dpToPx(context, 16);

        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) editText.getLayoutParams();
        params.setMarginStart(margin);
        editText.setLayoutParams(params);
    }

    public void closeKeyboard() {
        // Requires the widget's Context to be an Activity.
        Util.closeKeyboard((Activity) context);
    }
}
