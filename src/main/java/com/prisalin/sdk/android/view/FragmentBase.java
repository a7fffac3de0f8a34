/*
 * Base fragment for presenter-driven screens. PresenterBase.bind registers the presenter here,
 * availability gates its rendering, and the presenter is destroyed along with the fragment.
 */
package com.prisalin.sdk.android.view;

import android.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prisalin.sdk.R;
import com.prisalin.sdk.android.domain.error.SdkErrorModel;

public abstract class FragmentBase extends Fragment implements ViewBase {
    /**
     * Set through setPresenter, which PresenterBase.bind calls; it stays null until a presenter is
     * bound.
     */
    private PresenterBase presenterBase;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the presenter clears its view reference, so later updates no longer render
        // into this fragment.
        if (presenterBase != null)
            presenterBase.destroy();
    }

    @Override
    public void setPresenter(PresenterBase presenter) {
        presenterBase = presenter;
    }

    @Override
    public boolean isAvailable() {
        // PresenterBase.isViewAvailable calls this before each render, so nothing is drawn before
        // the fragment is added or after it is detached.
        return isAdded() && !isDetached();
    }

    @Override
    public void handleError(SdkErrorModel error) {

    }

    /**
     * Needs getView() to be non-null, so call it after onCreateView; the layout must contain all
     * three toolbar ids. A non-null buttonTitle wins over buttonImage; -1 means no image, and if
     * neither is given the visibility of both buttons is left as it is.
     */
    protected void setUpToolbar(String title, String buttonTitle, int buttonColor, int buttonImage, final ToolbarCallback callback) {
        TextView textViewTitle = (TextView) getView().findViewById(R.id.text_view_toolbar_title);
        TextView textViewCancel = (TextView) getView().findViewById(R.id.text_view_toolbar_cancel);
        ImageButton imageButtonCancel = (ImageButton) getView().findViewById(R.id.image_button_toolbar_cancel);
        textViewTitle.setText(title);
        if (buttonTitle != null) {
            textViewCancel.setText(buttonTitle);
            textViewCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.buttonClicked();
                }
            });
            // buttonColor is a colour value, not a resource id.
            textViewCancel.setTextColor(buttonColor);
            textViewCancel.setVisibility(View.VISIBLE);
            imageButtonCancel.setVisibility(View.GONE);
        } else if (buttonImage != -1) {
            imageButtonCancel.setImageResource(buttonImage);
            imageButtonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.buttonClicked();
                }
            });
            textViewCancel.setVisibility(View.GONE);
            imageButtonCancel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called when the toolbar text button or image button is clicked.
     */
    public interface ToolbarCallback {
        void buttonClicked();
    }
}
