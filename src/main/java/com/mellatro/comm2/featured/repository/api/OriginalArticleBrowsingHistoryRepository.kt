/*
 * Contract for saving a viewed article into browsing history and reading stored history entries
 * back as a list.
 */
package com.mellatro.comm2.featured.repository.api

import com.mellatro.model.PickedNewsModel
import com.mellatro.realm.model.BrowsingHistoryArticleModel
import kotlinx.coroutines.CoroutineScope

interface OriginalArticleBrowsingHistoryRepository {
    suspend fun insertIfNeeded(newsModel: PickedNewsModel, coroutineScope: CoroutineScope)
    suspend fun getHistory(): List<BrowsingHistoryArticleModel>
}
