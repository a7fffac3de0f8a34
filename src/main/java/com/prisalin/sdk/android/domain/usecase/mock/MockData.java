/*
 * Holds canned JSON bodies, request objects and an error switch, and turns them into Retrofit
 * Calls for the mock API. Each response getter either parses its JSON string with Gson into the
 * response type and hands it to the BehaviorDelegate through returningResponse, or, when showError
 * is set, builds an error Response whose body is the error string. It then invokes the matching
 * ApiDigiPaySdk method on the delegate's proxy with the stored ticket and request, so the returned
 * Call carries the delegate's network behaviour. No shown code changes these inputs after
 * construction.
 */
package com.prisalin.sdk.android.domain.usecase.mock;

import com.google.gson.Gson;
import com.prisalin.sdk.network.ApiDigiPaySdk;
import com.prisalin.sdk.network.model.RequestDeviceInquiry;
import com.prisalin.sdk.network.model.RequestTac;
import com.prisalin.sdk.network.model.RequestVerifyDevice;
import com.prisalin.sdk.network.model.ResponseDeviceInquiry;
import com.prisalin.sdk.network.model.ResponseSendSms;
import com.prisalin.sdk.network.model.ResponseTac;
import com.prisalin.sdk.network.model.ResponseTacAccept;
import com.prisalin.sdk.network.model.ResponseVerifyDevice;
import com.prisalin.sdk.network.model.bank.ResponseBanks;
import com.prisalin.sdk.network.model.card.ResponseCard;
import com.prisalin.sdk.network.model.pay.RequestPay;
import com.prisalin.sdk.network.model.pay.ResponsePay;
import com.prisalin.sdk.network.model.pay.ResponsePurchase;
import com.prisalin.sdk.network.model.pay.ResponseTicketInfo;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.mock.BehaviorDelegate;
import retrofit2.mock.Calls;

public class MockData {

    private final String responseTicketInfo;
    private final String responsePurchase;
    private final String responseCertFile;
    /**
     * When true, every response getter except getResponseCard and getResponseBanks returns an
     * error response instead of parsing its JSON.
     */
    private final boolean showError;
    /**
     * Retrofit mock delegate; the proxy it returns wraps each Call with the delegate's configured
     * network behaviour, such as delay or failure.
     */
    private final BehaviorDelegate<ApiDigiPaySdk> delegate;
    private String responseTac;
    private String responseTacAccept;
    private String responseCard;
    private String responseBanks;
    private String responseDeviceInquiry;
    private String responseSms;
    private String responseVerifyDevice;
    private String responseTopUp;
    private String name;
    private boolean shouldVerifyTac;
    private String cardPan;
    private String cardPass;
    private String cardCvv;
    private String ticket;
    private String certFileName;
    private String error;
    /**
     * HTTP status for the error responses of ticket info, pay and cert file only; the other error
     * branches always use 404. Retrofit's Response.error throws IllegalArgumentException for a
     * code below 400, so this must be at least 400 whenever showError is true.
     */
    private int errorCode;
    private RequestTac requestTac;
    private RequestDeviceInquiry requestDeviceInquiry;
    private RequestVerifyDevice requestVerifyDevice;
    private RequestPay requestPurchase;
    private Gson gson;


    /**
     * Stores every argument as given, without validation; a bad JSON string or request only shows
     * up when the matching getter runs.
     */
    public MockData(String responseTac, String responseTacAccept, String responseCard, String responseBanks, String responseDeviceInquiry, String responseSms, String responseVerifyDevice, String responseTicketInfo, String responsePurchase, String responseCertFile, String responseTopUp, String name, boolean shouldVerifyTac, String cardPan, String cardPass, String cardCvv, String ticket, String certFileName, String error, int errorCode, RequestTac requestTac, RequestDeviceInquiry requestDeviceInquiry, RequestVerifyDevice requestVerifyDevice, RequestPay requestPurchase, BehaviorDelegate<ApiDigiPaySdk> delegate, Gson gson, boolean showError) {
        this.responseTac = responseTac;
        this.responseTacAccept = responseTacAccept;
        this.responseCard = responseCard;
        this.responseBanks = responseBanks;
        this.responseDeviceInquiry = responseDeviceInquiry;
        this.responseSms = responseSms;
        this.responseVerifyDevice = responseVerifyDevice;
        this.responseTicketInfo = responseTicketInfo;
        this.responsePurchase = responsePurchase;
        this.responseCertFile = responseCertFile;
        this.responseTopUp = responseTopUp;
        this.name = name;
        this.shouldVerifyTac = shouldVerifyTac;
        this.cardPan = cardPan;
        this.cardPass = cardPass;
        this.cardCvv = cardCvv;
        this.ticket = ticket;
        this.certFileName = certFileName;
        this.error = error;
        this.errorCode = errorCode;
        this.requestTac = requestTac;
        this.requestDeviceInquiry = requestDeviceInquiry;
        this.requestVerifyDevice = requestVerifyDevice;
        this.requestPurchase = requestPurchase;
        this.delegate = delegate;
        this.gson = gson;
        this.showError = showError;
    }

