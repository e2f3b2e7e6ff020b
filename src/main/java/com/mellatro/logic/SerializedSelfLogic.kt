/*
 * Keeps one serialized string in Realm. getValue returns the newest SerializedSelfModel row's self
 * value, or an empty string when there are no rows. setValue deletes every row and then inserts a
 * new row stamped with the current time. Each method opens and closes its own Realm instance.
 */
package com.mellatro.logic

import android.content.Context
import com.mellatro.realm.RealmFactory
import com.mellatro.realm.model.SerializedSelfModel
import io.realm.Realm
import io.realm.Sort
import java.util.Date

class SerializedSelfLogic private constructor() {
    companion object {
        /**
         * The constructor is private, so this eagerly created instance is the only one.
         */
        val instance = SerializedSelfLogic()
    }

    fun getValue(context: Context?): String {
        var realm: Realm? = null
        try {
            realm = RealmFactory.getInstance().create(context)
            // The rows are sorted newest first by created, so if several exist, the latest one
            // wins.
            val result = realm
                .where(SerializedSelfModel::class.java)
                .sort("created", Sort.DESCENDING)
                .findAll()
            return if (result.size == 0) "" else result[0]!!.self
        } finally {
            realm?.close()
        }
    }

    fun setValue(context: Context?, self: String) {
        // The delete and the insert run in two separate transactions.
        clearData(context)
        val model = SerializedSelfModel(self, Date())
        RealmFactory.getInstance().create(context).use { realm ->
            realm.executeTransaction { transactionRealm ->
                transactionRealm.insertOrUpdate(model)
            }
        }
    }

    fun clearData(context: Context?) {
        RealmFactory.getInstance().create(context).use { realm ->
            val result = realm
                .where(SerializedSelfModel::class.java)
                .findAll()
            // Realm allows deletes only inside a write transaction, so the deletion is wrapped in
            // begin and commit.
            realm.beginTransaction()
            result.deleteAllFromRealm()
            realm.commitTransaction()
        }
    }
}
