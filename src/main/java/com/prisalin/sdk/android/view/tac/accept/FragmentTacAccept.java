/*
 * Shows a terms-and-conditions page in a WebView with an accept button, and after a successful
 * acceptance swaps itself for the payment fragment in the same container. newInstance packs the
 * ticket, the three URLs and the gateway ids into arguments. onCreate reads them back and builds
 * the presenter only when the ticket, info URL and pay URL are all present. onViewCreated then
 * binds the presenter, wires the close and accept buttons and loads the page. An accept click goes
 * to the presenter, which calls back into loadPayment or tacAcceptFailed through ViewTacAccept.
 */
package com.prisalin.sdk.android.view.tac.accept;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prisalin.sdk.R;
import com.prisalin.sdk.android.ResultHandler;
import com.prisalin.sdk.android.domain.ApiFactory;
import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.domain.usecase.tac.MapperTacAccept;
import com.prisalin.sdk.android.domain.usecase.tac.UseCaseAcceptTacImpl;
import com.prisalin.sdk.android.view.FragmentBase;
import com.prisalin.sdk.android.view.custom.SdkButton;
import com.prisalin.sdk.android.view.payment.FragmentPayment;
import com.prisalin.sdk.error.ErrorHandlerRetrofit;
import com.prisalin.sdk.error.SdkException;
import com.prisalin.sdk.queue.RetrofitQueue;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class FragmentTacAccept extends FragmentBase
        implements ViewTacAccept
{

    private static String TAC_URL = "tacUrl";

    public static FragmentTacAccept newInstance(String ticket, String url, String infoUrl, String payUrl, List<Integer> gateways)
    {
        Bundle bundle = new Bundle();
        bundle.putString("sdkTicket", ticket);
        bundle.putString(TAC_URL, url);
        bundle.putString("infoUrl", infoUrl);
        bundle.putString("payUrl", payUrl);
        // Bundle stores integer lists only as ArrayList, so the gateways are copied into one;
        // loadPayment later passes this copy on to FragmentPayment.
        bundle.putIntegerArrayList("gateways", new ArrayList<>(gateways));
        FragmentTacAccept fragmentTacAccept = new FragmentTacAccept();

        fragmentTacAccept.setArguments(bundle);

        return fragmentTacAccept;
    }

    private String ticket;
    private String tacUrl;
    private String infoUrl;
    private String payUrl;
    private List<Integer> gateways;
    private PresenterTacAccept presenter;

    private SdkButton buttonTacAccpet;

    private WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_accept_tac_sdk_digipay, container, false);

        buttonTacAccpet = (SdkButton) view.findViewById(R.id.button_tac_accept_accept);

        webView = (WebView) view.findViewById(R.id.webView_tac_accept_content);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // presenter is null when onCreate found missing arguments and already finished the
        // activity, so returning here leaves the buttons and WebView unwired instead of using a
        // presenter that was never built.
        if (presenter == null)
            return;
        presenter.bind(this, savedInstanceState);

        setUpToolbar(getString(R.string.sdk_privacy_policy), null, -1, R.drawable.close, new ToolbarCallback()
        {
            @Override
            public void buttonClicked()
            {
                cancelSession();
            }
        });

        buttonTacAccpet.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                presenter.tacAcceptClicked();
            }
        });

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());

        webView.loadUrl(tacUrl);
    }

    /**
     * Reports the session as canceled for this ticket and closes the whole host activity, not just
     * this fragment.
     */
    private void cancelSession()
    {
        ResultHandler.failureResult(getActivity(), ticket, SdkException.CANCELED, "");

        getActivity().finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without arguments none of the session data exists, so the activity is closed without
        // reporting any result.
        if (getArguments() == null)
        {
            getActivity().finish();
            return;
        }

        ticket = getArguments().getString("sdkTicket");
        tacUrl = getArguments().getString(TAC_URL);
        infoUrl = getArguments().getString("infoUrl");
        payUrl = getArguments().getString("payUrl");
        gateways = getArguments().getIntegerArrayList("gateways");

        // tacUrl is not part of this check, so a missing page URL still builds the presenter.
        // Failures here report an empty ticket with code -2, since the ticket itself may be the
        // missing value.
        if (ticket == null || infoUrl == null || payUrl == null)
        {
            ResultHandler.failureResult(getActivity(), "", -2, "");
            getActivity().finish();
        }
        else
            presenter = new PresenterTacAccept(new UseCaseAcceptTacImpl(ApiFactory.getApiInstance(), new MapperTacAccept(), new ErrorHandlerRetrofit(), RetrofitQueue.getInstance()));
    }

    @Override
    public String getTicket()
    {
        return ticket;
    }

    @Override
    public void loadPayment()
    {
        // Replaces this fragment in the payment container, passing on the same ticket, info URL,
        // pay URL and gateways; commitAllowingStateLoss lets the swap go through even if the
        // network result arrives after the activity has saved its state.
        getFragmentManager().beginTransaction().replace(R.id.frame_layout_payment_container, FragmentPayment.newInstance(ticket, infoUrl, payUrl, gateways)).commitAllowingStateLoss();
    }

    @Override
    public void tacAcceptFailed(SdkErrorModel errorModel)
    {
        // Reports the failure for this ticket; unlike cancelSession, it does not finish the
        // activity.
        ResultHandler.failureResult(getActivity(), ticket, SdkException.FAILED, "");
    }
}
