/*
 * Shows a product's feature strings in a vertical RecyclerView. newInstance puts the list into the
 * arguments Bundle, onCreate reads it back and builds the presenter, onViewCreated configures the
 * RecyclerView, and onStart attaches the fragment so the presenter calls showProductFeature, which
 * installs the adapter. The order matters because showProductFeature uses featureRecyclerView
 * directly, so the view setup must finish before onStart. onStop detaches the fragment from the
 * presenter again.
 */
package com.draberix.pdp.features;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draberix.R;
import com.draberix.view.BaseFragment;

import java.util.ArrayList;

public class ProductDetailfeaturesFragment extends BaseFragment implements ProductDetailFeaturesContract.ProductDetailFeaturesView {

    private View rootView;
    private ProductDetailFeaturesPresenter presenter;
    private RecyclerView featureRecyclerView;

    public ProductDetailfeaturesFragment() {
    }

    /**
     * The list travels in the arguments Bundle, which the framework keeps when it recreates the
     * fragment, unlike constructor parameters.
     */
    public static ProductDetailfeaturesFragment newInstance(ArrayList<String> s) {
        Bundle args = new Bundle();
        args.putStringArrayList(ProductDetailFeaturesContract.ProductDetailFeaturesView.EXTRA_KEY_FEATURES_VIEW_MODEL, s);
        ProductDetailfeaturesFragment fragment = new ProductDetailfeaturesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null if the fragment was built without newInstance, and this call
        // would then throw; a missing key gives a null list that goes on to the presenter.
        ArrayList<String> featureViewModel = getArguments().getStringArrayList(ProductDetailFeaturesContract.ProductDetailFeaturesView.EXTRA_KEY_FEATURES_VIEW_MODEL);

        presenter = new ProductDetailFeaturesPresenter(featureViewModel);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept after the first inflation, so a later onCreateView, such as on return
        // from the back stack, returns the same view tree.
        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_product_detail_feature, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        // getView() returns what onCreateView produced, so this guard only matters if that was
        // null.
        if (getView() == null)
            return;

        featureRecyclerView = (RecyclerView) getView().findViewById(R.id.recyclerView_fragmentProductDetailFeature);
        featureRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Turning off nested scrolling lets the list move with an enclosing scrolling parent
        // instead of scrolling by itself.
        featureRecyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching here rather than in onCreate ensures featureRecyclerView already exists when
        // the presenter calls showProductFeature.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        // Detaching before super.onStop means the presenter holds no view reference while the
        // fragment is stopped.
        presenter.detachView();
        super.onStop();
    }

    @Override
    public Context getViewContext() {
        // Returns the host Activity, which is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void showProductFeature(ArrayList<String> featureList) {
        // Builds a new adapter on each call and passes the list reference through without copying
        // it.
        featureRecyclerView.setAdapter(new ProductDetailFeaturesAdapter(featureList, R.layout.item_feature));
    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBars() {

    }
}
