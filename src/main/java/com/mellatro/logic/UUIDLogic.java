/*
 * Returns an identifier kept in Realm, creating and storing a random UUID the first time none
 * exists.
 */
package com.mellatro.logic;

import android.content.Context;

import com.mellatro.realm.RealmFactory;
import com.mellatro.realm.model.UUIDModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.UUID;

public class UUIDLogic {
    private static UUIDLogic INSTANCE = new UUIDLogic();

    private UUIDLogic() {
    }

    public static UUIDLogic getInstance() {
        return INSTANCE;
    }

    /**
     * Opens its own Realm and closes it in finally, so callers get a plain String with no Realm
     * left open.
     */
    public String get(Context context) {
        Realm realm = null;
        try {
            realm = RealmFactory.getInstance().create(context);
            // Sorted newest first, so when several records exist index 0 is the most recently
            // created.
            RealmResults<UUIDModel> models = realm.where(UUIDModel.class)
                    .sort("created", Sort.DESCENDING)
                    .findAll();
            // First run: the generated value is written in a transaction and returned, and later
            // calls read it back instead of making a new one.
            if (models.size() == 0) {
                String uuid = UUID.randomUUID().toString();
                realm.executeTransaction(realm1 -> {
                    UUIDModel model = realm1.createObject(UUIDModel.class);
                    model.setUuid(uuid);
                    model.setCreated(new Date());
                });
                return uuid;
            }
            return models.get(0).getUuid();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }
}
