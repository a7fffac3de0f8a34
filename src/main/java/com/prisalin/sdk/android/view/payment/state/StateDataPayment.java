/*
 * Immutable snapshot of the data half of the payment screen state: the typed PAN, the card list,
 * amount, certificate data, expiry, banks, wallet balance and result texts. It exposes getters
 * only, so a reducer that changes one value builds a whole new instance with the other twenty
 * copied, as UpdatePaymentBanks, UpdatePaymentCardPan and UpdatePaymentCards do. Lists and maps
 * are stored as passed, so the instance shares them with whoever built it.
 */
package com.prisalin.sdk.android.view.payment.state;

import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.domain.model.Card;
import com.prisalin.sdk.android.domain.model.bank.BanksItemDomain;
import com.prisalin.sdk.android.view.Switch;

import java.util.LinkedHashMap;
import java.util.List;

public final class StateDataPayment {

    /**
     * Codes for the isPaymentSuccessful switch; the card reducers in this package reset it to
     * Switch(OTHER, OTHER) each time they rebuild the state.
     */
    public static final int SUCCESS = 1;
    public static final int FAILED = 2;
    public static final int OTHER = 3;
    private final String pan;
    private final List<Card> cards;
    private final Switch<SdkErrorModel> error;
    private final int amount;
    private final Switch<Integer> isPaymentSuccessful;
    /**
     * The card reducers set this to a Switch whose first value is 1 or 2, with 0 as the second;
     * UpdatePaymentCards picks 1 when a wallet entry is short of balance or unavailable.
     */
    private final Switch<Integer> isCardsLoaded;
    private final String certFile;
    private final String certFileName;
    private final String year;
    private final String month;
    /**
     * Not final, but with no setter it still stays fixed after construction; the same holds for
     * walletBalance, paymentResult, messageImageId and payInfo.
     */
    private List<BanksItemDomain> banks;
    private int walletBalance;
    /**
     * LinkedHashMap keeps insertion order at both levels, so iterating yields entries in the order
     * they were put in.
     */
    private final LinkedHashMap<Integer, LinkedHashMap<String, String>> activityInfo;
    private final int color;
    private final String imageId;
    private final String message;
    private final String status;
    private final String title;
    private int paymentResult;
    private String messageImageId;
    private String payInfo;

    /**
     * Twenty-one positional parameters, several of them String or int, so callers must keep
     * exactly this order; swapping year and month, for example, still compiles. The argument named
     * isPayementSuccessful feeds the isPaymentSuccessful field.
     */
    public StateDataPayment(String pan,
                            List<Card> cards,
                            Switch<SdkErrorModel> error,
                            int amount,
                            Switch<Integer> isPayementSuccessful,
                            Switch<Integer> isCardLoaded,
                            String certFile,
                            String certFileName,
                            String year,
                            String month,
                            List<BanksItemDomain> banks,
                            int walletBalance,
                            LinkedHashMap<Integer, LinkedHashMap<String, String>> activityInfo,
                            int color,
                            String imageId,
                            String message,
                            String status,
                            String title,
                            int paymentResult,
                            String messageImageId,
                            String payInfo) {
        this.pan = pan;
        this.cards = cards;
        this.error = error;
        this.amount = amount;
        this.isPaymentSuccessful = isPayementSuccessful;
        this.isCardsLoaded = isCardLoaded;
        this.certFile = certFile;
        this.certFileName = certFileName;
        this.year = year;
        this.month = month;
        this.banks = banks;
        this.walletBalance = walletBalance;
        this.activityInfo = activityInfo;
        this.color = color;
        this.imageId = imageId;
        this.message = message;
        this.status = status;
        this.title = title;
        this.paymentResult = paymentResult;
        this.messageImageId = messageImageId;
        this.payInfo = payInfo;
    }

    public String getPan() {
        return pan;
    }

    public List<Card> getCards() {
        return cards;
    }

    public Switch<SdkErrorModel> getError() {
        return error;
    }

    public int getAmount() {
        return amount;
    }

    public Switch<Integer> isPaymentSuccessful() {
        return isPaymentSuccessful;
    }

    public Switch<Integer> getIsCardsLoaded() {
        return isCardsLoaded;
    }

    public String getCertFile() {
        return certFile;
    }

    public String getCertFileName() {
        return certFileName;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public List<BanksItemDomain> getBanks() {
        return banks;
    }

    public int getWalletBalance() {
        return walletBalance;
    }

    public LinkedHashMap<Integer, LinkedHashMap<String, String>> getActivityInfo() {
        return activityInfo;
    }

    public int getColor() {
        return color;
    }

    public String getImageId() {
        return imageId;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getPaymentResult() {
        return paymentResult;
    }

    public String getMessageImageId() {
        return messageImageId;
    }

    public String getPayInfo() {
        return payInfo;
    }
}
