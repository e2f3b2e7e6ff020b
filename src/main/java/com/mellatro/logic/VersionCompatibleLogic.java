/*
 * Detects first launch and upgrades by comparing the running version code with the newest one
 * recorded in Realm, notifying a listener and then recording the new code.
 */
package com.mellatro.logic;

import android.content.Context;

import com.mellatro.realm.RealmFactory;
import com.mellatro.realm.model.VersionCodeModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;

public class VersionCompatibleLogic {
    private static final int INVALID_VERSION_CODE = -1;
    private static VersionCompatibleLogic INSTANCE = new VersionCompatibleLogic();

    private VersionCompatibleLogic() {
    }

    public static VersionCompatibleLogic getInstance() {
        return INSTANCE;
    }

    /**
     * Cases: no record calls onInitial and stores versionCode; stored 10 with versionCode 12 calls
     * onUpdate(10), passing the previous code, then stores 12; an equal or lower versionCode calls
     * nothing and writes nothing.
     */
    public void init(Context context, int versionCode, UpdateVersionListener listener) {
        Realm realm = null;
        // Stays -1 only when no record exists, a case handled by the isEmpty checks rather than by
        // comparing against -1.
        int caughtVersionCode = INVALID_VERSION_CODE;
        try {
            realm = RealmFactory.getInstance().create(context);
            RealmResults<VersionCodeModel> models = realm.where(VersionCodeModel.class)
                    .sort("created", Sort.DESCENDING)
                    .findAll();
            if (!models.isEmpty()) {
                caughtVersionCode = models.first().getVersionCode();
                if (versionCode > caughtVersionCode) {
                    if (listener != null) {
                        listener.onUpdate(caughtVersionCode);
                    }
                }
            }

            if (models.isEmpty()) {
                if (listener != null) {
                    listener.onInitial();
                }
            }
            if (models.isEmpty() || versionCode > caughtVersionCode) {
                // The listener has already run, so during its callback the newest stored code is
                // still the old one.
                realm.executeTransaction(realm1 -> {
                    VersionCodeModel model = realm1.createObject(VersionCodeModel.class);
                    model.setVersionCode(versionCode);
                    model.setCreated(new Date());
                });
            }
        } finally {
            // Closed in finally so the Realm is released even if a listener throws.
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Callbacks run synchronously on the thread that called init; passing a null listener skips
     * both.
     */
    public interface UpdateVersionListener {
        void onUpdate(int versionCode);

        void onInitial();
    }
}
