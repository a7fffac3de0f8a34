/*
 * Drives the card payment screen as the passive view of a presenter. onCreate reads the ticket,
 * info URL, pay URL and gateway list from the arguments. It then builds the presenter from card,
 * bank certificate, ticket info, bank and pay use cases plus an RSA PKCS encryptor, along with a
 * Picasso-backed image loader and the card adapter. onViewCreated binds the presenter and wires
 * the text fields, card pager, expiry date field and submit button so every user change is
 * forwarded to it. The presenter answers through the ViewPayment methods, and the cancel, date
 * picker and wallet dialogs report back through the callback interfaces, since each gets this
 * fragment as its target.
 */
package com.prisalin.sdk.android.view.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisalin.sdk.R;
import com.prisalin.sdk.android.ResultHandler;
import com.prisalin.sdk.android.domain.ApiFactory;
import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.domain.model.Card;
import com.prisalin.sdk.android.domain.model.SdkError;
import com.prisalin.sdk.android.domain.model.ValidationSdkError;
import com.prisalin.sdk.android.domain.model.pay.ImageDomain;
import com.prisalin.sdk.android.domain.usecase.bank.MapperBanks;
import com.prisalin.sdk.android.domain.usecase.bank.MapperCards;
import com.prisalin.sdk.android.domain.usecase.bank.UseCaseBanksImpl;
import com.prisalin.sdk.android.domain.usecase.bank.UseCaseCardsImpl;
import com.prisalin.sdk.android.domain.usecase.pay.MapperCertBank;
import com.prisalin.sdk.android.domain.usecase.pay.MapperPay;
import com.prisalin.sdk.android.domain.usecase.pay.MapperTicketInfo;
import com.prisalin.sdk.android.domain.usecase.pay.UseCaseGetBankCertImpl;
import com.prisalin.sdk.android.domain.usecase.pay.UseCasePayImpl;
import com.prisalin.sdk.android.domain.usecase.pay.UseCaseTicketInfoImpl;
import com.prisalin.sdk.android.sdksnack.SdkSnackbar;
import com.prisalin.sdk.android.textinputlayout.SdkTextInputLayout;
import com.prisalin.sdk.android.util.Converters;
import com.prisalin.sdk.android.util.EncryptorRsaPkcsImpl;
import com.prisalin.sdk.android.view.FragmentBase;
import com.prisalin.sdk.android.view.cancel.DialogCancel;
import com.prisalin.sdk.android.view.custom.SdkMaskEditText;
import com.prisalin.sdk.android.view.custom.SdkPager;
import com.prisalin.sdk.android.view.custom.SdkProgressButton;
import com.prisalin.sdk.android.view.custom.SdkTextView;
import com.prisalin.sdk.android.view.custom.SdkTypeFace;
import com.prisalin.sdk.android.view.custom.SingleClickListener;
import com.prisalin.sdk.android.view.image.ImageLoaderPicasso;
import com.prisalin.sdk.android.view.payment.state.CardInfo;
import com.prisalin.sdk.android.view.payment.state.StateDataPayment;
import com.prisalin.sdk.android.view.result.FragmentResult;
import com.prisalin.sdk.android.view.wallet.DialogWalletConfirm;
import com.prisalin.sdk.datepicker.DatePicker;
import com.prisalin.sdk.datepicker.OnDateChanged;
import com.prisalin.sdk.error.ErrorHandlerRetrofit;
import com.prisalin.sdk.error.SdkException;
import com.prisalin.sdk.queue.RetrofitQueue;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.crypto.NoSuchPaddingException;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentPayment extends FragmentBase implements ViewPayment, OnDateChanged, DialogCancel.CancelCallback, DialogWalletConfirm.WalletConfirmDialog {
    public static String TAG = "fragmentPayment";
    private SdkTextInputLayout panEditText;
    private SdkTextInputLayout pinEditText;
    private SdkTextInputLayout cvvEditText;
    private SdkTextView expireDateEditText;
    /**
     * Session ticket from the arguments; it is handed to the Picasso instance and the result
     * fragment, passed with failure and cancel results, and appended to the info URL.
     */
    private String ticket;
    private SdkProgressButton submitButton;
    private SdkPager cardPager;
    private PresenterPayment presenter;
    private ImageLoaderPicasso imageLoader;
    private AdapterCards adapter;
    private LinearLayout amountHolder;
    private SdkTextView amountTextView;
    private FrameLayout holder;
    private LinearLayout imageHolder;
    private LinearLayout inputHolder;
    private SdkTextView descriptionTextView;
    /**
     * Base path that getInfoUrl extends with the ticket.
     */
    private String infoUrl;
    private String payUrl;
    private List<Integer> gateways;

    /**
     * Packs the values under the keys that onCreate reads back. The gateway list is copied into an
     * ArrayList because Bundle.putIntegerArrayList accepts only that type; a null list throws a
     * NullPointerException from the ArrayList copy constructor.
     */
    public static FragmentPayment newInstance(String ticket, String infoUrl, String payUrl, List<Integer> gateways) {
        Bundle args = new Bundle();
        args.putString("sdkTicket", ticket);
        args.putString("infoUrl", infoUrl);
        args.putString("payUrl", payUrl);
        args.putIntegerArrayList("gateways", new ArrayList<>(gateways));
        FragmentPayment fragment = new FragmentPayment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_payment_sdk, container, false);
        submitButton = rootView.findViewById(R.id.button_sdk_payment_submit);
        panEditText = rootView.findViewById(R.id.edit_text_payment_pan);
        pinEditText = rootView.findViewById(R.id.edit_text_payment_pin);
        cvvEditText = rootView.findViewById(R.id.edit_text_payment_cvv);
        expireDateEditText = rootView.findViewById(R.id.text_view_payment_expire_date);
        cardPager = rootView.findViewById(R.id.viewPager_sdk_cards);
        amountHolder = rootView.findViewById(R.id.linear_layout_payment_amount_view);
        amountTextView = rootView.findViewById(R.id.text_view_payment_amount);
        holder = rootView.findViewById(R.id.frame_layout_payment_container_2);
        imageHolder = rootView.findViewById(R.id.linear_layout_payment_images);
        inputHolder = rootView.findViewById(R.id.linear_layout_payment_input_holder);
        descriptionTextView = rootView.findViewById(R.id.text_view_payment_description);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // presenter is still null when onCreate returned early for missing arguments, or when
        // building the encryptor threw one of the caught exceptions. No listeners are wired then,
        // so none of the callbacks below can reach a null presenter.
        if (presenter == null) {
            return;
        }
        presenter.bind(this, savedInstanceState);
        // The toolbar's cancel action disables submit before asking for confirmation, so a payment
        // cannot start while the cancel dialog is open.
        setUpToolbar(getString(R.string.sdk_payment_with_digipay), getString(R.string.sdk_cancel), getActivity().getResources().getColor(R.color.sdk_secondary_light), -1, new ToolbarCallback() {
            @Override
            public void buttonClicked() {
                FragmentPayment.this.submitButton.setEnabled(false);
                cancelSession();
            }
        });
        // The toolbar cancel button is disabled before payClicked so the session cannot be
        // cancelled while a payment is being processed. walletCancel and the presenter turn it
        // back on.
        submitButton.setOnClickListener(new SingleClickListener(new SingleClickListener.OnSingleClick() {
            @Override
            public void onClick() {
                enableCancelButton(false);
                presenter.payClicked();
            }
        }));
        panEditText.getEditText().addTextChangedListener(panListener);
        cvvEditText.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length of the CVV is forwarded; the presenter reads the actual value
                // later through getCvv or getPinCvvJsonArray.
                presenter.cvvChanged(s.length());
            }
        });
        pinEditText.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same as the CVV watcher: the presenter gets just the PIN length, for example 0
                // after the field is cleared.
                presenter.pinChanged(s.length());
            }
        });
        cardPager.setAdapter(adapter);
        // Keeps one page on each side of the current card built, so neighbouring cards stay ready
        // while swiping.
        cardPager.setOffscreenPageLimit(1);
        cardPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting another card clears the CVV and PIN so values typed for one card are
                // not reused for the next. setText triggers both watchers, so the presenter also
                // receives length 0 for each.
                presenter.pageSelected(position);
                cvvEditText.getEditText().setText("");
                pinEditText.getEditText().setText("");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        expireDateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.expireDateClicked();
            }
        });
    }

    /**
     * Held in a field rather than created inline so updatePan can remove and re-add this exact
     * instance.
     */
    private TextWatcher panListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // No text is passed; the presenter reads the PAN itself through getPan or getCardPan.
            presenter.panChanged();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because onCreate can leave presenter unset when it returns early.
        if (presenter != null) {
            presenter.resume();
        }
    }

    private void cancelSession() {
        // Request code 123 marks the target; the user's choice arrives through cancelCanceled or
        // cancelConfirm.
        DialogCancel dialog = DialogCancel.newInstance(getString(R.string.sdk_cancel_payment), getString(R.string.sdk_cancel_description), R.drawable.warning, getString(R.string.sdk_continue_payment), getString(R.string.sdk_cancel_payment));
        dialog.setTargetFragment(FragmentPayment.this, 123);
        dialog.show(getFragmentManager(), "cancel");
    }

    @Override
    public void showCardInput(boolean is) {
        panEditText.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadCards(List<Card> cards) {
        // Takes one of two layouts. With a single card, there is no page transformer and 16dp side
        // padding, so the card fills the width. With any other count, including an empty list,
        // 40dp padding and an 8dp page margin let neighbouring cards show at the edges, and
        // PageTransformation is applied.
        adapter.setItems(cards);
        if (cards.size() == 1) {
            cardPager.setPageTransformer(false, null);
            cardPager.setPageMargin(0);
            cardPager.setPadding((int) Converters.dpToPx(16, getActivity()), 0, (int) Converters.dpToPx(16, getActivity()), 0);
        } else {
            cardPager.setPageMargin((int) Converters.dpToPx(8, getActivity()));
            cardPager.setPageTransformer(false, new PageTransformation());
            cardPager.setPadding((int) Converters.dpToPx(40, getActivity()), 0, (int) Converters.dpToPx(40, getActivity()), 0);
        }
    }

    @Override
    public void navigateToCardPosition(final int position) {
        // Posted so the page change runs after the pager has processed the pending layout, for
        // example right after loadCards replaced the adapter items.
        cardPager.post(new Runnable() {
            @Override
            public void run() {
                cardPager.setCurrentItem(position);
            }
        });
    }

    @Override
    public String getTicket() {
        return ticket;
    }

    @Override
    public char[] getPin() {
        // Copies the PIN straight from the Editable into a new char array of the same length,
        // without creating an intermediate String.
        char[] pinChars = new char[pinEditText.getEditText().length()];
        pinEditText.getEditText().getText().getChars(0, pinEditText.getEditText().length(), pinChars, 0);
        return pinChars;
    }

    @Override
    public String getNoSuchAlgorithmMessage() {
        // All five crypto-failure message getters return the same connection error string, so any
        // encryption failure is shown to the user as a connection problem.
        return getString(R.string.sdk_internet_error_connection);
    }

    @Override
    public String getInvalidKeySpecMessage() {
        return getString(R.string.sdk_internet_error_connection);
    }

    @Override
    public String getInvalidKeyMessage() {
        return getString(R.string.sdk_internet_error_connection);
    }

    @Override
    public String getBadPaddingMessage() {
        return getString(R.string.sdk_internet_error_connection);
    }

    @Override
    public String getIllegalBlockSizeMessage() {
        return getString(R.string.sdk_internet_error_connection);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fragment is popped. When the ticket or either URL is missing, the
        // whole activity finishes instead. The gateway list is read without a null check.
        if (getArguments() == null) {
            getFragmentManager().popBackStack();
            return;
        }
        ticket = getArguments().getString("sdkTicket");
        if (ticket == null) {
            getActivity().finish();
            return;
        }
        infoUrl = getArguments().getString("infoUrl");
        if (infoUrl == null) {
            getActivity().finish();
            return;
        }
        payUrl = getArguments().getString("payUrl");
        if (payUrl == null) {
            getActivity().finish();
            return;
        }
        gateways = getArguments().getIntegerArrayList("gateways");
        try {
            // Each use case gets its own mapper and ErrorHandlerRetrofit, while the API object and
            // the queue come from ApiFactory.getApiInstance() and RetrofitQueue.getInstance().
            presenter = new PresenterPayment(new UseCaseCardsImpl(ApiFactory.getApiInstance(), new MapperCards(), new ErrorHandlerRetrofit(), RetrofitQueue.getInstance()),
                    new UseCaseGetBankCertImpl(ApiFactory.getApiInstance(), new MapperCertBank(), new ErrorHandlerRetrofit(), RetrofitQueue.getInstance()),
                    new UseCaseTicketInfoImpl(ApiFactory.getApiInstance(), new MapperTicketInfo(), new ErrorHandlerRetrofit(), RetrofitQueue.getInstance()),
                    new EncryptorRsaPkcsImpl(),
                    new UseCaseBanksImpl(ApiFactory.getApiInstance(), new MapperBanks(), new ErrorHandlerRetrofit(), RetrofitQueue.getInstance()),
                    new UseCasePayImpl(ApiFactory.getApiInstance(), new MapperPay(), new ErrorHandlerRetrofit(), RetrofitQueue.getInstance()));
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Card images are resolved against the Retrofit base URL followed by "gateway/", using a
        // Picasso instance built for this activity and ticket.
        imageLoader = new ImageLoaderPicasso(ApiFactory.getPicassoInstance(getActivity(), ticket, "2019-02-17"), ApiFactory.getRetrofitInstance().baseUrl() + "gateway/");
        // The adapter starts empty; loadCards fills it once the presenter has the card list.
        adapter = new AdapterCards(new ArrayList<Card>(), imageLoader);
    }

    @Override
    public void showAmountView(boolean is) {
        amountHolder.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAmount(int amount) {
        // Groups digits with the English locale before inserting them into the rial format string,
        // so 1500000 becomes "1,500,000".
        amountTextView.setText(getString(R.string.sdk_rial_format_opposite, NumberFormat.getInstance(Locale.ENGLISH).format(amount)));
    }

    @Override
    public String getPan() {
        // getRawText gives the digits without the mask's formatting characters.
        return ((SdkMaskEditText) panEditText.getEditText()).getRawText();
    }

    @Override
    public char[] getPinCvvJsonArray() {
        // Builds an object with keys "pin" and "cvv2". For PIN "1234" and CVV "567", the result is
        // the characters of {"pin":"1234","cvv2":"567"}. If put throws, whatever was added so far
        // is still serialized.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pin", pinEditText.getEditText().getText().toString());
            jsonObject.put("cvv2", cvvEditText.getEditText().getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString().toCharArray();
    }

    @Override
    public void navigateToResult(StateDataPayment result, SdkErrorModel error) {
        Bundle activityInfoBundle = new Bundle();
        Bundle resultBundle = new Bundle();
        // Flattens the nested map: each Integer key becomes the string name of a sub-bundle
        // holding that entry's string pairs. For example, key 3 becomes the bundle "3".
        for (Integer key : result.getActivityInfo().keySet()) {
            Bundle activityBundle = new Bundle();
            for(String key2 : result.getActivityInfo().get(key).keySet()) {
                activityBundle.putString(key2, result.getActivityInfo().get(key).get(key2));
            }
            activityInfoBundle.putBundle(key.toString(), activityBundle);
        }
        Bundle errorBundle = new Bundle();
        // The error bundle stays empty when the result carries no error, and it is passed to
        // FragmentResult either way.
        if (result.getError() != null) {
            errorBundle.putString("title", error.getTitle());
            errorBundle.putString("message", error.getMessage());
            errorBundle.putInt("code", error.getCode());
            errorBundle.putInt("statusCode", error.getStatusCode());
            errorBundle.putString("level", error.getLevel());
        }
        resultBundle.putBundle("activityInfo", activityInfoBundle);
        resultBundle.putInt("color", result.getColor());
        resultBundle.putInt("amount", result.getAmount());
        resultBundle.putString("status", result.getStatus());
        resultBundle.putString("title", result.getTitle());
        resultBundle.putString("imageId", result.getImageId());
        resultBundle.putString("message", result.getMessage());
        resultBundle.putInt("paymentResult", result.getPaymentResult());
        resultBundle.putString("messageImageId", result.getMessageImageId());
        resultBundle.putString("payInfo", result.getPayInfo());
        // commitAllowingStateLoss lets the replacement go ahead even if the fragment manager has
        // already saved state, for example when the pay response arrives after the activity was
        // paused.
        getFragmentManager().beginTransaction().replace(R.id.frame_layout_payment_container, FragmentResult.newInstance(ticket, resultBundle, errorBundle), FragmentResult.TAG).commitAllowingStateLoss();
    }

    @Override
    public boolean isPinEmpty() {
        return pinEditText.getEditText().length() == 0;
    }

    @Override
    public boolean isCvvEmpty() {
        return cvvEditText.getEditText().length() == 0;
    }

    @Override
    public void enablePayButton(boolean is) {
        submitButton.setEnabled(is);
    }

    @Override
    public void updatePan(String pan) {
        // Detaching the watcher stops this programmatic change from calling panChanged back into
        // the presenter, which would otherwise react to its own update.
        panEditText.getEditText().removeTextChangedListener(panListener);
        panEditText.getEditText().setText(pan, TextView.BufferType.EDITABLE);
        panEditText.getEditText().addTextChangedListener(panListener);
    }

    @Override
    public void loadExpireDateDialog(String expDateYear, String expDateMount) {
        // Opens the picker in expiry-date mode, preset to the given year and month with the named
        // font; the chosen values come back through dataChanged.
        DatePicker datePicker = DatePicker.newInstance(DatePicker.TYPE.EXPIRE_DATE, expDateYear, expDateMount, "iran_yekan_reqular_mobile_fa_num");
        datePicker.setTargetFragment(FragmentPayment.this, 123);
        datePicker.show(getFragmentManager(), "datePicker");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void dataChanged(String year, String month) {
        // Forwards the picker's choice; the presenter then calls setExpireDate or
        // setDefaultExpireDate to update the label.
        presenter.dateChanged(year, month);
    }

    @Override
    public void setExpireDate(String year, String month) {
        // Shows year before month, so "1405" and "06" display as "1405/06".
        expireDateEditText.setText(String.format(Locale.ENGLISH, "%s/%s", year, month));
    }

    @Override
    public void setDefaultExpireDate() {
        expireDateEditText.setText(getString(R.string.sdk_expire_date));
    }

    @Override
    public void showError(SdkError error) {
        // Only ValidationSdkError produces a snackbar; it resolves its own text against the
        // activity. The 54dp bottom margin is converted to pixels, and the snackbar is attached to
        // the holder frame.
        if (error instanceof ValidationSdkError) {
            SdkSnackbar.build(getActivity()).setText(((ValidationSdkError) error).getErrorMessage(getActivity())).setTypeFace(SdkTypeFace.getTypeFaceInstance(getActivity())).setBottomMargin((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54, getActivity().getResources().getDisplayMetrics()))).show(holder);
        }

    }

    @Override
    public CardInfo getDefaultCardInfo() {
        // Appearance used for the "new card" page: two fixed colours, the new-card label and an
        // empty third value.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#999999"));
        colors.add(Color.parseColor("#cccccc"));
        return new CardInfo(colors, getString(R.string.sdk_card_new), "");
    }

    @Override
    public void showResultError(SdkErrorModel error) {
        // Reports SdkException.FAILED with an empty message through ResultHandler, then closes the
        // activity.
        ResultHandler.failureResult(getActivity(), ticket, SdkException.FAILED, "");
        getActivity().finish();
    }

    @Override
    public char[] getCvv() {
        // Same copy-into-char-array approach as getPin.
        char[] cvvChars = new char[cvvEditText.getEditText().getText().length()];
        cvvEditText.getEditText().getText().getChars(0, cvvEditText.getEditText().getText().length(), cvvChars, 0);
        return cvvChars;
    }

    @Override
    public void showExpireDateInput(boolean b) {
        expireDateEditText.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public char[] getCardPan() {
        // Sizes the array from the unmasked PAN, then copies those same raw digits into it.
        char[] chars = new char[((SdkMaskEditText) panEditText.getEditText()).getRawText().length()];
        ((SdkMaskEditText) panEditText.getEditText()).getRawText().getChars(0, ((SdkMaskEditText) panEditText.getEditText()).getRawText().length(), chars, 0);
        return chars;
    }

    @Override
    public void loadImages(List<ImageDomain> images) {
        // Uses two passes. The first creates a 36dp ImageView per image, tagged with its id as a
        // string. The second pass starts the loads, whose callbacks find their view by that tag,
        // so the placeholders must exist before any load completes. The 8 margins are raw pixels,
        // not dp.
        imageHolder.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) Converters.dpToPx(36, getActivity()), (int) Converters.dpToPx(36, getActivity()));
            params.setMargins(8, 0, 8, 0);
            imageView.setLayoutParams(params);
            imageView.setTag(String.valueOf(images.get(i).getId()));
            imageHolder.addView(imageView);
        }
        for (final ImageDomain image : images) {
            // R.drawable.bank is given as the fallback image for each load.
            imageLoader.loadTarget(image.getImage(), R.drawable.bank, new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    if (imageHolder == null) {
                        return;
                    }
                    ImageView imageView = imageHolder.findViewWithTag(String.valueOf(image.getId()));
                    if (imageView != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    ImageView imageView = imageHolder.findViewWithTag(String.valueOf(image.getId()));
                    if (imageView != null) {
                        // A failed image removes its placeholder instead of leaving an empty slot
                        // in the row.
                        imageHolder.removeView(imageView);
                    }
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            });
        }
    }

    @Override
    public void cancelCanceled() {
        // The user chose to continue, so the presenter restores the screen state.
        presenter.dialogCanceled();
    }

    @Override
    public void cancelConfirm() {
        // Reports SdkException.CANCELED with an empty message, then closes the activity.
        ResultHandler.failureResult(getActivity(), ticket, SdkException.CANCELED, "");
        getActivity().finish();
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The root view's window token is needed to hide the keyboard, so nothing happens when the
        // view is gone.
        if (getView() != null) {
            inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @Override
    public void showProgress(boolean is) {
        submitButton.setProgress(is);
    }

    @Override
    public void enableCancelButton(boolean enable) {
        ((SdkTextView) getView().findViewById(R.id.text_view_toolbar_cancel)).setEnabled(enable);
    }

    @Override
    public void showError(SdkErrorModel error) {
        SdkSnackbar.build(getActivity()).setText(error.getMessage()).setTypeFace(SdkTypeFace.getTypeFaceInstance(getActivity())).setBottomMargin((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54, getActivity().getResources().getDisplayMetrics()))).show(holder);
    }

    @Override
    public void enableEditTexts(boolean is) {
        // The expiry date label is enabled and disabled together with the three input fields,
        // which blocks opening the date picker as well.
        panEditText.setEnabled(is);
        cvvEditText.setEnabled(is);
        pinEditText.setEnabled(is);
        expireDateEditText.setEnabled(is);
    }

    @Override
    public void enablePager(boolean is) {
        cardPager.setEnabled(is);
    }

    @Override
    public void showCardError(boolean is) {
        // Passes an empty string rather than null when is is false.
        panEditText.setError(is ? getActivity().getString(R.string.sdk_error_pan) : "");
    }

    @Override
    public void showInputHolder(boolean is) {
        inputHolder.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showWalletConfirmDialog(int walletBalance) {
        DialogWalletConfirm dialogWalletConfirm = DialogWalletConfirm.newInstance(walletBalance);
        // Request code 1234 marks this dialog; the answer arrives through walletConfirm or
        // walletCancel.
        dialogWalletConfirm.setTargetFragment(FragmentPayment.this, 1234);
        dialogWalletConfirm.show(getFragmentManager(), DialogWalletConfirm.TAG);
    }

    @Override
    public void walletConfirm() {
        presenter.walletConfirmed();
    }

    @Override
    public void walletCancel() {
        // Declining the wallet payment re-enables the cancel button that was turned off when pay
        // was clicked.
        enableCancelButton(true);
    }

    @Override
    public void requestCardPanFocus() {
        // Focus is requested only when the field does not already have it.
        if (!panEditText.hasFocus()) {
            panEditText.requestFocus();
        }
    }

    @Override
    public String getInfoUrl(String ticket) {
        Uri.Builder builder = new Uri.Builder();
        // appendEncodedPath adds a "/" separator and does not re-encode. For infoUrl "api/info"
        // and ticket "abc", the result is "api/info/abc".
        builder.encodedPath(infoUrl).appendEncodedPath(ticket);
        return builder.build().toString();
    }

    @Override
    public String getPayUrl(String ticket) {
        return payUrl;
    }

    @Override
    public List<Integer> getGateWays() {
        return gateways;
    }

    @Override
    public int getType() {
        return 2;
    }
}
