package com.pelremex.webrobo.exceptions;

/**
 * What the web server answered to a failed request.
 */
public interface WebServerError {

    /**
     * For exceptions such as ServerErrorException, getErrorDetails equals the message.
     */
    String getErrorCode();

    String getErrorDetails();

    int getHttpCode();

}
