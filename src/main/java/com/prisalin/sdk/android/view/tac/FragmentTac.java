/*
 * Fetches the Tac status for one ticket and routes to the next step. onCreate reads the ticket
 * from the arguments and builds a PresenterTac over UseCaseTacStatusImpl, and onViewCreated binds
 * that presenter and wires the cancel and retry buttons. The presenter then calls back through
 * ViewTac, either to switch progress, retry and cancel controls, or to move on. Moving on means
 * replacing frame_layout_payment_container with FragmentTacAccept or FragmentPayment, or opening
 * the pay URL in a browser. Each path that leaves the screen without replacing the fragment
 * reports through ResultHandler.failureResult with an SdkException code and then finishes the
 * hosting activity.
 */
package com.prisalin.sdk.android.view.tac;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.prisalin.sdk.R;
import com.prisalin.sdk.android.ResultHandler;
import com.prisalin.sdk.android.domain.ApiFactory;
import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.domain.model.DeviceDomain;
import com.prisalin.sdk.android.domain.usecase.tac.MapperTacStatus;
import com.prisalin.sdk.android.domain.usecase.tac.UseCaseTacStatusImpl;
import com.prisalin.sdk.android.view.FragmentBase;
import com.prisalin.sdk.android.view.custom.SdkButton;
import com.prisalin.sdk.android.view.custom.SdkTextView;
import com.prisalin.sdk.android.view.payment.FragmentPayment;
import com.prisalin.sdk.android.view.tac.accept.FragmentTacAccept;
import com.prisalin.sdk.error.ErrorHandlerRetrofit;
import com.prisalin.sdk.error.SdkException;
import com.prisalin.sdk.queue.RetrofitQueue;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class FragmentTac extends FragmentBase implements ViewTac {
    private static final String TAG = "fragmentTac";
    private String ticket;
    private PresenterTac presenter;
    private ProgressBar tacProgress;
    private Button tacCancelButton;
    private SdkButton tacButtonRetry;
    private SdkTextView tacStatus;

    /**
     * Stores the ticket under "sdkTicket", the key onCreate reads back; a null ticket here makes
     * onCreate report INTERNAL and finish the activity.
     */
    public static FragmentTac newInstance(String ticket) {
        Bundle args = new Bundle();
        args.putString("sdkTicket", ticket);
        FragmentTac fragment = new FragmentTac();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The views cached here are used by every show method, so the presenter must not render
        // before this runs; attachToRoot is false because the fragment manager adds the root
        // itself.
        View root = inflater.inflate(R.layout.fragment_tac_sdk_digipay, container, false);
        tacProgress = root.findViewById(R.id.progressBar_tac_progress);
        tacCancelButton = root.findViewById(R.id.button_tac_cancel);
        tacButtonRetry = root.findViewById(R.id.button_tac_retry);
        tacStatus = root.findViewById(R.id.text_view_tac_status);
        return root;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter comes from onCreate, which runs before this; binding is what lets it call
        // back into this view.
        if (presenter != null) {
            presenter.bind(this, savedInstanceState);
        } else {
            // No ticket is passed in this report, and returning skips wiring the buttons.
            ResultHandler.failureResult(getActivity(), "", SdkException.INTERNAL, "");
            getActivity().finish();
            return;
        }
        tacCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelSession();
            }
        });
        tacButtonRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying reruns the whole status request; loadTac marks loading again, which
                // clears the error of the failed try.
                presenter.loadTac();
            }
        });
    }

    /**
     * The cancel button is the user's way out, and it reports CANCELED with the ticket.
     */
    private void cancelSession() {
        ResultHandler.failureResult(getActivity(), ticket, SdkException.CANCELED, "");
        getActivity().finish();
    }

    @Override
    public DeviceDomain getDevice() {
        return ApiFactory.getDevice(getActivity());
    }

    @Override
    public String getTicket() {
        return ticket;
    }

    @Override
    public void loadTacAccept(String tacUrl, String infoUrl, String payUrl, List<Integer> gateways) {
        // commitAllowingStateLoss keeps the replace from throwing when the network callback
        // arrives after the activity saved its state.
        getFragmentManager().beginTransaction().replace(R.id.frame_layout_payment_container, FragmentTacAccept.newInstance(ticket, tacUrl, infoUrl, payUrl, gateways), TAG).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built before the argument checks, so it exists even when those checks
        // finish the activity.
        presenter = new PresenterTac(new UseCaseTacStatusImpl(ApiFactory.getApiInstance(), new MapperTacStatus(), new ErrorHandlerRetrofit(), RetrofitQueue.getInstance()));

        if (getArguments() == null) {
            ResultHandler.failureResult(getActivity(), "", SdkException.INTERNAL, "");
            getActivity().finish();
            return;
        }
        // A missing key and an explicit null both come back as null here and end the flow as
        // INTERNAL.
        ticket = getArguments().getString("sdkTicket");
        if (ticket == null) {
            ResultHandler.failureResult(getActivity(), "", SdkException.INTERNAL, "");
            getActivity().finish();
            return;

        }
    }


    @Override
    public void loadPaymentView(String infoUrl, String payUrl, List<Integer> gateways) {
        FragmentPayment fragmentPayment = FragmentPayment.newInstance(ticket, infoUrl, payUrl, gateways);
        getFragmentManager().beginTransaction()
                .replace(R.id.frame_layout_payment_container, fragmentPayment, null)
                .commitAllowingStateLoss();
    }

    @Override
    public void showRetryLayout(boolean show) {
        tacButtonRetry.setVisibility(show ? View.VISIBLE : View.GONE);
        // The status text follows the retry button: connection error text while retry shows,
        // loading text otherwise.
        tacStatus.setText(show ? R.string.sdk_internet_error_connection : R.string.sdk_loading);
    }

    @Override
    public void showLoadingView(boolean show) {
        tacProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        // The text is reset to loading whether the progress bar is shown or hidden.
        tacStatus.setText(R.string.sdk_loading);
    }

    @Override
    public void showError(SdkErrorModel error) {
        // Details of the error are not passed on; every error that reaches here reports FAILED
        // with the ticket.
        ResultHandler.failureResult(getActivity(), ticket, SdkException.FAILED, "");
        getActivity().finish();
    }

    @Override
    public void showCancelButton(boolean show) {
        tacCancelButton.setVisibility(show ? View.VISIBLE : View.GONE);

    }

    @Override
    public void loadIpg(String payUrl, String ticket) {
        try {
            Uri uri = new Uri.Builder()
                    .encodedPath(payUrl)
                    .appendEncodedPath(ticket)
                    .build();
            String webAddress = uri.toString();


            // The LOAD_IPG result is posted before the browser starts; ticket here is the
            // parameter, which hides the field of the same name.
            ResultHandler.failureResult(getActivity(), ticket, SdkException.LOAD_IPG, "");
            getActivity().startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(webAddress)));

        } catch (Exception e) {

            // Any exception, including no app to handle the view intent, reports INTERNAL and
            // shows a toast; the activity finishes below on both paths.
            ResultHandler.failureResult(getActivity(), ticket, SdkException.INTERNAL, "");
            Toast.makeText(getActivity(), getString(R.string.sdk_not_found_browser), Toast.LENGTH_LONG).show();
        }
        getActivity().finish();
    }
}
