/*
 * Stores and reads article browsing history in a Realm database. Each call opens its own Realm
 * instance and closes it before returning.
 */
package com.mellatro.comm2.featured.repository.api

import com.mellatro.app.MellaTroApplication
import com.mellatro.extensions.await
import com.mellatro.extensions.transactAwait
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.common.UserType
import com.mellatro.realm.RealmFactory
import com.mellatro.realm.model.BrowsingHistoryArticleModel
import io.realm.Sort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OriginalArticleBrowsingHistoryRepositoryImpl: OriginalArticleBrowsingHistoryRepository {

    override suspend fun insertIfNeeded(newsModel: PickedNewsModel, coroutineScope: CoroutineScope) {
        // Articles of other user types are not saved, but they still start the update below.
        if (newsModel.userType == UserType.ORIGINAL_CONTENTS ||
            newsModel.userType == UserType.PAID_SUPPLIER
        ) {
            val model = BrowsingHistoryArticleModel.from(newsModel)
            val realm = RealmFactory.getInstance().create(MellaTroApplication.getInstance())
            realm.transactAwait {
                it.insertOrUpdate(model)
            }
            realm.close()
        }
        // Launched in the caller's scope, so insertIfNeeded returns without waiting for the update
        // to finish.
        coroutineScope.launch {
            OriginalArticleBrowsingHistoryUpdateRepository.update()
        }
    }

    override suspend fun getHistory(): List<BrowsingHistoryArticleModel> {
        val realm = RealmFactory.getInstance().create(MellaTroApplication.getInstance())
        realm.transactAwait {}
        // Returns at most the five entries with the newest "updated" value.
        val result = realm
            .where(BrowsingHistoryArticleModel::class.java)
            .sort("updated", Sort.DESCENDING)
            .limit(5)
            .await()
            ?.let { realm.copyFromRealm(it) }
            ?: emptyList()
        realm.close()
        return result
    }
}
