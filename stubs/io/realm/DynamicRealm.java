// Stand-in for Realm Java (io.realm:realm-android-library 10.x), which cannot run on a JVM host
// (native library for Android only, bytecode transformer): it keeps objects in memory.
package io.realm;

/**
 * The realm a migration receives. The in-memory store starts empty in every process, so there is
 * never an older schema to migrate and no migration is run.
 */
public final class DynamicRealm {
    private DynamicRealm() {
    }
}
