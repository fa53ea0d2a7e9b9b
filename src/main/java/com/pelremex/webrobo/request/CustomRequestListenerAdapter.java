/*
 * Routes each RoboSpice outcome to exactly one of the wrapped listener's four callbacks: a success
 * goes straight on, while a failure is sorted by its cause chain into server error, no network or
 * generic failure.
 */
package com.pelremex.webrobo.request;

import com.octo.android.robospice.exception.NoNetworkException;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;
import com.pelremex.webrobo.exceptions.ServerErrorException;
import com.pelremex.webrobo.exceptions.WebServerError;

import org.apache.commons.lang3.exception.ExceptionUtils;

/**
 * Hands RoboSpice's results on to a CustomRequestListener, with server errors and a missing
 * network kept apart from other failures.
 */
public class CustomRequestListenerAdapter<RESULT> implements RequestListener<RESULT> {

    private final CustomRequestListener<RESULT> listener;

    public CustomRequestListenerAdapter(CustomRequestListener<RESULT> listener) {
        this.listener = listener;
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
        // indexOfType walks the cause chain (the exception itself is index 0) and returns the
        // first position holding a ServerErrorException or subclass, or -1; this check runs first,
        // so a server error anywhere in the chain beats NoNetworkException.
        int index = ExceptionUtils.indexOfType(spiceException, ServerErrorException.class);
        if (index >= 0)
            listener.onRequestServerError((WebServerError) ExceptionUtils.getThrowables(spiceException)[index]);
        else if (spiceException instanceof NoNetworkException)
            listener.onInternetErrorConnection();
        else
            listener.onRequestFailure(spiceException);
    }

    @Override
    public void onRequestSuccess(RESULT result) {
        listener.onRequestSuccess(result);
    }

}
