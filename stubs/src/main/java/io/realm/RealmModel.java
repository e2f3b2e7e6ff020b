// Stand-in for Realm Java's RealmModel (io.realm): Realm's native core can't run on the JVM here; this
// marks the classes that the in-memory Realm stores.
package io.realm;

public interface RealmModel {
}
