/*
 * Shows a form for writing a comment on one product and hands it to the presenter for posting.
 * newInstance packs the product id, title and size list into the arguments, onCreate reads them
 * back and builds the presenter, and onCreateView inflates the layout once and wires the views.
 * The submit click checks the title and body before calling sendComment. The presenter answers
 * through the view methods, which show messages, drive the button's busy state and leave the
 * screen on success. The presenter is attached in onStart and detached in onStop.
 */
package com.draberix.pdp.comments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.helper.typography.TypeFaceHelper;
import com.draberix.main.MainActivity;
import com.draberix.pdp.viewmodel.SizeViewModel;
import com.draberix.view.BaseFragment;
import com.draberix.view.Util;
import com.draberix.view.custom.CartProgressButton;
import com.draberix.view.custom.DigiToolbar;

import java.util.ArrayList;

public class ProductDetailAddCommentsFragment extends BaseFragment implements ProductDetailAddCommentsContract.ProductDetailAddCommentsView {

    private static final String EXTRA_KEY_PRODUCT_ID = "product_id";
    private static final String EXTRA_KEY_PRODUCT_TITLE = "product_title";
    private static final String EXTRA_KEY_PRODUCT_SIZE = "product_size";

    private View rootView;
    private String productId;
    private String title;
    private EditText commentTitle;
    private Spinner sizeSpinner;
    private TextView productTitleTextView;
    private EditText commentContent;
    private RadioButton notRecommendRadioButton;
    private CartProgressButton submitButton;

    private ProductDetailAddCommentsContract.ProductDetailAddCommentsPresenter presenter;
    /**
     * Sent as 1 when the recommend option is checked and 0 otherwise. It is recomputed on every
     * submit click, so the starting value of 1 is never sent without that check.
     */
    private int recommend = 1;
    private RadioGroup radioGroup;
    /**
     * Replaced in onCreate by the list from the arguments; its titles fill the size spinner in the
     * order given.
     */
    private ArrayList<SizeViewModel> sizeViewModelArrayList = new ArrayList<>();

    /**
     * The values travel in the arguments Bundle, so a fragment rebuilt by the framework gets the
     * same product data; the sizes must be Parcelable for putParcelableArrayList.
     */
    public static ProductDetailAddCommentsFragment newInstance(String productId,
                                                       String productTitle,
                                                       ArrayList<SizeViewModel> sizes) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_PRODUCT_ID, productId);
        bundle.putString(EXTRA_KEY_PRODUCT_TITLE, productTitle);
        bundle.putParcelableArrayList(EXTRA_KEY_PRODUCT_SIZE, sizes);

        ProductDetailAddCommentsFragment productDetailAddCommentsFragment = new ProductDetailAddCommentsFragment();
        productDetailAddCommentsFragment.setArguments(bundle);
        return productDetailAddCommentsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter keeps the activity as its context for reading status strings, so it is
        // built here, where getActivity is available.
        presenter = new ProductDetailAddCommentsPresenter(getActivity());
        productId = getArguments().getString(EXTRA_KEY_PRODUCT_ID);
        title = getArguments().getString(EXTRA_KEY_PRODUCT_TITLE);
        sizeViewModelArrayList = getArguments().getParcelableArrayList(EXTRA_KEY_PRODUCT_SIZE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in rootView and reused when the fragment's view is created
        // again, so setupViews runs once and typed text survives a return to this screen.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_add_comment, container, false);
            setupViews();
        }
        return rootView;
    }

    private void setupViews() {

       DigiToolbar toolbar_addComments = (DigiToolbar) rootView.findViewById(R.id.toolbar_addComments);
        toolbar_addComments.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().onBackPressed();
            }
        });
        productTitleTextView = (TextView) rootView.findViewById(R.id.tv_fragmentAddComment_productTitle);
        commentTitle = (EditText) rootView.findViewById(R.id.tv_fragmentAddComment_commentTitle);
        sizeSpinner = (Spinner) rootView.findViewById(R.id.spinner_addComment_size);
        commentContent = (EditText) rootView.findViewById(R.id.tv_fragmentAddComment_commentInbox);
        submitButton = (CartProgressButton) rootView.findViewById(R.id.button_addComment_submitButton);
        radioGroup = (RadioGroup) rootView.findViewById(R.id.radio_addComment);

        //set type faces
        TypeFaceHelper typeFaceHelper = TypeFaceHelper.getInstance();
        RadioButton radioButton2 = (RadioButton) rootView.findViewById(R.id.radio_addComment_recommend);
        radioButton2.setTypeface(typeFaceHelper.getTypeFace(4));
        this.notRecommendRadioButton = (RadioButton) rootView.findViewById(R.id.radio_addComment_notRecommend);
        notRecommendRadioButton.setTypeface(typeFaceHelper.getTypeFace(4));

        productTitleTextView.setText(this.title);

        // Spinner rows are the size titles, and the selected row's text is what gets sent as the
        // size.
        ArrayList<String> item = new ArrayList<>();

        for (int i = 0; i < sizeViewModelArrayList.size(); i++) {
            item.add(sizeViewModelArrayList.get(i).getTitle());
        }

        ArrayAdapter aa = new ArrayAdapter<>(getActivity(), R.layout.item_all_spinner, item);
        aa.setDropDownViewResource(R.layout.item_all_spinner);
        sizeSpinner.setAdapter(aa);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any state other than the recommend option being checked counts as not
                // recommended, including nothing checked.
                if (radioGroup.getCheckedRadioButtonId() == R.id.radio_addComment_recommend) {
                    recommend = 1;
                } else {
                    recommend = 0;
                }
                // Both fields must contain non-whitespace text. The title is checked first, so an
                // empty title shows its error even when the body is empty too. The untrimmed text
                // is what gets sent.
                if (commentTitle.getText().toString().trim().length() > 0) {
                    if (commentContent.getText().toString().trim().length() > 0) {
                        // An empty size string is sent when the spinner has no selection, for
                        // example when the size list is empty.
                        presenter.sendComment(commentTitle.getText().toString(),
                                commentContent.getText().toString(), productId,
                                sizeSpinner.getSelectedItem() != null ? sizeSpinner.getSelectedItem().toString() : "", recommend);
                    } else {
                        commentContent.requestFocus();
                        commentContent.setError(getString(R.string.addComment_errorNullCommentContent));
                    }
                } else {
                    commentTitle.requestFocus();
                    commentTitle.setError(getString(R.string.addComment_errorNullCommentTitle));
                }
            }
        });
    }

    // ViewPresenter binding methods
    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        // Detaching before super.onStop lets the presenter's reply callbacks skip this view if a
        // reply arrives while the screen is stopped.
        presenter.detachView();
        super.onStop();
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void onCommentAddedSuccessfully() {
        // Closes the keyboard before popping the screen so it does not stay open over the previous
        // page.
        Util.closeKeyboard(getActivity());
        MainActivity.getInstance().onBackPressed();

    }

    @Override
    public void setProgressIndicator(boolean active) {
        // The submit button shows the busy state itself: on when the comment is sent, off when any
        // reply arrives.
        submitButton.setProgressIndicator(active);
    }

    @Override
    public void showCommentsStatus(String message) {
        // Success and failure messages from the presenter both appear as a short snackbar through
        // the main activity.
        MainActivity.getInstance().showMessage(message, Snackbar.LENGTH_SHORT);

    }

    @Override
    public void showError(String message) {
        MainActivity.getInstance().showMessage(message, Snackbar.LENGTH_SHORT);

    }
}
