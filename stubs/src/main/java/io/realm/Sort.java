// Stand-in for Realm Java's Sort (io.realm): Realm's native core can't run on the JVM here; the order
// that RealmQuery.sort applies to in-memory rows.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
