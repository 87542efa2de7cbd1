/*
 * Builds a log line of the form "tag [threadId-threadName] message". The message is formatted with
 * its arguments under the US locale when arguments are given.
 */
package io.appmetrica.analytics.logger.common.impl;

import android.util.Log;

import java.util.Arrays;
import java.util.Locale;

public final class LogMessageConstructor {
    public static String a(String tag, String message, Object... args) {
        StringBuilder sb = new StringBuilder();
        sb.append(tag + " ");
        // A null message becomes empty, and its arguments are ignored.
        if (message == null) {
            message = "";
        } else if (args != null && args.length != 0) {
            try {
                message = String.format(Locale.US, message, args);
            } catch (Throwable th) {
                String errorMsg = "Attention!!! Invalid log format. See exception details above. Message: " + message + "; arguments: " + Arrays.toString(args);
                Log.e("[LogMessageConstructor]", errorMsg, th);
                message = errorMsg;
            }
        }
        sb.append("[" + Thread.currentThread().getId() + "-" + Thread.currentThread().getName() + "] " + message);
        return sb.toString();
    }
}
