package com.pelremex.webrobo.exceptions;

/**
 * An error answered by the web server, with its details as the message.
 */
public class ServerErrorException extends Exception implements WebServerError {

    private final String errorCode;
    private final int httpCode;

    public ServerErrorException(String errorCode, String errorDetails, int httpCode) {
        // The details become the exception message, so getErrorDetails and getMessage always
        // return the same text.
        super(errorDetails);
        this.errorCode = errorCode;
        // The status is stored as given; nothing checks that it is a valid HTTP code.
        this.httpCode = httpCode;
    }

    @Override
    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String getErrorDetails() {
        return getMessage();
    }

    @Override
    public int getHttpCode() {
        return httpCode;
    }

}
