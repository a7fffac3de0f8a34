/*
 * Shows the outcome of a payment from a bundle of purchase data. onCreate flattens the purchase
 * bundle into a label/value map and scalar fields, and onCreateView binds the widgets.
 * onViewCreated then calls showView, which reports the outcome through ResultHandler and fills the
 * header texts, images and list through AdapterResult. On success it counts down before closing
 * the activity; on failure it offers a back button.
 */
package com.prisalin.sdk.android.view.result;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.prisalin.sdk.R;
import com.prisalin.sdk.android.ResultHandler;
import com.prisalin.sdk.android.domain.ApiFactory;
import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.view.FragmentBase;
import com.prisalin.sdk.android.view.custom.SdkButton;
import com.prisalin.sdk.android.view.custom.SdkTextView;
import com.prisalin.sdk.android.view.image.ImageLoader;
import com.prisalin.sdk.android.view.image.ImageLoaderPicasso;
import com.prisalin.sdk.error.SdkException;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Timer;

public class FragmentResult extends FragmentBase {
    public static final String TAG = "fragmentResult";

    private ListView listResult;
    private ImageView imageViewImage;
    private SdkButton buttonDownload;
    private SdkTextView textViewPageTitle;
    private SdkTextView textViewDownloadDescription;
    private SdkTextView textViewTopTitle;
    private SdkTextView textViewTopDescription;
    private LinearLayout linearBack;
    private ImageView imageViewBottom;
    private AdapterResult adapter;
    /**
     * Read in onCreate before getItems, because the failure reports made there pass it on.
     */
    private String ticket;

    private int backColor;
    private String message;
    private String status;
    private String title;
    private String imageId;
    private int amount;
    /**
     * Zero means success in showView; any other value is passed to ResultHandler as the failure
     * code.
     */
    private int paymentResult;
    private String messageImageId;
    private String payInfo;

    private SimpleDateFormat formatter;
    private NumberFormat numberFormatter;
    private Timer timer;
    /**
     * Label/value pairs flattened from the activityInfo bundles, kept in insertion order by the
     * LinkedHashMap created in getItems.
     */
    private HashMap<String, String> items;
    private ImageLoader imageDownloader;

    /**
     * Packs the ticket and two bundles into the arguments; onCreate reads the ticket under
     * sdkTicket and the purchase bundle under purchase.
     */
    public static Fragment newInstance(String ticket, Bundle purchaseData, Bundle result) {
        Bundle args = new Bundle();
        args.putString("sdkTicket", ticket);
        args.putBundle("purchase", purchaseData);
        args.putBundle("result", result);
        FragmentResult fragmentResult = new FragmentResult();
        fragmentResult.setArguments(args);
        return fragmentResult;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ticket = getArguments().getString("sdkTicket");
        getItems(getArguments().getBundle("purchase"));
        adapter = new AdapterResult(getActivity(), R.layout.item_result_sdk_digipay, new ArrayList<>());
        imageDownloader = new ImageLoaderPicasso(ApiFactory.getPicassoInstance(
                getActivity(), ticket, "2019-02-17"), "https://api.sdkhost.example/api/"
        );
        // One Timer per fragment. It drives the success countdown and is cancelled in onDestroy or
        // when the countdown ends.
        timer = new Timer();
        formatter = new SimpleDateFormat("mm:ss", Locale.ENGLISH);
        numberFormatter = NumberFormat.getInstance(Locale.ENGLISH);
    }

