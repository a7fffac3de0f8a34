/*
 * Retrofit interface describing the SDK's HTTP calls; Retrofit builds the implementation and each
 * method returns a Call that runs when executed or enqueued. Every call sends an Agent: ANDROID
 * header plus a per-request ticket header, and every POST except pay also declares a UTF-8 JSON
 * content type. Paths are relative to the base URL given to Retrofit, except for pay and
 * ticketInfo, whose URL is passed in at call time.
 */
package com.prisalin.sdk.network;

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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface ApiDigiPaySdk {
    @Headers({
            "Content-Type: application/json;charset=UTF-8",
            "Agent: ANDROID"
    })
    @POST("api/devices/in-app/verify")
    Call<ResponseVerifyDevice> verifyDevice(@Header("ticket") String ticket, @Body RequestVerifyDevice verifyDevice);

    @Headers({
            "Content-Type: application/json;charset=UTF-8",
            "Agent: ANDROID"
    })
    @POST("api/users/in-app/second-auth-factor")
    Call<ResponseSendSms> sendSms(@Header("ticket") String ticket);

    @Headers({
            "Content-Type: application/json;charset=UTF-8",
            "Agent: ANDROID"
    })
    @POST("api/devices/in-app/inquiry")
    Call<ResponseDeviceInquiry> deviceInquery(@Header("ticket") String ticket, @Body RequestDeviceInquiry deviceInquiry);

    @Headers({
            "Agent: ANDROID"
    })
    @GET("api/cards")
    Call<ResponseCard> cards(@Header("ticket") String ticket);

    @Headers({
            "Agent: ANDROID"
    })
    @GET("api/banks")
    Call<ResponseBanks> banks(@Header("ticket") String ticket);

    @Headers({
            "Agent: ANDROID"
    })
    @GET("api/certs/{certFileName}")
    Call<String> certFile(@Header("ticket") String ticket, @Path("certFileName") String certFileName);

    @Headers({
            "Content-Type: application/json;charset=UTF-8",
            "Agent: ANDROID"
    })
    @POST("api/users/in-app/tac")
    Call<ResponseTac> tac(@Header("ticket") String ticket, @Body RequestTac requestTac);

    @Headers({
            "Content-Type: application/json;charset=UTF-8",
            "Agent: ANDROID"
    })
    @POST("api/users/in-app/tac/accept")
    Call<ResponseTacAccept> tacAccept(@Header("ticket") String ticket);

    @Headers({
            "Agent: ANDROID"
    })
    @POST
    Call<ResponsePay> pay(@Url String url, @Body RequestPay requestPay, @Header("ticket") String ticket);

    @Headers({
            "Agent: ANDROID"
    })
    @GET
    Call<ResponseTicketInfo> ticketInfo(@Url String url, @Header("ticket") String ticket);

}
