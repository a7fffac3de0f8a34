/*
 * Confirmation dialog whose text and image come from its arguments, and which reports outcomes to
 * its target fragment through CancelCallback. A button click sets a flag so that dismissing the
 * dialog does not report a second outcome. If the dialog closes without a click, cancelCanceled is
 * reported.
 */
package com.prisalin.sdk.android.view.cancel;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prisalin.sdk.R;
import com.prisalin.sdk.android.view.custom.SdkButton;
import com.prisalin.sdk.android.view.custom.SdkTextView;

public class DialogCancel extends DialogFragment {

    private String pageTitle, pageDescription, pageConfirmTitle, pageCancelTitle;
    private int pageImage;
    private CancelCallback callback;
    private SdkTextView title, description;
    private ImageView image;
    /**
     * Stays false until either button is clicked; onDismiss reports cancelCanceled only while it
     * is false.
     */
    private boolean confirmed = false;
    private SdkButton buttonConfirm, buttonCancel;

    /**
     * Values are stored as arguments, so they survive recreation and are read back under the same
     * keys in onCreate.
     */
    public static DialogCancel newInstance(String title, String description, int image, String confirm, String cancel) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("description", description);
        bundle.putInt("image", image);
        bundle.putString("confirmTitle", confirm);
        bundle.putString("cancelTitle", cancel);

        DialogCancel dialogCancel = new DialogCancel();
        dialogCancel.setArguments(bundle);
        return dialogCancel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageTitle = getArguments().getString("title");
        pageDescription = getArguments().getString("description");
        pageImage = getArguments().getInt("image");
        pageConfirmTitle = getArguments().getString("confirmTitle");
        pageCancelTitle = getArguments().getString("cancelTitle");
        // The target fragment must be set with setTargetFragment before the dialog is shown; a
        // missing target throws the exception below, and a target that does not implement the
        // interface throws ClassCastException.
        callback = (CancelCallback) getTargetFragment();
        if (callback == null)
            throw new RuntimeException("cancel callback must be implemented");
        // Called in onCreate because the style has to be set before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SdkCancel);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cancel_sdk_digipay, container, false);
        title = (SdkTextView) view.findViewById(R.id.text_view_cancel_title);
        description = (SdkTextView) view.findViewById(R.id.text_view_cancel_description);
        image = (ImageView) view.findViewById(R.id.image_view_cancel_image);
        buttonConfirm = (SdkButton) view.findViewById(R.id.button_cancel_confirm);
        buttonCancel = (SdkButton) view.findViewById(R.id.button_cancel_cancel);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // pageImage must be a drawable resource id; if the argument is missing, getInt returns 0.
        image.setImageResource(pageImage);
        title.setText(pageTitle);
        description.setText(pageDescription);
        buttonConfirm.setText(pageConfirmTitle);
        buttonCancel.setText(pageCancelTitle);

        // The confirm button closes the dialog and reports cancelCanceled.
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before dismiss(), so onDismiss does not report cancelCanceled a second time.
                confirmed = true;
                dismiss();
                if (callback != null)
                    callback.cancelCanceled();
            }
        });

        // The cancel button reports cancelConfirm but does not close the dialog; the target is
        // left to do that.
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmed = true;
                if (callback != null)
                    callback.cancelConfirm();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Covers a dialog closed without any button click, such as by the back key or a touch
        // outside it.
        if (callback != null && !confirmed)
            callback.cancelCanceled();
    }

    public interface CancelCallback {
        void cancelCanceled();

        void cancelConfirm();
    }
}
