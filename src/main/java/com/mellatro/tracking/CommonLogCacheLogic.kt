/*
 * Reads, adds and clears stored CommonLogModel rows; each call opens its own Realm from
 * RealmFactory and closes it through use, so no Realm stays open between calls.
 */
package com.mellatro.tracking

import android.content.Context

import com.mellatro.realm.RealmFactory
import com.mellatro.realm.model.CommonLogModel

class CommonLogCacheLogic(val context: Context) {

    fun findByPrefixMatchQuery(query: String): List<CommonLogModel> {
        // copyFromRealm gives unmanaged copies that stay usable after use closes the Realm, and a
        // null result becomes an empty list.
        return RealmFactory.getInstance().create(context).use {
            it.where(CommonLogModel::class.java)
                .beginsWith(CommonLogModel::logName.name, query)
                .findAll()
                ?.let { list -> it.copyFromRealm(list) } ?: emptyList()
        }
    }

    /**
     * Works like the prefix search, but matches query anywhere in logName.
     */
    fun findByContainsQuery(query: String): List<CommonLogModel> {
        return RealmFactory.getInstance().create(context).use {
            it.where(CommonLogModel::class.java)
                .contains(CommonLogModel::logName.name, query)
                .findAll()
                ?.let { list -> it.copyFromRealm(list) } ?: emptyList()
        }
    }

    fun clearData() {
        RealmFactory.getInstance().create(context).use {
            val list = it.where(CommonLogModel::class.java).findAll()
            it.beginTransaction()
            list.deleteAllFromRealm()
            it.commitTransaction()
            it.close()
        }
    }

    fun insert(commonLogModel: CommonLogModel) {
        RealmFactory.getInstance().create(context).use {
            it.executeTransaction { realm -> realm.insertOrUpdate(commonLogModel) }
        }
    }

}
