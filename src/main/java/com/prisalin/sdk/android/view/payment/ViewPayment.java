/*
 * Contract for the payment screen: getters pull user input and configuration (card numbers, CVV,
 * PIN, ticket, gateways, URLs, message texts), and void calls push changes back (enabling
 * controls, showing inputs, errors, progress, dialogs and navigation). It extends ViewBase, so
 * implementers owe those methods too.
 */
package com.prisalin.sdk.android.view.payment;

import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.domain.model.Card;
import com.prisalin.sdk.android.domain.model.SdkError;
import com.prisalin.sdk.android.domain.model.pay.ImageDomain;
import com.prisalin.sdk.android.view.ViewBase;
import com.prisalin.sdk.android.view.payment.state.CardInfo;
import com.prisalin.sdk.android.view.payment.state.StateDataPayment;

import java.util.List;

public interface ViewPayment extends ViewBase {

    String getPan();

    int getType();

    /**
     * Returns a char array rather than a String, as do getCardPan, getCvv and getPin, while getPan
     * returns a String.
     */
    char[] getPinCvvJsonArray();

    void loadCards(List<Card> cards);

    void setExpireDate(String year, String month);

    void setDefaultExpireDate();

    void showCardError(boolean show);

    /**
     * Overloaded for the two error types this package uses: StateDataPayment holds SdkErrorModel
     * values and StateViewPayment holds SdkError values.
     */
    void showError(SdkErrorModel sdkErrorModel);

    void showError(SdkError sdkError);

    void showProgress(boolean show);

    void showInputHolder(boolean show);

    void enablePayButton(boolean enable);

    void enableEditTexts(boolean enable);

    void showResultError(SdkErrorModel sdkErrorModel);

    CardInfo getDefaultCardInfo();

    String getInfoUrl(String ticket);

    String getPayUrl(String ticket);

    List<Integer> getGateWays();

    void showExpireDateInput(boolean show);

    boolean isCvvEmpty();

    boolean isPinEmpty();

    void showAmountView(boolean show);

    void enablePager(boolean enable);

    void setAmount(int amount);

    void navigateToCardPosition(int position);

    void loadImages(List<ImageDomain> images);

    /**
     * These five texts are named after the Java crypto exceptions NoSuchAlgorithm, InvalidKeySpec,
     * InvalidKey, IllegalBlockSize and BadPadding; the interface leaves the wording of each to the
     * implementer.
     */
    String getNoSuchAlgorithmMessage();

    String getInvalidKeySpecMessage();

    String getInvalidKeyMessage();

    String getIllegalBlockSizeMessage();

    String getBadPaddingMessage();

    void hideKeyboard();

    void showCardInput(boolean show);

    void requestCardPanFocus();

    void navigateToResult(StateDataPayment stateDataPayment, SdkErrorModel sdkErrorModel);

    char[] getCardPan();

    char[] getCvv();

    char[] getPin();

    void loadExpireDateDialog(String year, String month);

    String getTicket();

    void showWalletConfirmDialog(int walletBalance);

    void enableCancelButton(boolean enable);

    void updatePan(String pan);
}
