// Stand-in for Realm Java (io.realm:realm-android-library 10.x), which cannot run on a JVM host
// (native library for Android only, bytecode transformer): it keeps objects in memory.
package io.realm;

import java.util.ArrayList;

/** A to-many link of a model: a plain list of the linked objects. */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
