// Stand-in for Realm Java (io.realm:realm-android-library 10.x), which cannot run on a JVM host
// (native library for Android only, bytecode transformer): it keeps objects in memory.
package io.realm;

import java.util.Collections;

/**
 * Base class of the models. Stored objects are the inserted instances themselves; their fields are
 * read and written directly.
 */
public abstract class RealmObject {
    /** The store holding this object; null while unmanaged. */
    transient RealmStore store;
    transient boolean deleted;

    /** False once the object is deleted; an unmanaged object is always valid. */
    public boolean isValid() {
        return !deleted;
    }

    public boolean isLoaded() {
        return true;
    }

    /** Removes the object from its store (and from the links to it); needs a transaction. */
    public void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (deleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        store.checkWriting();
        store.delete(Collections.singletonList(this));
    }
}
