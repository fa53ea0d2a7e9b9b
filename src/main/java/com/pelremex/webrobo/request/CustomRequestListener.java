/*
 * Callback contract for a request's outcome, with separate methods for success, general failures,
 * server-reported errors and no internet connection.
 */
package com.pelremex.webrobo.request;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.pelremex.webrobo.exceptions.WebServerError;

public interface CustomRequestListener<RESULT> {

    void onRequestFailure(SpiceException spiceException);

    void onRequestSuccess(RESULT result);

    void onRequestServerError(WebServerError webServerError);

    void onInternetErrorConnection();

}
