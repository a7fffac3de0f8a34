/*
 * Turns network failures into SdkErrorModel values. For an HTTP error, or for an error body and
 * code passed in directly, the body is parsed by ErrorParserRetrofit and its message, status and
 * level are copied into the model with the HTTP code; other throwables map to fixed timeout,
 * connection or internal models. Both error-mapping paths that see a code store it in the code
 * field.
 */
package com.prisalin.sdk.error;

import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.domain.model.ResultDomain;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

public class ErrorHandlerRetrofit {
    private static final int DEFAULT_ERROR_CODE = 500;
    private String message;

    private int code = DEFAULT_ERROR_CODE;

    /**
     * Socket timeouts and refused connections both count as timeouts, an unknown host as a
     * connection problem, and anything else as internal.
     */
    public SdkErrorModel getError(@NotNull Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            final int code = httpException.code();
            this.code = code;
            ResponseBody errorBody = httpException.response().errorBody();
            ResultDomain resultModel = new ErrorParserRetrofit(errorBody).parse(message, code);
            return new SdkErrorModel("", resultModel.getMessage(), resultModel.getStatus(), code, resultModel.getLevel());
        } else if (throwable instanceof SocketTimeoutException
                || throwable instanceof ConnectException) {
            return SdkErrorModel.getTimeout();
        } else if (throwable instanceof UnknownHostException) {
            return SdkErrorModel.getConnectionProblem();
        } else {
            return SdkErrorModel.getInternal();
        }
    }

    public SdkErrorModel getError(@NotNull ResponseBody errorBody, int codeErr) {
        this.code = codeErr;
        ResultDomain resultDomain = new ErrorParserRetrofit(errorBody).parse(message, codeErr);
        String level = resultDomain.getLevel();
        // A missing or empty level defaults to BLOCKER here, whereas the throwable overload passes
        // the parsed level through unchanged.
        if (level == null || level.isEmpty()) {
            level = "BLOCKER";
        }
        return new SdkErrorModel("", resultDomain.getMessage(), resultDomain.getStatus(), codeErr, level);
    }

    public SdkErrorModel getDefaultError() {
        return SdkErrorModel.getInternal();
    }
}
