/*
 * Sends a product rating to the web service through WebApiHelper and reports the outcome with
 * toasts on the context given at construction. attachView stores the view and detachView clears
 * it, but the request callbacks use only the context, so they still run after the dialog is gone.
 */
package com.draberix.pdp.rate;

import android.content.Context;
import android.widget.Toast;

import com.draberix.R;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;

public class RatePresenter implements RateContract.RatePresenter {

    private final static String TAG = RatePresenter.class.getSimpleName();

    private RateContract.RateView view;
    private Context context;

    public RatePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(RateContract.RateView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }


    @Override
    public void sendRate(final String productId, String rate) {

        // A non-null response shows rate_success and a null response shows rate_unsuccess. On an
        // error, the error text itself is shown as the toast.
        WebApiHelper.setRate(productId, rate, new WebApiListener() {
            @Override
            public void onResponse(Object response) {


                if (response != null)
                    Toast.makeText(context, context.getString(R.string.rate_success), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(context, context.getString(R.string.rate_unsuccess), Toast.LENGTH_SHORT).show();


            }

            @Override
            public void onErrorResponse(String error) {
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }
        });


    }


}
