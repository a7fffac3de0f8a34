/*
 * Shows a dialog with a rating bar and a send button for one product, and passes the chosen rating
 * to a RatePresenter. The product id travels in the fragment arguments and is read back when the
 * dialog is built. The rating bar's listener keeps the latest rating as a whole-number string. The
 * send button refuses a zero rating with a toast, or else hands the id and rating to the presenter
 * and closes the dialog. The presenter is created in onCreate and holds this view only between
 * onStart and onStop.
 */
package com.draberix.pdp.rate;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.draberix.R;
import com.draberix.main.MainActivity;

public class RateFragment extends DialogFragment implements RateContract.RateView {

    /**
     * Key under which newInstance stores the product id and onCreateDialog reads it back.
     */
    private static final String EXTRA_KEY_PRODUCT_ID = "product_id";
    RatingBar ratingBar;
    private RatePresenter presenter;
    private final static String TAG = RateFragment.class.getSimpleName();

    /**
     * Static, so every instance shares it; newInstance sets it and onCreateDialog overwrites it
     * from the arguments.
     */
    private static String productIdString;
    /**
     * Rounded rating as text, set only by the rating bar listener, so it stays null until the bar
     * reports a change.
     */
    private String rateValue;

    public RateFragment() {
    }

    /**
     * The arguments bundle is kept by the framework when the fragment is recreated, so
     * onCreateDialog can still read the id from it.
     */
    public static RateFragment newInstance(String productId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_KEY_PRODUCT_ID, productId);
        productIdString = productId;
        RateFragment fragment = new RateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext is overridden below to return the hosting activity, so the presenter's toasts
        // use the activity.
        presenter = new RatePresenter(getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Attached here and detached in onStop, so the presenter's view reference is null whenever
        // the dialog is stopped.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setProgressIndicator(boolean isActive) {


    }

    /**
     * Returns the hosting activity, which the dialog builder, the inflater and the toasts below
     * all use.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }


    @Override
    public void showRateStatus(String status) {
        // Shows the status as a short snackbar through the main activity's shared instance.
        MainActivity.getInstance().showMessage(status, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showError(String error) {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        productIdString = getArguments().getString(EXTRA_KEY_PRODUCT_ID);

        if (productIdString == null)
            dismiss();

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Inflated without a parent, because the builder places the view itself through setView
        // below.
        View view = inflater.inflate(R.layout.fragment_rate, null);

        ratingBar = (RatingBar) view.findViewById(R.id.ratingBar_usersRate);
        TextView sendButton = (TextView) view.findViewById(R.id.tv_rateButton);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.e("v", String.valueOf(rating));
                // Math.round on a float gives an int, so a rating of 3.5 is sent as "4" and 2.0 as
                // "2".
                rateValue = String.valueOf(Math.round(rating));
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rating of 0 means nothing was chosen, so a toast is shown and the dialog stays
                // open.
                if (ratingBar.getRating() == 0)
                    Toast.makeText(getContext(), getContext().getString(R.string.rate_null), Toast.LENGTH_SHORT).show();

                else {
                    // Dismissing right after sending is possible because the presenter reports the
                    // result with its own toasts, not through this view.
                    presenter.sendRate(productIdString, rateValue);
                    dismiss();
                }

            }
        });
        builder.setView(view);

        return builder.create();
    }

}
