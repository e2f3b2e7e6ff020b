// Stand-in for Realm Java's RealmObject (io.realm): Realm's native core can't run on the JVM here,
// so a managed object is the model instance itself, held in its Realm's in-memory store.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient Realm.Store store;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(this);
    }
}