    @Override
    public void onDestroy() {
        // Stops a countdown that is still running, so no more callbacks fire after the fragment is
        // gone.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Missing purchase data or a missing activityInfo bundle reports an INTERNAL failure and
     * finishes the activity before any field is read, so the map stays empty and the scalars keep
     * their defaults.
     */
    private void getItems(Bundle purchaseResult) {
        items = new LinkedHashMap<>();
        if (purchaseResult == null) {
            ResultHandler.failureResult(getActivity(), ticket, SdkException.INTERNAL, payInfo);
            getActivity().finish();
            return;
        }
        Bundle items = purchaseResult.getBundle("activityInfo");
        if (items == null) {
            ResultHandler.failureResult(getActivity(), ticket, SdkException.INTERNAL, payInfo);
            getActivity().finish();
            return;
        }
        // Each entry of activityInfo is itself a bundle whose string pairs are merged into one
        // map. A key seen again overwrites the earlier value but keeps its first position.
        for (String key : items.keySet()) {
            Bundle item = items.getBundle(key);
            for (String key1 : item.keySet()) {
                this.items.put(key1, item.getString(key1));
            }
        }
        // Absent keys read as 0 or null. An absent paymentResult therefore reads as 0, which
        // showView treats as success.
        backColor = purchaseResult.getInt("color");
        message = purchaseResult.getString("message");
        status = purchaseResult.getString("status");
        title = purchaseResult.getString("title");
        imageId = purchaseResult.getString("imageId");
        amount = purchaseResult.getInt("amount");
        paymentResult = purchaseResult.getInt("paymentResult");
        messageImageId = purchaseResult.getString("messageImageId");
        payInfo = purchaseResult.getString("payInfo");
    }

    private SdkErrorModel getResult(Bundle purchaseResult) {
        return new SdkErrorModel(
                purchaseResult.getString("title"),
                purchaseResult.getString("message"),
                purchaseResult.getInt("code"),
                purchaseResult.getInt("statusCode"),
                purchaseResult.getString("level")
        );
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result_sdk_digipay, container, false);
        buttonDownload = view.findViewById(R.id.button_result_download);
        textViewDownloadDescription = view.findViewById(R.id.text_view_result_download_description);
        listResult = view.findViewById(R.id.list_view_result);
        textViewTopTitle = view.findViewById(R.id.text_view_result_top_title);
        textViewTopDescription = view.findViewById(R.id.text_view_result_top_desc);
        textViewPageTitle = view.findViewById(R.id.text_view_result_title);
        imageViewImage = view.findViewById(R.id.image_view_result_image);
        linearBack = view.findViewById(R.id.linear_layout_result_back);
        imageViewBottom = view.findViewById(R.id.image_view_result_bottom_image);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button finishes the activity in both outcomes, whether it shows the countdown text
        // or the back label.
        buttonDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        showView();
        listResult.setAdapter(adapter);
    }

    private void showView() {
        if (paymentResult == 0) ResultHandler.successResult(getActivity(), ticket, payInfo);
        else ResultHandler.failureResult(getActivity(), ticket, paymentResult, payInfo);
        ArrayList<ResultRow> newItems = new ArrayList<>();
        linearBack.setBackgroundColor(getColor(backColor));
        textViewPageTitle.setText(status);
        textViewTopTitle.setText(title);
        // The amount is grouped with English digits, so 1250000 becomes 1,250,000, before going
        // into the currency string.
        textViewTopDescription.setText(getString(R.string.sdk_rial_format_opposite, numberFormatter.format(amount)));
        for (String key : items.keySet()) {
            newItems.add(new ResultRow(key, items.get(key)));
        }
        if (message != null) {
            // The message is rendered as HTML, so tags in it take effect; a null message leaves
            // the text view as inflated.
            textViewDownloadDescription.setText(Html.fromHtml(message));
        }
        adapter.setItems(newItems);
        imageDownloader.loadCircleImage(imageId, R.drawable.bank, imageViewImage);
        imageViewBottom.setVisibility(View.VISIBLE);
        // The bottom image uses messageImageId when present and the bundled logo otherwise; the
        // failure branch hides it again.
        if (messageImageId != null) {
            imageDownloader.load(messageImageId, R.drawable.logo, imageViewBottom);
        } else {
            imageViewBottom.setImageResource(R.drawable.logo);
        }
        if (paymentResult == 0) {
            // counts down on the button, then closes the screen
            timer.scheduleAtFixedRate(new ResultTimerTask(5000, new ResultTimerTask.ResultTimerCallback() {
                @Override
                public void tick(long time) {
                    // Runs on the Timer thread, so it returns early once the fragment is detached.
                    if (!isAdded()) return;
                    final Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(time);
                    // Zeroing the minute field leaves only seconds for the mm:ss formatter, so
                    // 4000 ms shows as 00:04.
                    calendar.set(Calendar.MINUTE, 0);

                    // Widget updates are posted to the UI thread, and isAdded is checked again
                    // there, since the fragment can detach between posting and running.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isAdded()) return;
                            buttonDownload.setText(getString(R.string.sdk_complete_paymnt_format, formatter.format(calendar.getTime())));
                        }
                    });
                }

                @Override
                public void done() {
                    // Cancels the shared Timer, stopping the fixed-rate task after its fifth run.
                    timer.cancel();
                    if (!isAdded()) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Rechecks attachment on the UI thread before touching the button and
                            // finishing the activity, about four seconds after the first run at
                            // delay 0.
                            if (!isAdded() || getActivity() == null) return;
                            buttonDownload.setText(getString(R.string.sdk_complete_paymnt));
                            getActivity().finish();
                        }
                    });
                }
            }), 0, 1000L);
        } else {
            imageDownloader.loadCircleImage(imageId, R.drawable.bank, imageViewImage);
            buttonDownload.setVisibility(View.VISIBLE);
            buttonDownload.setText(getString(R.string.sdk_back));
            imageViewBottom.setVisibility(View.GONE);
        }
    }

    private int getColor(int backColor) {
        // Masks off the alpha byte and rebuilds a #RRGGBB string, so the result is always opaque;
        // for example, 0x80FF0000 becomes #FF0000, opaque red.
        return Color.parseColor(String.format("#%06X", 0xFFFFFF & backColor));
    }

}
