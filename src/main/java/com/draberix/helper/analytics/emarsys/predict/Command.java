package com.draberix.helper.analytics.emarsys.predict;

import com.squareup.okhttp.HttpUrl;

import java.util.List;

/**
 * One part of a transaction. A valid command adds its query parameters to the request URL.
 */
abstract class Command {

    abstract List<ErrorParameter> validate();

    abstract void buildQuery(HttpUrl.Builder urlBuilder);

    ErrorParameter createEmptyStringErrorParameter(String command, String parameter) {
        return new ErrorParameter(command, parameter, "must not be empty");
    }
}