    /**
     * The error branch wraps a 404 Response carrying the error text as a JSON body in
     * Calls.response, and returning() attaches it; the success branch lets returningResponse build
     * a successful Call from the parsed object. In both branches the API method must then be
     * called on the proxy, because returning() only yields the proxy and the Call comes from that
     * method call.
     */
    public Call<ResponseTac> getResponseTac() {
        if (showError) {
            return delegate.returning(Calls.response(Response.error(404, ResponseBody.create(MediaType.parse("application/json"), error)))).tac(ticket, requestTac);
        }
        return delegate.returningResponse(gson.fromJson(responseTac, ResponseTac.class)).tac(ticket, requestTac);
    }

    public Call<ResponseTacAccept> getResponseTacAccept() {
        if (showError) {
            return delegate.returning(Calls.response(Response.error(404, ResponseBody.create(MediaType.parse("application/json"), error)))).tacAccept(ticket);
        }
        return delegate.returningResponse(gson.fromJson(responseTacAccept, ResponseTacAccept.class)).tacAccept(ticket);
    }

    public Call<ResponseDeviceInquiry> getResponseDeviceInquiry() {
        if (showError) {
            return delegate.returning(Calls.response(Response.error(404, ResponseBody.create(MediaType.parse("application/json"), error)))).deviceInquery(ticket, requestDeviceInquiry);
        }
        return delegate.returningResponse(gson.fromJson(responseDeviceInquiry, ResponseDeviceInquiry.class)).deviceInquery(ticket, requestDeviceInquiry);
    }

    /**
     * No error branch: card data is parsed and returned even when showError is true.
     */
    public Call<ResponseCard> getResponseCard() {
        return delegate.returningResponse(gson.fromJson(responseCard, ResponseCard.class)).cards(ticket);
    }

    /**
     * Like cards, banks ignore showError and always return the parsed success body.
     */
    public Call<ResponseBanks> getResponseBanks() {
        return delegate.returningResponse(gson.fromJson(responseBanks, ResponseBanks.class)).banks(ticket);
    }

    public Call<ResponseVerifyDevice> getResponseVerifyDevice() {
        if (showError) {
            return delegate.returning(Calls.response(Response.error(404, ResponseBody.create(MediaType.parse("application/json"), error)))).verifyDevice(ticket, requestVerifyDevice);
        }
        return delegate.returningResponse(gson.fromJson(responseVerifyDevice, ResponseVerifyDevice.class)).verifyDevice(ticket, requestVerifyDevice);
    }

    public Call<ResponseSendSms> getResponseSms() {
        if (showError) {
            return delegate.returning(Calls.response(Response.error(404, ResponseBody.create(MediaType.parse("application/json"), error)))).sendSms(ticket);
        }
        return delegate.returningResponse(gson.fromJson(responseSms, ResponseSendSms.class)).sendSms(ticket);
    }

    /**
     * Plain accessors; the card values are not used by any response getter in this class.
     */
    public String getCardPan() {
        return cardPan;
    }

    public String getCardPass() {
        return cardPass;
    }

    public String getCardCvv() {
        return cardCvv;
    }

    public String getTicket() {
        return ticket;
    }

    /**
     * Passes the stored ticket as both the url and the ticket argument; the status comes from
     * errorCode, so errorCode 500 yields a Call whose Response has code 500 and isSuccessful()
     * false.
     */
    public Call<ResponseTicketInfo> getTicketInfoResponse() {
        if (showError) {
            return delegate.returning(Calls.response(Response.error(errorCode, ResponseBody.create(MediaType.parse("application/json"), error)))).ticketInfo(ticket, ticket);
        }
        return delegate.returningResponse(gson.fromJson(responseTicketInfo, ResponseTicketInfo.class)).ticketInfo(ticket, ticket);
    }

    /**
     * The success JSON is parsed into ResponsePurchase, and that object becomes the body of the
     * returned Call.
     */
    public Call<ResponsePay> getPayResponse() {
        if (showError) {
            return delegate.returning(Calls.response(Response.error(errorCode, ResponseBody.create(MediaType.parse("application/json"), error)))).pay("", requestPurchase, ticket);
        }
        return delegate.returningResponse(gson.fromJson(responsePurchase, ResponsePurchase.class)).pay("", requestPurchase, ticket);
    }

    /**
     * The cert file text is read as a JSON string, so a quoted value such as "\"abc\"" yields the
     * body abc without the quotes.
     */
    public Call<String> getCertFileResponse() {
        if (showError) {
            return delegate.returning(Calls.response(Response.error(errorCode, ResponseBody.create(MediaType.parse("application/json"), error)))).certFile(ticket, certFileName);
        }
        return delegate.returningResponse(gson.fromJson(responseCertFile, String.class)).certFile(ticket, certFileName);
    }
}
