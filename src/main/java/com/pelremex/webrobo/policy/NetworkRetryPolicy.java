/*
 * Implements RoboSpice's RetryPolicy so that each retry call uses up one attempt and scales the
 * wait, but a ServerErrorException anywhere in the cause chain ends retrying at once.
 */
package com.pelremex.webrobo.policy;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.retry.RetryPolicy;
import com.pelremex.webrobo.exceptions.ServerErrorException;

import org.apache.commons.lang3.exception.ExceptionUtils;

/**
 * Default retry policy for requests; server errors are not retried
 */
public class NetworkRetryPolicy implements RetryPolicy {

    public final static int DEFAULT_RETRY_COUNT = 3;
    public final static long DEFAULT_DELAY_BEFORE_RETRY = 2500;
    public final static float DEFAULT_BACKOFF_MULT = 1f;

    private int retryCount = DEFAULT_RETRY_COUNT;
    private long delayBeforeRetry = DEFAULT_DELAY_BEFORE_RETRY;
    private float backOffMultiplier = DEFAULT_BACKOFF_MULT;

    public NetworkRetryPolicy(int pRetryCount, long pDelayBeforeRetry, float pBackOffMultiplier) {
        retryCount = pRetryCount;
        delayBeforeRetry = pDelayBeforeRetry;
        this.backOffMultiplier = pBackOffMultiplier;
    }

    public NetworkRetryPolicy() {
        this(DEFAULT_RETRY_COUNT, DEFAULT_DELAY_BEFORE_RETRY, DEFAULT_BACKOFF_MULT);
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public long getDelayBeforeRetry() {
        return delayBeforeRetry;
    }

    @Override
    public void retry(SpiceException e) {
        // indexOfType matches ServerErrorException or any subclass, such as
        // DeveloperErrorException, at any depth of the cause chain, and zeroing the count leaves
        // no attempts.
        if (ExceptionUtils.indexOfType(e, ServerErrorException.class) >= 0)
            retryCount = 0;
        else
            retryCount--;
        // The delay is scaled even after a server error and truncated to long; the default
        // multiplier of 1 keeps 2500 ms, while 2 would give 5000 then 10000.
        delayBeforeRetry = (long) (delayBeforeRetry * backOffMultiplier);
    }

}
