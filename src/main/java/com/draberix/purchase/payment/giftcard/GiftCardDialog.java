/*
 * Shows a dialog where the user enters a gift card code and hands it to a GiftCardPresenter built
 * from the cart info in the fragment arguments. Once a request is sent, the presenter drives this
 * view through the contract. It toggles the progress indicator, then either shows a message or
 * passes the accepted card to the OnGiftCardRegistered listener and closes the dialog. The
 * presenter is attached in onStart and detached in onStop, so replies that arrive while the dialog
 * is stopped never reach it.
 */
package com.draberix.purchase.payment.giftcard;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.purchase.payment.data.viewmodel.CartInfoViewModel;
import com.draberix.purchase.payment.data.viewmodel.GiftCardViewModel;
import com.draberix.view.custom.CircleProgressBar;
import com.draberix.view.custom.DigiButton;

public class GiftCardDialog extends DialogFragment implements GiftCardContract.View
{
    /**
     * Built once in onCreate and kept for the fragment's life. It sees this view only between
     * onStart and onStop.
     */
    private GiftCardContract.Presenter presenter;
    /**
     * Host callback for an accepted card. It stays null until setOnGiftCardRegistered is called.
     */
    private OnGiftCardRegistered onGiftCardRegistered;

    private View rootView;
    private Button registerGiftCardButton;
    private TextView messageTextView;
    private EditText giftCardCodeEditText;
    private Button cancelButton;
    private CircleProgressBar progressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the cart info that newInstance wrote under the same "cart_info" key. A fragment
        // created without that factory has no arguments here.
        CartInfoViewModel viewModel = getArguments().getParcelable("cart_info");
        presenter = new GiftCardPresenter(viewModel);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // No parent is passed because the AlertDialog hosts the layout itself.
        rootView = layoutInflater.inflate(R.layout.dialog_giftcard,null,false);
        // This must run after inflation, since every lookup in setupViews searches rootView.
        setupViews();
        builder.setView(rootView);
        return builder.create();
    }

    private void setupViews(){
        // The DigiButton cast is stored in a Button field, so DigiButton has to extend Button.
        registerGiftCardButton = (DigiButton) rootView.findViewById(R.id.button_giftcard_register);
        messageTextView = (TextView) rootView.findViewById(R.id.tv_giftcard_resultMessage);
        giftCardCodeEditText = (EditText) rootView.findViewById(R.id.editText_giftcard_Input);
        cancelButton = (Button) rootView.findViewById(R.id.button_giftcard_cancel);
        progressBar = (CircleProgressBar) rootView.findViewById(R.id.progressBar_giftcard);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GiftCardDialog.this.dismiss();
            }
        });

        registerGiftCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field shows an error and sends nothing. The length is counted after
                // trimming, on the same code that is sent.
                String giftCardCode = giftCardCodeEditText.getText().toString().trim();
                if(giftCardCode.length() > 0){
                    presenter.registerGiftCard(giftCardCode);
                }else{
                    giftCardCodeEditText.setError(GiftCardDialog.this.getString(R.string.giftCard_emptyCodeError));
                }
            }
        });
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setProgressBarIndicator(boolean isLoading) {
        // While a request is pending, cancel is disabled and the register button gives its place
        // to the spinner. A second code can't be sent until the presenter calls this with false.
        if(isLoading){
            cancelButton.setEnabled(false);

            registerGiftCardButton.setVisibility(android.view.View.GONE);
            progressBar.setVisibility(android.view.View.VISIBLE);
        }else{
            cancelButton.setEnabled(true);

            registerGiftCardButton.setVisibility(android.view.View.VISIBLE);
            progressBar.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void showResultMessage(String message) {
        messageTextView.setVisibility(android.view.View.VISIBLE);
        messageTextView.setText(message);
    }

    @Override
    public void applyGiftCardDiscount(GiftCardViewModel giftCardViewModel) {
        // The listener receives the card, already stamped with the entered code by the presenter,
        // before the dialog closes.
        onGiftCardRegistered.onRegister(giftCardViewModel);

        this.dismiss();
    }

    @Override
    public void hideMessage() {
        // Hides the message view and empties its text.
        messageTextView.setVisibility(android.view.View.GONE);
        messageTextView.setText("");
    }

    public void setOnGiftCardRegistered(OnGiftCardRegistered onGiftCardRegistered) {
        this.onGiftCardRegistered = onGiftCardRegistered;
    }

    public interface OnGiftCardRegistered{
        void onRegister(GiftCardViewModel giftCardViewModel);
    }

    @Override
    public void onStart() {
        super.onStart();

        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // After detaching, a pending reply is dropped by the presenter and can't reset the
        // buttons, so the idle state is restored here for when the dialog starts again.
        presenter.detachView();
        setProgressBarIndicator(false);
    }

    /**
     * Use this factory instead of the constructor so that onCreate finds the cart info in the
     * arguments.
     */
    public static GiftCardDialog newInstance(CartInfoViewModel cartInfoViewModel){
        Bundle bundle = new Bundle();
        bundle.putParcelable("cart_info",cartInfoViewModel);

        GiftCardDialog giftCardDialog = new GiftCardDialog();
        giftCardDialog.setArguments(bundle);

        return giftCardDialog;
    }
}
