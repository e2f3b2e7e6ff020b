// Stand-in for Realm Java's RealmMigration (io.realm): Realm's native core can't run on the JVM here,
// and its in-memory stores start empty at the current schema, so no migration is ever run.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
