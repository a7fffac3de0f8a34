package com.draberix.helper.webservice.response;

import com.draberix.common.BaseViewModel;

/**
 * "Data" of the registration and change-password replies; only the envelope status and message
 * are read from them.
 */
public class AbstractAccountInfo extends BaseViewModel {
}
