// Stand-in for Realm Java's DynamicRealm (io.realm): Realm's native core can't run on the JVM here;
// it only carries the schema that a RealmMigration edits.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
