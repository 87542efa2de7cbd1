// Stand-in for Firebase Performance's FirebasePerfUrlConnection (firebase-perf needs a running Firebase app); not the real service.
package com.google.firebase.perf.network;

/** Pass-through: the connection is returned as it is, with no trace recorded. */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
