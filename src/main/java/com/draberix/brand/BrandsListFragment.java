/*
 * Shows the brand list grouped into alphabet sections with sticky headers, plus a search box that
 * swaps in a flat, filtered list while it holds text. Brand data comes from a BrandsListPresenter:
 * the fragment attaches to it in onStart and detaches in onStop, and the presenter calls back
 * showBrandRows, setProgressBarIndicator and showError. Each text change in the search box drives
 * onSearch and flips one icon button between voice search and clear. Voice results arrive as
 * EventBus events, which are registered only while the fragment is started, and are passed to
 * VoiceSearch. The recognised keyword is then written into the search box.
 */
package com.draberix.brand;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.brand.viewmodel.BrandListViewModel;
import com.draberix.common.datamodels.viewmodel.BrandViewModel;
import com.draberix.helper.OnLoadMoreListener;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.main.MainActivity;
import com.draberix.view.Util;
import com.draberix.view.search.VoiceSearch;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public class BrandsListFragment
        extends AnalyticsFragment
        implements BrandsListContract.BrandsView, OnLoadMoreListener, VoiceSearch.OnVoiceSearchListener {

    /**
     * The two values mTransitionState can take. They decide whether the icon button starts voice
     * recognition or clears the search box.
     */
    private static final int STATE_VOICE = 0;
    private static final int STATE_CLEAR = 1;
    private final static String TAG = "BrandsListFragment";
    private RecyclerView brandsRecyclerView;
    private BrandsListPresenter presenter;
    private View rootView;
    private BrandsListAdapter brandsWithAlphabetsAdapter;
    private BrandsWithoutAlphabetsAdapter brandsWithoutAlphabetsAdapter;
    private VoiceSearch voiceSearch;
    private EditText searchEditText;
    private ImageView voiceImageView;
    /**
     * Starts in the voice state, to match an empty search box. showClearIcon and showVoiceIcon
     * only act from the opposite state, so the image is set once per transition rather than on
     * every keystroke.
     */
    private int mTransitionState = STATE_VOICE;
    private ArrayList<BrandListViewModel> brandList;
    /**
     * Holds the last non-empty keyword given to onSearch and is passed to both adapters whenever
     * showBrandRows rebuilds them. Emptying the search box does not reset it.
     */
    private String currentSearchKeyword = "";

    @Override
    protected String getFragmentName() {
        return "brand_list_screen";
    }

    public static BrandsListFragment newInstance() {

        Bundle args = new Bundle();

        BrandsListFragment fragment = new BrandsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created once per fragment instance. Views and the repository callback
        // are wired only later, through attachView in onStart.
        presenter = new BrandsListPresenter(Injection.provideBrandsListViewModelRepository());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // On later calls the view built the first time is returned as is. setupViews, and with it
        // every listener registration, therefore runs once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_brands_list, container, false);
            setupViews();
        }
        return rootView;
    }

    private void setupViews() {

        brandsRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_brands);
        // The sticky-header layout manager suits the sectioned adapter. onSearch swaps it for a
        // LinearLayoutManager while a keyword is shown and builds a new one when the box empties.
        brandsRecyclerView.setLayoutManager(new StickyHeaderLayoutManager());
        brandsRecyclerView.setHasFixedSize(true);
        searchEditText = (EditText) rootView.findViewById(R.id.et_brand_list_searchBox);
        voiceImageView = (ImageView) rootView.findViewById(R.id.iv_brand_list_voiceSearchButton);
        ImageView backButton = (ImageView) rootView.findViewById(R.id.iv_brand_list_Search_backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().onBackPressed();
            }
        });
        voiceSearch = new VoiceSearch();
        voiceSearch.setOnVoiceSearchListener(this);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke both filters and updates the icon. An empty text restores the
                // sectioned list and the voice icon.
                onSearch(s.toString());
                if (s.toString().isEmpty())
                    showVoiceIcon();
                else
                    showClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The same button starts voice search or clears the search box, depending on its state
        voiceImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTransitionState == STATE_VOICE)
                    voiceSearch.startVoiceRecognitionActivity(getContext(), VoiceSearch.REQUEST_CODE, "نام برند مورد نظر را بگویید...");
                else if (mTransitionState == STATE_CLEAR)
                    searchEditText.setText("");
            }
        });

        // setElevation only exists from Lollipop on, so older devices get no elevation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getEmptyView().setElevation(Util.dpToPx(getContext(), 5));

        ((FrameLayout) rootView.findViewById(R.id.frame_brandList)).addView(getEmptyView());

    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first attach this starts loading. After a stop and restart the presenter loads
        // again only if nothing has been rendered yet.
        presenter.attachView(this);
        // Paired with the unregister in onStop, so onVoiceEvent runs only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onStop() {
        // Clearing the presenter's view first makes callbacks that arrive after the stop hit the
        // presenter's null checks instead of this fragment.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void setProgressBarIndicator(boolean show) {
        if (show)
            getEmptyView().setVisibility(View.VISIBLE);
        else
            getEmptyView().setVisibility(View.GONE);
    }

    @Override
    public void showBrandRows(ArrayList<BrandListViewModel> brandList) {

        // An empty result, or no inflated view, leaves the current adapters as they are. The
        // presenter hides the progress indicator either way.
        if (brandList.isEmpty() || rootView == null)
            return;

        this.brandList = brandList;

        // Both adapters are rebuilt from scratch on each call and get the current keyword.
        brandsWithAlphabetsAdapter = new BrandsListAdapter(getContext(), currentSearchKeyword);

        brandsWithAlphabetsAdapter.addBrands(brandList);

        brandsRecyclerView.setAdapter(brandsWithAlphabetsAdapter);
        // Flat copy of all brands, used while searching
        ArrayList<BrandViewModel> brands = new ArrayList<>();
        // Brands are copied section by section, in order, into new BrandViewModel objects carrying
        // only id, title, English title and logo. For example, sections with 3 and 2 brands give a
        // flat list of 5.
        for (int i = 0; i < brandList.size(); i++) {
            for (int j = 0; j < brandList.get(i).getBrands().size(); j++) {
                BrandViewModel brandViewModel = new BrandViewModel();
                brandViewModel.setId(brandList.get(i).getBrands().get(j).getId());
                brandViewModel.setTitle(brandList.get(i).getBrands().get(j).getTitle());
                brandViewModel.setEnglishTitle(brandList.get(i).getBrands().get(j).getEnglishTitle());
                brandViewModel.setLogo(brandList.get(i).getBrands().get(j).getLogo());
                brands.add(brandViewModel);
            }
        }
        brandsWithoutAlphabetsAdapter = new BrandsWithoutAlphabetsAdapter(getContext(), brands, currentSearchKeyword);
        // Text typed before the data arrived went through onSearch while the adapters were still
        // null, which did nothing. The search is reapplied here so the list matches the box.
        if (searchEditText.getText().length() > 0)
            onSearch(searchEditText.getText().toString());

    }

    @Override
    public void showError(String message) {
        MainActivity.getInstance().showMessage(message, -1);
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onVoiceSearch(String keyword) {
        // Setting the text fires the text watcher, which filters the list and shows the clear icon
        // exactly as typing would.
        searchEditText.setText(keyword);
    }


    private void onSearch(String keyword) {
        // Until showBrandRows has built both adapters, a search does nothing.
        if (this.brandsWithAlphabetsAdapter != null && brandsWithoutAlphabetsAdapter != null)
            if (!(keyword.length() > 0)) {
                // An empty keyword restores the sectioned adapter with a fresh sticky-header
                // layout manager. The flat adapter keeps its last filter until it is shown again.
                brandsRecyclerView.setAdapter(brandsWithAlphabetsAdapter);
                brandsRecyclerView.setLayoutManager(new StickyHeaderLayoutManager());
            } else {
                this.currentSearchKeyword = keyword;
                // The layout manager and adapter are swapped only when coming from the sectioned
                // view. Typing "a" swaps them and filters, while a following "ab" only refilters.
                if (brandsRecyclerView.getAdapter() instanceof BrandsListAdapter) {
                    brandsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    brandsRecyclerView.setAdapter(brandsWithoutAlphabetsAdapter);
                }

                brandsWithoutAlphabetsAdapter.filter(keyword);

            }

    }

    public void showClearIcon() {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceEvent(VoiceEvent voiceEvent) {
        // Hands the event's request code, result code and data to VoiceSearch together with
        // REQUEST_CODE, the code used when recognition was started from the icon button. This
        // fragment is its listener.
        voiceSearch.onVoiceSearchResult(voiceEvent.getRequestCode(), voiceEvent.getResultCode(), voiceEvent.getData(), VoiceSearch.REQUEST_CODE);
    }
}
