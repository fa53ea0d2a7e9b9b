package com.pelremex.webrobo.request;

import static org.junit.Assert.assertEquals;

import com.octo.android.robospice.exception.NetworkException;
import com.pelremex.webrobo.exceptions.DeveloperErrorException;
import com.pelremex.webrobo.policy.NetworkRetryPolicy;

import java.io.IOException;

import org.junit.Test;

/**
 * Tests the library's jobs with failures in the form RoboSpice hands them on.
 */
public class WebRoboTest {

    @Test
    public void retryPolicyCountsFailuresAndStopsOnServerErrors() {
        NetworkRetryPolicy policy = new NetworkRetryPolicy(3, 1000, 2f);
        policy.retry(new NetworkException("failed", new IOException()));
        assertEquals(2, policy.getRetryCount());
        assertEquals(2000, policy.getDelayBeforeRetry());
        policy.retry(new NetworkException("failed", new DeveloperErrorException("E1", "bad", 400)));
        assertEquals(0, policy.getRetryCount());
    }

}
