// Stand-in for Realm Java (io.realm:realm-android-library 10.x), which cannot run on a JVM host
// (native library for Android only, bytecode transformer): it keeps objects in memory.
package io.realm;

import android.content.Context;
import java.io.Closeable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A thread's handle on the store of a configuration. As in Realm, getDefaultInstance() returns the
 * same reference-counted instance on one thread until it is closed as many times as it was opened.
 * Writes need a transaction; one thread at a time holds it.
 */
public final class Realm implements Closeable {
    static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<RealmConfiguration, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    final RealmConfiguration configuration;
    private int openCount;
    private boolean closed;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /** The first call also sets a default configuration, as Realm does. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Map<RealmConfiguration, Realm> open = OPEN.get();
        Realm realm = open.get(configuration);
        if (realm == null || realm.closed) {
            realm = new Realm(configuration);
            open.put(configuration, realm);
        }
        realm.openCount++;
        return realm;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (--openCount > 0) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
        OPEN.get().remove(configuration, this);
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        return !closed && inTransaction;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration);
        }
        configuration.store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        configuration.store.commit();
    }

    public void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
        configuration.store.cancel();
    }

    /** Runs the transaction and commits it; an exception cancels it and is rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Stores the object (and the unmanaged objects it links to); a taken primary key throws. */
    public void insert(RealmObject object) {
        put(object, false);
    }

    public void insert(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        for (RealmObject object : objects) {
            put(object, false);
        }
    }

    /** Stores the object, or writes its fields into the stored object with the same primary key. */
    public void insertOrUpdate(RealmObject object) {
        put(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        for (RealmObject object : objects) {
            put(object, true);
        }
    }

    private void put(RealmObject object, boolean update) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        configuration.store.put(object, update);
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
