// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (firebase-config is not served); not the real service.
package com.google.firebase.remoteconfig;

/** One Remote Config value, read as a string. */
public interface FirebaseRemoteConfigValue {
    String asString();
}
