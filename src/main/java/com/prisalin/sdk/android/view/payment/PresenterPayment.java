/*
 * Runs the payment screen as a state-driven presenter. start fetches saved cards and banks when
 * the DPG gateway is offered, and always fetches ticket info, which then fetches the bank
 * certificate. View events and async results are posted as update objects, and render reads the
 * resulting StatePayment to drive inputs, buttons, dialogs and errors. A purchase is started from
 * render, not from the click handler: when the click switch holds DISABLE_CLICK, callPurchase
 * chooses the wallet or card path from the card type and validates the input. For a card, it
 * encrypts the card data with the certificate held in the state and submits it through useCasePay.
 */
package com.prisalin.sdk.android.view.payment;

import com.prisalin.sdk.android.SdkConstants;
import com.prisalin.sdk.android.domain.Callback;
import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.domain.model.Card;
import com.prisalin.sdk.android.domain.model.CardItem;
import com.prisalin.sdk.android.domain.model.ValidationType;
import com.prisalin.sdk.android.domain.model.bank.BanksDomain;
import com.prisalin.sdk.android.domain.model.bank.BanksItemDomain;
import com.prisalin.sdk.android.domain.model.bank.RequestCertFileDomain;
import com.prisalin.sdk.android.domain.model.card.CardsDomain;
import com.prisalin.sdk.android.domain.model.pay.ImageDomain;
import com.prisalin.sdk.android.domain.model.pay.RequestPurchaseDomain;
import com.prisalin.sdk.android.domain.model.pay.RequestTicketInfoDomain;
import com.prisalin.sdk.android.domain.model.pay.ResponsePurchaseDomain;
import com.prisalin.sdk.android.domain.model.pay.SourceDomain;
import com.prisalin.sdk.android.domain.model.pay.TicketInfoDomain;
import com.prisalin.sdk.android.domain.usecase.bank.UseCaseBanks;
import com.prisalin.sdk.android.domain.usecase.bank.UseCaseCards;
import com.prisalin.sdk.android.domain.usecase.pay.UseCaseGetBankCert;
import com.prisalin.sdk.android.domain.usecase.pay.UseCasePay;
import com.prisalin.sdk.android.domain.usecase.pay.UseCaseTicketInfo;
import com.prisalin.sdk.android.util.Encryptor;
import com.prisalin.sdk.android.view.PresenterBase;
import com.prisalin.sdk.android.view.Switch;
import com.prisalin.sdk.android.view.payment.state.StateDataPayment;
import com.prisalin.sdk.android.view.payment.state.StatePayment;
import com.prisalin.sdk.android.view.payment.state.StateViewPayment;
import com.prisalin.sdk.android.view.payment.state.UpdatePaymentBanks;
import com.prisalin.sdk.android.view.payment.state.UpdatePaymentCardPan;
import com.prisalin.sdk.android.view.payment.state.UpdatePaymentCards;
import com.prisalin.sdk.android.view.payment.state.UpdatePaymentCert;
import com.prisalin.sdk.android.view.payment.state.UpdatePaymentClicked;
import com.prisalin.sdk.android.view.payment.state.UpdatePaymentCvvChanged;
import com.prisalin.sdk.android.view.payment.state.UpdatePaymentDialogCanceled;
import com.prisalin.sdk.android.view.payment.state.UpdatePaymentError;
import com.prisalin.sdk.android.view.payment.state.UpdatePaymentErrorCards;
import com.prisalin.sdk.android.view.payment.state.UpdatePaymentErrorInternal;
import com.prisalin.sdk.android.view.payment.state.UpdatePaymentExpireDateChanged;
import com.prisalin.sdk.android.view.payment.state.UpdatePaymentExpireDateClicked;
import com.prisalin.sdk.android.view.payment.state.UpdatePaymentLoading;
import com.prisalin.sdk.android.view.payment.state.UpdatePaymentPinChanged;
import com.prisalin.sdk.android.view.payment.state.UpdatePaymentPositionChanged;
import com.prisalin.sdk.android.view.payment.state.UpdatePaymentResult;
import com.prisalin.sdk.android.view.payment.state.UpdatePaymentResume;
import com.prisalin.sdk.android.view.payment.state.UpdatePaymentValidation;
import com.prisalin.sdk.android.view.payment.state.UpdatePaymentWalletConfim;
import com.prisalin.sdk.android.view.payment.state.UpdatepaymentAmount;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class PresenterPayment extends PresenterBase<ViewPayment, StatePayment> {

    /**
     * Values sent as the payType field of RequestPurchaseDomain; getPayType maps card types onto
     * them.
     */
    private static final String PAY_TYPE_CARD   = "card";
    private static final String PAY_TYPE_WALLET = "wallet";
    /**
     * Minimum PAN length; callPurchase also relies on it to take digits 0–5 as prefix and 12–15 as
     * postfix.
     */
    private static final int    PAN_LENGTH      = 16;



    private final UseCaseCards      useCaseCards;
    private final UseCaseGetBankCert            useCaseGetBankCert;
    private final UseCaseTicketInfo useCaseTicketInfo;
    private final Encryptor         encryptor;
    private final UseCaseBanks      useCaseBanks;
    private final UseCasePay        useCasePay;

    public PresenterPayment(final UseCaseCards useCaseCards, final UseCaseGetBankCert useCaseGetBankCert, final UseCaseTicketInfo useCaseTicketInfo, final Encryptor encryptor, final UseCaseBanks useCaseBanks, final UseCasePay useCasePay) {
        this.useCaseCards = useCaseCards;
        this.useCaseGetBankCert = useCaseGetBankCert;
        this.useCaseTicketInfo = useCaseTicketInfo;
        this.encryptor = encryptor;
        this.useCaseBanks = useCaseBanks;
        this.useCasePay = useCasePay;
    }

    /**
     * Only posts the click; the purchase runs later, when render sees the click switch set to
     * DISABLE_CLICK.
     */
    public void payClicked() {
        update(new UpdatePaymentClicked());
    }

    /**
     * Runs after ticket info arrives, because the certificate file name comes from that response.
     * A null name posts an internal error. A non-empty name is fetched with the ticket, and the
     * name and certificate text are stored together via UpdatePaymentCert.
     */
    private void getCertFileForEncrypt(final TicketInfoDomain result) {
        if(!isViewAvailable()) return;
        if (result.getCertFile() == null) {
            update(new UpdatePaymentError(SdkErrorModel.getInternal()));
        } else {
            // An empty name ends here with no request and no update, so no certificate is fetched.
            if (result.getCertFile().isEmpty()) return;
            useCaseGetBankCert.execute(new RequestCertFileDomain(view.getTicket(), result.getCertFile())).enqueue(new Callback<String>() {
                @Override
                public void onResult(String cert) {
                    update(new UpdatePaymentCert(result.getCertFile(), cert));
                }

                @Override
                public void onFailure(SdkErrorModel sdkErrorModel) {
                    update(new UpdatePaymentError(sdkErrorModel));
                }
            });
        }
    }

    /**
     * Builds the purchase from the state and the view. Wallet payments skip validation and
     * encryption. Cards go through type-specific validation, then pay(); each crypto exception is
     * turned into an internal error carrying the view's message for that exception.
     */
    private void callPurchase(StatePayment state) {

        if(!isViewAvailable()) return;

        String ticket = view.getTicket();
        // Expiry is "year/month", e.g. year "25" and month "07" give "25/07"; the saved-card
        // branch replaces it with the item's own expire date.
        String expireDate = state.getDataInfo().getYear() + "/" + state.getDataInfo().getMonth();
        int type = this.getType(state);
        String payType=this.getPayType(state);
        String postfix;
        String prefix;
        String cardIndex;

        if(payType.equals(PAY_TYPE_WALLET)){
          payWithWallet(ticket,state);
          return;
        }
        // The validate methods have already posted the matching ValidationType, so only the
        // loading flag is cleared here.
        if (!validationWithType(type, state,payType)) {
            update(new UpdatePaymentLoading(false));
            return;
        }
        // PIN/CVV is read as a char array from the view and handed straight to encryption in
        // pay().
        char[] cvvPin = view.getPinCvvJsonArray();

        try {
            if (type == 1) {
                // Guards the substrings below, which need at least 16 characters.
                if (state.getDataInfo().getPan().length() < PAN_LENGTH) {
                    update(new UpdatePaymentLoading(false));
                    return;
                }
                // For PAN "1234567890123456" the postfix is "3456" and the prefix is "123456".
                postfix = state.getDataInfo().getPan().substring(12, 16);
                prefix = state.getDataInfo().getPan().substring(0, 6);
                // The card index sent for a new card is the full PAN from the view's card field,
                // encrypted with the certificate stored in the state data.
                cardIndex = encryptor.encrypt(state.getDataInfo().getCertFile(),
                        view.getCardPan());
            } else if (type == 2) {
                // For a saved card, the prefix, postfix, card index and expiry all come from the
                // CardItem at the selected position; the cast requires that item to be a CardItem.
                postfix = ((CardItem) state.getDataInfo().getCards().get(state.getViewInfo().getSelectedItemPosition())).getPostfix();
                prefix = ((CardItem) state.getDataInfo().getCards().get(state.getViewInfo().getSelectedItemPosition())).getPrefix();
                cardIndex = ((CardItem) state.getDataInfo().getCards().get(state.getViewInfo().getSelectedItemPosition())).getCardIndex();
                expireDate = ((CardItem) state.getDataInfo().getCards().get(state.getViewInfo().getSelectedItemPosition())).getExpireDate();

            } else {
                // Any type other than 1 or 2 returns here without calling pay.
                return;
            }
            pay(ticket, state, prefix, expireDate, postfix, type, cardIndex, cvvPin, payType);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            update(new UpdatePaymentErrorInternal(view.getNoSuchAlgorithmMessage(), e));
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
            update(new UpdatePaymentErrorInternal(view.getInvalidKeySpecMessage(), e));
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            update(new UpdatePaymentErrorInternal(view.getInvalidKeyMessage(), e));
        } catch (BadPaddingException e) {
            e.printStackTrace();
            update(new UpdatePaymentErrorInternal(view.getBadPaddingMessage(), e));
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
            update(new UpdatePaymentErrorInternal(view.getIllegalBlockSizeMessage(), e));
        }
    }

    /**
     * Encryption of cvvPin runs while the request arguments are built, so its exceptions reach
     * callPurchase before any request is queued. A response posts UpdatePaymentResult and a
     * failure posts UpdatePaymentError.
     */
    private void pay(String ticket, StatePayment state, String prefix, String expireDate, String postfix, int type, String cardIndex, char[] cvvPin, String payType) throws InvalidKeySpecException, BadPaddingException, NoSuchAlgorithmException, IllegalBlockSizeException, InvalidKeyException {
        useCasePay.execute(new RequestPurchaseDomain(ticket, state.getDataInfo().getCertFileName(),
                new SourceDomain(prefix, expireDate, postfix, type, cardIndex), encryptor.encrypt(state.getDataInfo().getCertFile(), cvvPin), payType, view.getPayUrl(ticket)))
                .enqueue(new Callback<ResponsePurchaseDomain>() {
                    @Override
                    public void onResult(ResponsePurchaseDomain responsePurchaseDomain) {
                        update(new UpdatePaymentResult(responsePurchaseDomain));
                    }

                    @Override
                    public void onFailure(SdkErrorModel sdkErrorModel) {
                        update(new UpdatePaymentError(sdkErrorModel));
                    }
                });
    }

    /**
     * Wallet request: no SourceDomain, an empty string where card requests carry the encrypted
     * PIN/CVV, and PAY_TYPE_WALLET.
     */
    private void payWithWallet(String ticket, StatePayment state) {
        useCasePay.execute(new RequestPurchaseDomain(ticket, state.getDataInfo().getCertFileName(), null, "",
                PAY_TYPE_WALLET, view.getPayUrl(ticket)))
                .enqueue(new Callback<ResponsePurchaseDomain>() {
                    @Override
                    public void onResult(ResponsePurchaseDomain responsePurchaseDomain) {
                        update(new UpdatePaymentResult(responsePurchaseDomain));
                    }

                    @Override
                    public void onFailure(SdkErrorModel sdkErrorModel) {
                        update(new UpdatePaymentError(sdkErrorModel));
                    }
                });

    }

    /**
     * Maps the relevant card to 1 for NEW, 2 for USER and 3 for any other type. With exactly one
     * card, index 0 is used whatever the selection; otherwise the selected position is used.
     */
    private int getType(StatePayment state) {
        int type = 0;
        Card.CardType cardType;
        if(state.getDataInfo().getCards().size()==1){
            cardType=state.getDataInfo().getCards().get(0).getType();
        }else{
            cardType = state.getDataInfo().getCards().get(state.getViewInfo().getSelectedItemPosition()).getType();
            }

        if (cardType == Card.CardType.NEW)
            type = 1;
        else if (cardType == Card.CardType.USER)
            type = 2;
        else
            type = 3;
        return type;
    }

    /**
     * Like getType but yields the pay type string: NEW and USER both give "card", WALLET gives
     * "wallet". An empty card list or any other type gives "".
     */
    private String getPayType(StatePayment state) {
        String payType = "";
        Card.CardType cardType=null;
        if(state.getDataInfo().getCards().size()==1){
                cardType=state.getDataInfo().getCards().get(0).getType();
        }else  if(state.getDataInfo().getCards().size()>1){
                cardType = state.getDataInfo().getCards().get(state.getViewInfo().getSelectedItemPosition()).getType();
        }
        if(cardType==null){
         return "";
        }
        if (cardType == Card.CardType.NEW)
            payType = PAY_TYPE_CARD;
        else if (cardType == Card.CardType.USER)
            payType = PAY_TYPE_CARD;
        else if (cardType == Card.CardType.WALLET) {
            payType = PAY_TYPE_WALLET;
        }
        return payType;
    }

    /**
     * True when the only card is NEW, or when a position is selected and that card is NEW. E.g.
     * cards [USER, NEW] give true at position 1 and false at position -1.
     */
    private boolean isNewCard(int selectedItemPosition, List<Card> cards) {
        return (cards.size() == 1 && cards.get(0).getType() == Card.CardType.NEW)
                ||
                (selectedItemPosition > -1 && cards.get(selectedItemPosition).getType() == Card.CardType.NEW);
    }

    /**
     * Digits that validateOldCard accepts; each char is checked with indexOf on a String built
     * from this array.
     */
    private char numbers[] = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};

    /**
     * Wallet payments always pass. Type 1 checks the PAN in state against the bank list, type 2
     * checks the CVV and PIN from the view, and any other type fails without posting a validation
     * update.
     */
    private boolean validationWithType(int type, StatePayment state,String payType) {
        if(payType.equals(PAY_TYPE_WALLET)) return true;
        switch (type) {
            case 1:
                return validateNewCard(state.getDataInfo().getPan(), state.getDataInfo().getBanks());
            case 2:
                return validateOldCard();
            default:
                return false;
        }
    }

    /**
     * Checks, in order: CVV length 3–4, PIN length at least 3, CVV all digits, PIN all digits. The
     * first failure posts its ValidationType and returns false. E.g. CVV "12a" passes the length
     * check and fails the digit check as CVV.
     */
    private boolean validateOldCard() {
        if (view.getCvv().length < 3 || view.getCvv().length > 4) {
            update(new UpdatePaymentValidation(ValidationType.CVV));
            return false;
        } else if (view.getPin().length < 3) {
            update(new UpdatePaymentValidation(ValidationType.PIN));
            return false;
        } else {
            boolean flag = true;
            for (char c : view.getCvv()) {
                if (new String(numbers).indexOf(c) < 0) {
                    flag= false;
                }
            }
            if (!flag) {
                update(new UpdatePaymentValidation(ValidationType.CVV));
                return false;
            }
            // flag is still true on reaching this loop, because a false CVV result has already
            // returned.
            for (char c : view.getPin()) {
                if (new String(numbers).indexOf(c) < 0) {
                    flag= false;
                }
            }
            if (!flag) {
                update(new UpdatePaymentValidation(ValidationType.PIN));
                return false;
            }
            return true;
        }
    }

    /**
     * Requires 16 or more characters, then a six-digit BIN that equals one of any bank's card
     * prefixes, then the same CVV and PIN length rules as saved cards. Digits are not checked
     * here. An empty bank list always gives PAN_NOT_VALID.
     */
    private boolean validateNewCard(String cardPan, List<BanksItemDomain> banks) {
        if (cardPan.length() < PAN_LENGTH) {
            update(new UpdatePaymentValidation(ValidationType.PAN));
            return false;
        }
        boolean flag = false;
        String bin = cardPan.substring(0, 6);
        // Every bank and prefix is scanned with no early exit; one exact match is enough.
        for (BanksItemDomain bank : banks) {
            for (String s : bank.getCardPrefixes()) {
                if (s.equals(bin)) {
                    flag = true;
                }
            }
        }
        if (!flag) {
            update(new UpdatePaymentValidation(ValidationType.PAN_NOT_VALID));
            return false;
        } else if (view.getCvv().length < 3 || view.getCvv().length > 4) {
            update(new UpdatePaymentValidation(ValidationType.CVV));
            return false;
        } else if (view.getPin().length < 3) {
            update(new UpdatePaymentValidation(ValidationType.PIN));
            return false;
        } else {
            return true;
        }
    }

    /**
     * A null ticket stops all loading. The cards and banks requests run independently, with no
     * order between their results. Ticket info is always requested, and the wallet flag is whether
     * the gateways include WALLET.
     */
    @Override
    public void start() {
        final String ticket = view.getTicket();
        if (ticket == null) return;

        List<Integer> gateWays = view.getGateWays();
        if (gateWays.contains(SdkConstants.DPG)) {
            useCaseCards.execute(ticket).enqueue(new Callback<CardsDomain>() {
                @Override
                public void onResult(CardsDomain cardsDomain) {
                    // The view is needed here for its default card info, so the result is dropped
                    // if the view is gone.
                    if(!isViewAvailable()) return;
                    update(new UpdatePaymentCards(cardsDomain.getCards(),view.getDefaultCardInfo()));
                }

                @Override
                public void onFailure(SdkErrorModel sdkErrorModel) {
                    update(new UpdatePaymentErrorCards(sdkErrorModel,view.getDefaultCardInfo()));
                }
            });

            useCaseBanks.execute(ticket).enqueue(new Callback<BanksDomain>() {
                @Override
                public void onResult(BanksDomain banksDomain) {
                    update(new UpdatePaymentBanks(banksDomain.getBanks()));
                }

                // A bank list failure posts nothing, so new-card validation keeps whatever bank
                // list the state already holds.
                @Override
                public void onFailure(SdkErrorModel sdkErrorModel) {
                }
            });
        }

        getInfo(ticket,gateWays.contains(SdkConstants.WALLET));
    }

    /**
     * Turns loading on, then on success posts the amount, images, wallet balance and wallet flag.
     * The certificate fetch is chained after that because it needs the cert file name from this
     * response.
     */
    private void getInfo(String ticket,boolean showWallet) {
        update(new UpdatePaymentLoading(true));
        useCaseTicketInfo.execute(new RequestTicketInfoDomain(ticket, view.getInfoUrl(ticket)))
                .enqueue(new Callback<TicketInfoDomain>() {
                    @Override
                    public void onResult(TicketInfoDomain ticketInfoDomain) {
                        update(new UpdatepaymentAmount(ticketInfoDomain.getAmount(), ticketInfoDomain.getImages(),ticketInfoDomain.getWalletBalance(),showWallet));
                        getCertFileForEncrypt(ticketInfoDomain);
                    }

                    @Override
                    public void onFailure(SdkErrorModel sdkErrorModel) {
                        update(new UpdatePaymentError(sdkErrorModel));
                    }
                });
    }

    @Override
    public void render(StatePayment state) {

        // Value 1 shows the cards at the selected position and 2 jumps to the last card; any other
        // value leaves the pager alone.
        switch (state.getDataInfo().getIsCardsLoaded().get()) {
            case 1: {
                view.loadCards(state.getDataInfo().getCards());
                view.navigateToCardPosition(state.getViewInfo().getSelectedItemPosition());
                break;
            }
            case 2: {
                view.loadCards(state.getDataInfo().getCards());
                view.navigateToCardPosition(state.getDataInfo().getCards().size() - 1);
                break;
            }
        }

        // Writes the PAN back only when it differs from the field, so matching text is not reset.
        if (!view.getPan().equals(state.getDataInfo().getPan())) {
            view.updatePan(state.getDataInfo().getPan());
        }

        // A wallet can pay when the amount is at most the balance. A card needs PIN and CVV
        // present, a valid expiry and a full PAN when one is required.
        if (isWallet(state)) {
            view.enablePayButton(isWalletPayable(state));
        } else {
            if (state.getViewInfo().isPinEmpty() || state.getViewInfo().isCvvEmpty()
                    || !isExpireDateValid(state) || isPanEmpty(state)) {
                view.enablePayButton(false);
            } else {
                view.enablePayButton(true);
            }
        }

        // After the page changes to a new-card entry, focus moves to the PAN field.
        if (state.getViewInfo().getIsPositionChanged().get()) {
            if (isNewCard(state.getViewInfo().getSelectedItemPosition(), state.getDataInfo().getCards())) {
                view.requestCardPanFocus();
            }
        }

        // New cards show the holder, PAN and expiry inputs. Other cards hide PAN and expiry, and
        // wallets also hide the input holder.
        if (isNewCard(state.getViewInfo().getSelectedItemPosition(), state.getDataInfo().getCards())) {
            view.showInputHolder(true);
            view.showCardInput(true);
            view.showExpireDateInput(true);
        } else {
            if(isWallet(state)){
                view.showInputHolder(false);
            }else {
                view.showInputHolder(true);
            }
            view.showCardInput(false);
            view.showExpireDateInput(false);
        }

        // SUCCESS navigates to the result with the data error, if any. FAILED unlocks the controls
        // that DISABLE_CLICK locked.
        final Integer isPaymentSuccessful = state.getDataInfo().isPaymentSuccessful().get();
        if(isPaymentSuccessful==StateDataPayment.SUCCESS) {
            view.navigateToResult(state.getDataInfo(),state.getDataInfo().getError().get());
        }else if(isPaymentSuccessful==StateDataPayment.FAILED){
            view.showProgress(false);
            view.enablePayButton(true);
            view.enableCancelButton(true);
            view.enablePager(true);
            view.enableEditTexts(true);
        }

        if (state.getDataInfo().getAmount() > 0) {
            view.showAmountView(true);
            view.setAmount(state.getDataInfo().getAmount());
        } else {
            view.showAmountView(false);
        }

        // DISABLE_CLICK locks the form and starts the purchase; ENABLE_CLICK unlocks it;
        // WALLET_CLICK asks for confirmation with the current balance, and walletConfirmed reports
        // the answer.
        switch (state.getViewInfo().getIsPaymentClicked().get()) {
            case UpdatePaymentClicked.DISABLE_CLICK:
                view.showProgress(true);
                view.enableCancelButton(false);
                view.enableEditTexts(false);
                view.enablePager(false);
                view.hideKeyboard();
                callPurchase(state);
                break;
            case UpdatePaymentClicked.ENABLE_CLICK:
                view.showProgress(false);
                view.enableCancelButton(true);
                view.enableEditTexts(true);
                view.enablePager(true);
                break;
            case UpdatePaymentClicked.WALLET_CLICK:
                view.showWalletConfirmDialog(state.getDataInfo().getWalletBalance());
                break;
        }

        if (state.getViewInfo().getIsExpireDateClicked().get()) {
            view.loadExpireDateDialog(state.getDataInfo().getYear(), state.getDataInfo().getMonth());
        }

        // If either part of the expiry is empty, the view shows its default instead of a partial
        // date.
        if (state.getDataInfo().getMonth().equals("") ||
                state.getDataInfo().getYear().equals(""))
            view.setDefaultExpireDate();
        else
            view.setExpireDate(state.getDataInfo().getYear(), state.getDataInfo().getMonth());

        if(state.getViewInfo().getError().hasValue()){
            view.showError(state.getViewInfo().getError().get());
        }

        // Data errors are shown only when the payment status is above SUCCESS. A "BLOCKER" level
        // goes to the result error screen and returns, skipping the image and card-error steps
        // below.
        if (state.getDataInfo().getError().hasValue() && isPaymentSuccessful > StateDataPayment.SUCCESS) {
            SdkErrorModel error = state.getDataInfo().getError().get();
            if (error.getLevel().equals("BLOCKER")) {
                view.showResultError(error);
                return;
            } else {
                view.showError(error);
            }
        }

        List<ImageDomain> images = state.getViewInfo().getImages().get();
        if (images.size() > 0) {
            view.loadImages(images);
        }
        view.showCardError(!state.getViewInfo().isCardValid());

    }

    /**
     * With one card, index 0 decides; otherwise a valid selection on a non-empty list must point
     * at a WALLET card.
     */
    private boolean isWallet(StatePayment state) {
        if(state.getDataInfo().getCards().size()==1){
            return state.getDataInfo().getCards().get(0).getType()== Card.CardType.WALLET;
        }else {
        return state.getViewInfo().getSelectedItemPosition() > -1 && state.getDataInfo().getCards().size() > 0 && state.getDataInfo().getCards().get(state.getViewInfo().getSelectedItemPosition()).getType()==Card.CardType.WALLET;
        }
    }

    /**
     * Amount equal to the balance is payable: amount 5000 with balance 5000 gives true, and 5001
     * gives false.
     */
    private boolean isWalletPayable(StatePayment state) {

        if( state.getDataInfo().getAmount()<= state.getDataInfo().getWalletBalance()){
            return true;
        }else {
            return false;
        }
    }

    /**
     * New cards need both a year and a month chosen. Otherwise the CardItem at the selected
     * position must carry a non-null, non-empty expire date.
     */
    private boolean isExpireDateValid(StatePayment state) {
        if (isNewCard(state.getViewInfo().getSelectedItemPosition(), state.getDataInfo().getCards())) {
            return !state.getDataInfo().getYear().equals("") &&
                    !state.getDataInfo().getMonth().equals("");
        } else {
            String date = ((CardItem) state.getDataInfo().getCards().get(state.getViewInfo().getSelectedItemPosition())).getExpireDate();
            return date != null && !date.equals("");
        }
    }

    /**
     * A single card of any type is judged by the PAN length. With several cards, no selection
     * counts as empty, a new card needs 16 or more characters, and a saved card is never empty.
     */
    private boolean isPanEmpty(StatePayment state) {
        if(state.getDataInfo().getCards().size()==1){
            return state.getDataInfo().getPan().length() < PAN_LENGTH;
        }else {
            if (state.getViewInfo().getSelectedItemPosition() < 0) return true;
            if (isNewCard(state.getViewInfo().getSelectedItemPosition(), state.getDataInfo().getCards())) {
                return state.getDataInfo().getPan().length() < PAN_LENGTH;
            } else {
                return false;
            }
        }
    }

    /**
     * Reads the PAN text from the view and posts it with the default card info.
     */
    public void panChanged() {
        if (!isViewAvailable()) return;
        String pan = view.getPan();
        update(new UpdatePaymentCardPan(pan,view.getDefaultCardInfo()));
    }

    /**
     * Within this code it appears only in the initial state, as NOT_AVAILABLE.
     */
    public enum WalletState{
        AVAILABLE, NOT_AVAILABLE,NOT_ENOUGH_BALANCE
    }
    @Override
    protected StatePayment getInitialState() {
        // Reads the view's default card info, so a view must be attached. It starts with selection
        // -1, click switches at OTHER_CLICK, payment status OTHER, and empty lists, strings and
        // maps.
        return new StatePayment(new StateViewPayment(-1, new Switch<>(UpdatePaymentClicked.OTHER_CLICK, UpdatePaymentClicked.OTHER_CLICK), false, new Switch<>(false, false), true, true, new Switch<>(null, null), view.getDefaultCardInfo(), new Switch<>(new ArrayList<>(), new ArrayList<>()), true, WalletState.NOT_AVAILABLE,new Switch<>(false, false)), new StateDataPayment("", new ArrayList<>(), new Switch<>(null, null), 0, new Switch<>(StateDataPayment.OTHER, StateDataPayment.OTHER),new Switch<>(0, 0) ,null, null, "", "", new ArrayList<>(), 0, new LinkedHashMap<>(), 0, "", "", "", "",2,"",""));
    }


    public void pageSelected(int i) {
        update(new UpdatePaymentPositionChanged(i));
    }

    public void expireDateClicked() {
        update(new UpdatePaymentExpireDateClicked());
    }

    /**
     * Posts true while the CVV is shorter than 3 characters.
     */
    public void cvvChanged(int cvvLength) {
        update(new UpdatePaymentCvvChanged(cvvLength<3));
    }
    public void pinChanged(int pinLength) {
        // Posts true while the PIN is shorter than 5 characters, a stricter threshold than the 3
        // used at submit time.
        update(new UpdatePaymentPinChanged(pinLength<5));
    }

    public void dateChanged(String year, String month) {
        update(new UpdatePaymentExpireDateChanged(year, month));
    }

    public void resume() {
        update(new UpdatePaymentResume());
    }

    public void walletConfirmed() {
        update(new UpdatePaymentWalletConfim());
    }

    public void dialogCanceled() {
        update(new UpdatePaymentDialogCanceled());
    }
}
