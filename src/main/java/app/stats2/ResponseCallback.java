/*
 * Callback for an HTTP request: onError receives the I/O failure and onSuccess the wrapped
 * response.
 */
package app.stats2;

import java.io.IOException;

import org.json.JSONException;

public interface ResponseCallback {
    void onError(IOException exception);

    void onSuccess(HttpResponse responseWrapper)
            throws JSONException;
}
