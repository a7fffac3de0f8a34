/*
 * Hosts the specifications list for a product. newInstance stores the spec list in the arguments
 * Bundle, onCreate reads it back into a new presenter, and onStart/onStop attach and detach the
 * fragment as that presenter's view. The RecyclerView is found and given a vertical layout manager
 * in onViewCreated, which runs before onStart. So the presenter's first attach can call
 * showProductSpecifications, which installs a new adapter on it.
 */
package com.draberix.pdp.specifications;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draberix.R;
import com.draberix.pdp.viewmodel.SpecViewModel;

import java.util.ArrayList;

public class ProductDetailSpecificationsFragment extends Fragment implements ProductDetailSpecificationsContract.ProductDetailSpecificationsView {

    private RecyclerView recyclerView;

    private View rootView;

    private ProductDetailSpecificationsContract.ProductDetailSpecificationsPresenter presenter;


    public static ProductDetailSpecificationsFragment newInstance(ArrayList<SpecViewModel> specifications) {
        Bundle args = new Bundle();
        // SpecViewModel must be Parcelable for this call; arguments are restored when the fragment
        // is re-created, so onCreate can rebuild the presenter from them.
        args.putParcelableArrayList(EXTRA_KEY_SPECIFICATIONS_VIEW_MODEL, specifications);
        ProductDetailSpecificationsFragment fragment = new ProductDetailSpecificationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments returns null unless arguments were set, as newInstance does.
        ArrayList<SpecViewModel> specifications = getArguments().getParcelableArrayList(EXTRA_KEY_SPECIFICATIONS_VIEW_MODEL);

        presenter = new ProductDetailSpecificationsPresenter(specifications);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the view
        if (rootView == null) {
            // The presenter renders only on its first attach. Keeping rootView, and with it the
            // RecyclerView's adapter, is what keeps the list visible when the view is torn down
            // and requested again.
            rootView = inflater.inflate(retrieveLayoutResource(), container, false);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    private int retrieveLayoutResource() {
        return R.layout.fragment_product_detail_specifications;
    }

    private void setupViews() {
        if (getView() != null) {
            recyclerView = (RecyclerView) getView().findViewById(R.id.recyclerView_fragmentProductDetailSpecifications);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Turns off nested scrolling so the list does not scroll on its own inside an outer
            // scrolling parent.
            recyclerView.setNestedScrollingEnabled(false);

        }
    }

    @Override
    public void hideProgressBars() {

    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void showProductSpecifications(ArrayList<SpecViewModel> productSpecificationsItemViewModel) {

        ProductDetailSpecificationsAdapter adapter = new ProductDetailSpecificationsAdapter(productSpecificationsItemViewModel, R.layout.item_specifications);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        // Detaching before super leaves the presenter holding no reference to a stopped fragment.
        presenter.detachView();
        super.onStop();
    }

}
