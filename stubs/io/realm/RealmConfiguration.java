// Stand-in for Realm Java (io.realm:realm-android-library 10.x), which cannot run on a JVM host
// (native library for Android only, bytecode transformer): it keeps objects in memory.
package io.realm;

/**
 * Each configuration owns one in-memory store, shared by every Realm opened with it for the life
 * of the process; a newly built configuration starts empty.
 */
public final class RealmConfiguration {
    final RealmStore store = new RealmStore();
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean compactOnLaunch;

    private RealmConfiguration(Builder builder) {
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        compactOnLaunch = builder.compactOnLaunch;
    }

    @Override
    public String toString() {
        return "RealmConfiguration(schemaVersion=" + schemaVersion + ", migration=" + migration
                + ", compactOnLaunch=" + compactOnLaunch + ")";
    }

    public static class Builder {
        private long schemaVersion;
        private RealmMigration migration;
        private boolean compactOnLaunch;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder compactOnLaunch() {
            compactOnLaunch = true;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
