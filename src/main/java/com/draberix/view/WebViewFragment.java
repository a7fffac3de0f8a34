/*
 * A fragment that shows a web page whose url travels in the arguments Bundle. newInstance stores
 * the url under EXTRA_KEY_URL, and onCreateView reads it back to load the page. JavaScript is
 * enabled, and the progress bar hides once a page finishes loading.
 */
package com.draberix.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.draberix.R;

/**
 * Shows a web page inside the current tab. Links open in the same view.
 */
public class WebViewFragment extends BaseFragment {

    private static final String EXTRA_KEY_URL = "url";

    private WebView webView;

    public static WebViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(EXTRA_KEY_URL, url);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_web_view, container, false);
        final ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar_webView);
        webView = (WebView) rootView.findViewById(R.id.webView_webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps navigations inside this WebView instead of handing them to
        // a browser. onPageFinished hides the progress bar, and it stays hidden for later pages.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getArguments().getString(EXTRA_KEY_URL));
        return rootView;
    }
}
