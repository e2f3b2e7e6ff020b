// Stand-in for Realm Java's RealmResults (io.realm): Realm's native core can't run on the JVM here,
// so results are a list of the store's own objects as they matched when the query ran.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {
    private final Realm.Store store;

    RealmResults(Realm.Store store) {
        this.store = store;
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public boolean deleteAllFromRealm() {
        store.checkWrite();
        forEach(store::delete);
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }
}
