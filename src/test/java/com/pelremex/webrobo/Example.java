/*
 * Prints the retry count and delay a NetworkRetryPolicy reports after each argument's failure: "-"
 * gives an IOException cause, anything else a DeveloperErrorException with that argument as code
 * and HTTP 400.
 */
package com.pelremex.webrobo;

import com.octo.android.robospice.exception.NetworkException;
import com.pelremex.webrobo.exceptions.DeveloperErrorException;
import com.pelremex.webrobo.policy.NetworkRetryPolicy;

import java.io.IOException;

/**
 * Hands each argument to a NetworkRetryPolicy: "-" for no answer, else a server error code.
 */
public class Example {

    public static void main(String[] args) {
        NetworkRetryPolicy policy = new NetworkRetryPolicy(3, 1000, 2f);
        // One policy serves all arguments, so each line shows the state after every failure so
        // far.
        for (String arg : args) {
            Exception cause = arg.equals("-") ? new IOException() : new DeveloperErrorException(arg, "", 400);
            policy.retry(new NetworkException(cause));
            System.out.println(arg + ": " + policy.getRetryCount() + " left, next delay " + policy.getDelayBeforeRetry() + " ms");
        }
    }

}
