// Stand-in for Realm Java's RealmConfiguration (io.realm): Realm's native core can't run on the JVM
// here; a configuration names the Realm file, under the directory given to Realm.init, and its key.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    private final String path;
    final byte[] key;

    private RealmConfiguration(String path, byte[] key) {
        this.path = path;
        this.key = key;
    }

    public String getPath() {
        return path;
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";
        private byte[] key;

        public Builder() {
            if (Realm.filesDir == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.filesDir;
        }

        /** The in-memory Realm lets every thread write, so this changes nothing. */
        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes. Yours was: " + key.length);
            }
            this.key = key;
            return this;
        }

        /** Stores start empty at the current schema, so the version and migration are never used. */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, name).getAbsolutePath(), key);
        }
    }
}
