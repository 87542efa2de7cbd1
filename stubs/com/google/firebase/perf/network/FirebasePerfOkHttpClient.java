// Stand-in for Firebase Performance's FirebasePerfOkHttpClient (firebase-perf needs a running Firebase app); not the real service.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

/** Pass-through: the call is enqueued as it is, with no trace recorded. */
public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
