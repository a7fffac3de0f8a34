/*
 * The calls a presenter makes on its view: an availability check, error delivery and presenter
 * registration.
 */
package com.prisalin.sdk.android.view;

import com.prisalin.sdk.android.domain.error.SdkErrorModel;

public interface ViewBase {
    boolean isAvailable();

    void handleError(SdkErrorModel error);

    void setPresenter(PresenterBase presenter);
}
