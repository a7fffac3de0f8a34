/*
 * Stands in for the network API by answering each call with a canned Retrofit Call taken from a
 * MockData instance, so code that depends on ApiDigiPaySdk can run without a server. Each override
 * ignores its own arguments and forwards to the matching MockData getter, which chooses between a
 * success body and an error response. The two static helpers build fixed device values, one as the
 * domain model and one as the network model, with the same nine values in the same order.
 */
package com.prisalin.sdk.android.domain.usecase.mock;

import com.prisalin.sdk.android.domain.model.DeviceDomain;
import com.prisalin.sdk.network.ApiDigiPaySdk;
import com.prisalin.sdk.network.model.Device;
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
import com.prisalin.sdk.network.model.pay.ResponseTicketInfo;

import retrofit2.Call;

public class MockApiDigiPaySdk implements ApiDigiPaySdk {

    /**
     * Source of every returned Call; the ticket, request objects and error switch it holds decide
     * what each method yields, not the arguments passed in here.
     */
    private MockData mockResponses;

    public MockApiDigiPaySdk(MockData mockResponses) {
        this.mockResponses = mockResponses;
    }

    /**
     * Builds a new instance on every call rather than sharing one across callers.
     */
    public static DeviceDomain getMockDeviceDomain() {
        return new DeviceDomain("Google", "1.0", "1.0", "9.0", "Pixel XL", "Android", "test-test", "1920x1080", "Google");
    }

    public static Device getMockDevice() {
        return new Device("Google", "1.0", "1.0", "9.0", "Pixel XL", "Android", "test-test", "1920x1080", "Google");
    }

    /**
     * The ticket and request passed here are discarded; MockData replays the call with its own
     * stored ticket and request, so checks on arguments must use the values given to MockData.
     */
    @Override
    public Call<ResponseTac> tac(String ticket, RequestTac requestTac) {
        return mockResponses.getResponseTac();
    }

    @Override
    public Call<ResponseTacAccept> tacAccept(String ticket) {
        return mockResponses.getResponseTacAccept();
    }

    @Override
    public Call<ResponseDeviceInquiry> deviceInquery(String ticket, RequestDeviceInquiry requestDeviceInquiry) {
        return mockResponses.getResponseDeviceInquiry();
    }

    @Override
    public Call<ResponseSendSms> sendSms(String ticket) {
        return mockResponses.getResponseSms();

    }
    @Override
    public Call<ResponseVerifyDevice> verifyDevice(String ticket, RequestVerifyDevice requestVerifyDevice) {
        return mockResponses.getResponseVerifyDevice();
    }

    @Override
    public Call<ResponseBanks> banks(String ticket) {
        return mockResponses.getResponseBanks();
    }

    @Override
    public Call<ResponseCard> cards(String ticket) {
        return mockResponses.getResponseCard();
    }

    /**
     * Both url and ticket are ignored here, like the arguments of every other override.
     */
    @Override
    public Call<ResponseTicketInfo> ticketInfo(String url, String ticket) {
        return mockResponses.getTicketInfoResponse();
    }

    @Override
    public Call<ResponsePay> pay(String url, RequestPay requestPay, String ticket) {
        return mockResponses.getPayResponse();
    }

    /**
     * Answered with a plain String body that MockData parses from its cert file JSON.
     */
    @Override
    public Call<String> certFile(String ticket, String certFileName) {
        return mockResponses.getCertFileResponse();
    }

}
