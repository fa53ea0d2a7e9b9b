package com.pelremex.webrobo.exceptions;

/**
 * ServerErrorException for errors caused by the developer.
 * Like any ServerErrorException, it gets no additional attempts under NetworkRetryPolicy.
 */
public class DeveloperErrorException extends ServerErrorException {

    /**
     * Passes all three values unchanged to ServerErrorException.
     */
    public DeveloperErrorException(String errorCode, String errorDetails, int httpCode) {
        super(errorCode, errorDetails, httpCode);
    }

}
