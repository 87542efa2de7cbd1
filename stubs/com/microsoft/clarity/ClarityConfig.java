// Stand-in for Microsoft Clarity's ClarityConfig (the Clarity SDK is not served); not the real analytics service.
package com.microsoft.clarity;

import com.microsoft.clarity.models.LogLevel;

/** The Clarity project id and the SDK's log level. */
public final class ClarityConfig {
    private final String projectId;
    private LogLevel logLevel;

    public ClarityConfig(String projectId) {
        this.projectId = projectId;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
