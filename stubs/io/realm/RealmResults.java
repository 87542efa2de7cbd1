// Stand-in for Realm Java (io.realm:realm-android-library 10.x), which cannot run on a JVM host
// (native library for Android only, bytecode transformer): it keeps objects in memory.
package io.realm;

import android.os.Handler;
import android.os.Looper;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/**
 * The live result of a query: a list that re-runs its query when the store has changed since it
 * was last read (and on every read during a write transaction, as field writes go unseen).
 * Iterating works on a snapshot, so deleting while iterating is safe, as in Realm.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private List<E> cache;
    private long cacheVersion;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    private List<E> current() {
        realm.checkOpen();
        RealmStore store = realm.configuration.store;
        synchronized (store) {
            if (cache == null || store.inTransaction() || cacheVersion != store.version()) {
                cache = query.evaluate();
                cacheVersion = store.version();
            }
            return cache;
        }
    }

    @Override
    public E get(int index) {
        return current().get(index);
    }

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public Iterator<E> iterator() {
        return List.copyOf(current()).iterator();
    }

    public boolean isLoaded() {
        return true;
    }

    /** False once the Realm the results came from is closed. */
    public boolean isValid() {
        return !realm.isClosed();
    }

    /** Deletes every object of the results; needs a transaction. Returns whether any was deleted. */
    public boolean deleteAllFromRealm() {
        realm.checkOpen();
        realm.configuration.store.checkWriting();
        List<E> objects = current();
        if (objects.isEmpty()) {
            return false;
        }
        realm.configuration.store.delete(objects);
        return true;
    }

    /** The listener runs on this thread's looper after each committed transaction that changed the store. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkOpen();
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
        realm.configuration.store.addListener(this, listener, new Handler(looper));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.configuration.store.removeListeners(this, listener);
    }

    public void removeAllChangeListeners() {
        realm.configuration.store.removeListeners(this, null);
    }
}
