/*
 * Builds a static "more" screen of links and shows the app version. onCreateView inflates the
 * layout once and keeps it in rootView, and onViewCreated then runs setupViews, which fills the
 * version label and wires every row. Six information rows open fixed pages through
 * Util.openUrlInWebView. One row opens the dialer, two rows go through sendEmail, and the two
 * badge images use the fragment's own onClick to open verification pages with ACTION_VIEW.
 */
package com.draberix.more;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.draberix.App;
import com.draberix.R;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.view.Util;

public class MoreFragment extends AnalyticsFragment implements View.OnClickListener {


    /**
     * Filled on the first onCreateView call and reused afterwards; setupViews looks up every view
     * through it, so it must be set before onViewCreated runs.
     */
    private View rootView;

    public MoreFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because of the null check, a later onCreateView returns the earlier inflation instead of
        // inflating again; attachToRoot is false because the fragment framework adds the returned
        // view to the container itself.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_more, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        LinearLayout llAboutUs = (LinearLayout) rootView.findViewById(R.id.ll_aboutUs);
        LinearLayout llContactUs = (LinearLayout) rootView.findViewById(R.id.ll_contactUs);
        LinearLayout llReturnRules = (LinearLayout) rootView.findViewById(R.id.ll_returnRules);
        LinearLayout llQuestion = (LinearLayout) rootView.findViewById(R.id.ll_question);
        LinearLayout llPrivacy = (LinearLayout) rootView.findViewById(R.id.ll_privacy);
        LinearLayout llTermsOfCondition = (LinearLayout) rootView.findViewById(R.id.ll_termsOfCondition);
        LinearLayout llContactSupport = (LinearLayout) rootView.findViewById(R.id.ll_contactSupport);
        LinearLayout llEmailUs = (LinearLayout) rootView.findViewById(R.id.ll_emailUs);
        LinearLayout llReportProblems = (LinearLayout) rootView.findViewById(R.id.ll_reportProblems);

        // The label shows the versionName of the app's own package, read through the App
        // singleton's PackageManager; if the lookup throws NameNotFoundException, the message is
        // logged and the label keeps its layout text.
        TextView packageNameTV = (TextView) rootView.findViewById(R.id.package_name);
        try {
            PackageManager manager = App.getInstance().getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    App.getInstance().getPackageName(), 0);
            packageNameTV.setText(info.versionName);
        } catch (PackageManager.NameNotFoundException nme) {
            Log.e("MoreFragment", nme.getMessage());
        }

        // Each information row opens a different fixed page through Util.openUrlInWebView; the URL
        // is the only difference between these six listeners.
        llAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Util.openUrlInWebView("https://www.shop.example/About");
            }
        });

        llContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.openUrlInWebView("https://www.shop.example/ContactUs");
            }
        });

        llReturnRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.openUrlInWebView("https://www.shop.example/Page/Return-Policy");
            }
        });

        llQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.openUrlInWebView("https://www.shop.example/FAQ");
            }
        });


        llPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.openUrlInWebView("https://www.shop.example/Page/Privacy-Policy");
            }
        });

        llTermsOfCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.openUrlInWebView("https://www.shop.example/Page/Terms-Conditions");
            }
        });



        llContactSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the support number filled in, so the user
                // still has to place the call and no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:02100000000"));
                startActivity(intent);

            }
        });

        llEmailUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row and the report-problems row both send to the address in the
                // more_StyleEmail string resource.
                sendEmail(getString(R.string.more_StyleEmail));
            }
        });

        llReportProblems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail(getString(R.string.more_StyleEmail));
            }
        });

        // Both badges use the fragment itself as their listener, so onClick below tells them apart
        // by view id.
        rootView.findViewById(R.id.simpleDraweeView_more_enamad).setOnClickListener(this);
        rootView.findViewById(R.id.simpleDraweeView_more_neshan_meli_sabt).setOnClickListener(this);
    }

    /**
     * The message/rfc822 type limits the chooser to apps that handle mail, and the recipient goes
     * in as a one-element EXTRA_EMAIL array; if no activity accepts the chooser, a short toast
     * replaces the ActivityNotFoundException.
     */
    private void sendEmail(String emailAddress) {
        Intent SendMail = new Intent(android.content.Intent.ACTION_SEND);
        SendMail.setType("message/rfc822");
        SendMail.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
        try {
            startActivity(Intent.createChooser(SendMail, getString(R.string.more_sendEmail)));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Ids other than the two badges fall through the switch, and nothing is started.
        switch (v.getId()) {
            case R.id.simpleDraweeView_more_enamad:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://trustseal.enamad.ir/Verify.aspx?id=40845&p=odshdrfsaqgwodshyncr"));
                startActivity(intent);
                break;
            case R.id.simpleDraweeView_more_neshan_meli_sabt:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://logo.samandehi.ir/Verify.aspx?id=82792&p=mcsiuiwkjyoepfvluiwk"));
                startActivity(intent);
                break;
        }
    }

    @Override
    protected String getFragmentName() {
        // Fixed screen name handed to the AnalyticsFragment base through this override.
        return "more_screen";
    }
}
