// Stand-in for Realm Java (io.realm:realm-android-library 10.x), which cannot run on a JVM host
// (native library for Android only, bytecode transformer): it keeps objects in memory.
package io.realm;

/** Called on the listener's looper after a committed transaction changed the store. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
