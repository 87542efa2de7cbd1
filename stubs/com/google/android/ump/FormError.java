// Stand-in for Google's User Messaging Platform FormError (UMP is not served); not the real consent service.
package com.google.android.ump;

/** An error of a consent update or form, with its code and message. */
public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
