// Stand-in for ironSource's ErrorBuilder: the "init failed" error for an ad unit.
package com.ironsource.mediationsdk.utils;

import com.ironsource.mediationsdk.logger.IronSourceError;

public final class ErrorBuilder {
    public static final int ERROR_CODE_INIT_FAILED = 508;

    private ErrorBuilder() {}

    public static IronSourceError buildInitFailedError(String message, String adUnit) {
        return new IronSourceError(ERROR_CODE_INIT_FAILED, adUnit + " init failed: " + message);
    }
}
