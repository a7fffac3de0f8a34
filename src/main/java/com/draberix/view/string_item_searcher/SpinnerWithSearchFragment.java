/*
 * A full-screen picker in which a search field filters a RecyclerView of strings as the user
 * types. One action button toggles between clearing the text and starting voice recognition.
 * Tapping a row reports its index and pops the fragment off the back stack. The list and the hint
 * travel in the arguments Bundle from newInstance to onCreate. Voice results arrive as a
 * VoiceEvent on EventBus and are handed to VoiceSearch, which calls onVoiceSearch to put the
 * recognised text into the search field, and that text then drives the filter.
 */
package com.draberix.view.string_item_searcher;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.draberix.R;
import com.draberix.brand.VoiceEvent;
import com.draberix.events.OnBackButtonPressed;
import com.draberix.view.BaseFragment;
import com.draberix.view.Util;
import com.draberix.view.search.VoiceSearch;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpinnerWithSearchFragment extends BaseFragment implements
        VoiceSearch.OnVoiceSearchListener {
    private String hint;
    private ArrayList<String> strings = new ArrayList<>();
    private StringItemsSearcherAdapter adapter;
    private EditText searchInput;
    private VoiceSearch voiceSearchHelper;
    private ImageView actionButton;
    private View rootView;
    private StringItemsSearcherAdapter.OnItemClick onItemClick;
    /**
     * Starts as VOICE_SEARCH to match the empty field. onTextChanged keeps it in step with the
     * icon shown.
     */
    private MainButtonAction mainButtonAction = MainButtonAction.VOICE_SEARCH;
    private View emptyStateView;

    /**
     * The list and hint go in the arguments, so they survive recreation by the system. The click
     * listener is not in the bundle and has to be set separately through setOnItemClick.
     */
    public static SpinnerWithSearchFragment newInstance(final ArrayList<String> strings, String hint) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("strings", strings);
        bundle.putString("hint", hint);
        SpinnerWithSearchFragment fragment = new SpinnerWithSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onVoiceSearch(String voiceText) {
        // Setting the text fires onTextChanged, so the recognised phrase filters the list and
        // switches the button to clear.
        if (voiceText != null)
            searchInput.setText(voiceText);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        hint = bundle.getString("hint");
        strings = bundle.getStringArrayList("strings");
        voiceSearchHelper = new VoiceSearch();
        voiceSearchHelper.setOnVoiceSearchListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so repeated onCreateView calls on the same instance reuse
        // it and are not wired a second time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_spinner_with_search, container, false);
            setupView();
        }
        return rootView;
    }

    private void setupView() {
        searchInput = (EditText) rootView.findViewById(R.id.editText_stringItemsSearcher);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, typing "a" switches to the clear icon and CLEAR, and deleting back
                // to empty restores the microphone icon and VOICE_SEARCH.
                if (s.length() > 0) {
                    actionButton.setImageResource(R.drawable.ic_clear_all_black_24dp);
                    mainButtonAction = MainButtonAction.CLEAR;
                } else {
                    actionButton.setImageResource(R.drawable.ic_microphone_gray_24dp);
                    mainButtonAction = MainButtonAction.VOICE_SEARCH;
                }
                // The filter runs before the count check, so the empty state reflects the new
                // result. A query with no match shows it, and any match hides it.
                adapter.filter(s.toString());
                if (adapter.getItemCount() == 0) {
                    showEmptyState();
                } else {
                    hideEmptyState();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchInput.setHint(hint);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_stringItemsSearcher);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The watcher above uses adapter. The field starts empty and only the hint is set, so
        // adapter is assigned here before any text change can reach the watcher.
        adapter = new StringItemsSearcherAdapter(strings, new StringItemsSearcherAdapter.OnItemClick() {
            @Override
            public void onClick(int position) {
                // The selection is reported before dismissing; without a listener (as after the
                // system recreates the fragment) the picker just closes.
                if (onItemClick != null)
                    onItemClick.onClick(position);
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        actionButton = (ImageView) rootView.findViewById(R.id.iv_stringItemsSearcher_clear);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // What a tap does depends on the mode last set by onTextChanged.
                if (mainButtonAction == MainButtonAction.CLEAR) {
                    searchInput.setText("");
                } else {
                    // The result does not come back to this listener. It returns later as a
                    // VoiceEvent, handled by onVoiceRecoginitionResult.
                    voiceSearchHelper.startVoiceRecognitionActivity(getContext(), VoiceSearch.REQUEST_CODE, "اسم محل مورد نظر را بگویید...");
                }
            }
        });
        rootView.findViewById(R.id.iv_stringItemsSearcher_back).setOnClickListener((v) -> dismiss());
        // A tap on the background closes the picker. Rows, the search field and the buttons handle
        // their own clicks.
        rootView.setOnClickListener((v) -> dismiss());
        emptyStateView = rootView.findViewById(R.id.ll_spinnerWithSearch_emptyState);
    }

    public void setOnItemClick(StringItemsSearcherAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * The keyboard is closed before the back-stack entry added by SpinnerWithSearch is popped, so
     * it does not stay open over the previous screen.
     */
    private void dismiss() {
        Util.closeKeyboard(getActivity());
        ((AppCompatActivity) getContext()).getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so back-press and voice events reach the
        // picker only while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackPressed(OnBackButtonPressed backButtonPressed) {
        dismiss();
    }


    private void showEmptyState() {
        emptyStateView.setVisibility(View.VISIBLE);
    }

    private void hideEmptyState() {
        // Changes visibility only when the empty-state view is currently visible.
        if (emptyStateView.getVisibility() == View.VISIBLE)
            emptyStateView.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceRecoginitionResult(VoiceEvent voiceEvent) {
        // Forwards the event's request code, result code and data to VoiceSearch, which reports
        // any recognised text through onVoiceSearch.
        voiceSearchHelper.onVoiceSearchResult(voiceEvent.getRequestCode(), voiceEvent.getResultCode(), voiceEvent.getData(), voiceEvent.getRequestCode());
    }

    private enum MainButtonAction {
        VOICE_SEARCH, CLEAR
    }
}
