/*
 * Checks the retry policy's count and delay after failures and the adapter's routing of outcomes,
 * with the test class itself as the listener whose callbacks record what arrived.
 */
package com.pelremex.webrobo.request;

import static org.junit.Assert.assertEquals;

import com.octo.android.robospice.exception.NetworkException;
import com.octo.android.robospice.exception.NoNetworkException;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.pelremex.webrobo.exceptions.DeveloperErrorException;
import com.pelremex.webrobo.exceptions.WebServerError;
import com.pelremex.webrobo.policy.NetworkRetryPolicy;

import java.io.IOException;

import org.junit.Test;

/**
 * Tests the library's jobs with failures in the form RoboSpice hands them on, as the listener
 * that the adapter calls.
 */
public class WebRoboTest implements CustomRequestListener<String> {

    /**
     * Every callback appends here, so one assertion checks which callbacks ran and in what order;
     * all entries but the success result end with a space.
     */
    private String calls = "";

    @Test
    public void retryPolicyCountsFailuresAndStopsOnServerErrors() {
        NetworkRetryPolicy policy = new NetworkRetryPolicy(3, 1000, 2f);
        // One plain IOException failure is expected to take the count from 3 to 2 and the delay
        // from 1000 to 2000 ms, the factor 2 applied once.
        policy.retry(new NetworkException(new IOException()));
        assertEquals(2, policy.getRetryCount());
        assertEquals(2000, policy.getDelayBeforeRetry());
        // A DeveloperErrorException cause is expected to end retrying at once, leaving the count
        // at 0.
        policy.retry(new NetworkException(new DeveloperErrorException("E1", "bad", 400)));
        assertEquals(0, policy.getRetryCount());
    }

    @Test
    public void adapterHandsEachResultToItsCallback() {
        CustomRequestListenerAdapter<String> adapter = new CustomRequestListenerAdapter<>(this);
        // The DeveloperErrorException is expected to be found in the cause chain as a server
        // error, logging "E1/bad/400 "; the later IOException wrap has no such cause and is no
        // NoNetworkException, so it falls through to the generic failure.
        adapter.onRequestFailure(new NetworkException(new DeveloperErrorException("E1", "bad", 400)));
        adapter.onRequestFailure(new NoNetworkException());
        adapter.onRequestFailure(new NetworkException(new IOException()));
        adapter.onRequestSuccess("ok");
        assertEquals("E1/bad/400 offline failure ok", calls);
    }

    public void onRequestFailure(SpiceException spiceException) {
        calls += "failure ";
    }

    public void onRequestSuccess(String result) {
        calls += result;
    }

    public void onRequestServerError(WebServerError webServerError) {
        calls += webServerError.getErrorCode() + "/" + webServerError.getErrorDetails() + "/" + webServerError.getHttpCode() + " ";
    }

    public void onInternetErrorConnection() {
        calls += "offline ";
    }

}
