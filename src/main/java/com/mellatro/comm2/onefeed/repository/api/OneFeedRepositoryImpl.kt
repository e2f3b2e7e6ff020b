/*
 * Supplies the editor-themed news summaries path and fetches a PickedSummaryModel through APIBase.
 */
package com.mellatro.comm2.onefeed.repository.api

import com.mellatro.comm2.base.APIBase
import com.mellatro.model.PickedSummaryModel

class OneFeedRepositoryImpl : APIBase(), OneFeedRepository {
    override val path: String
        get() = "/summaries/news?theme=editor"

    override suspend fun get(): PickedSummaryModel {
        // The explicit type argument selects the inherited generic get.
        return get<PickedSummaryModel>()
    }
}
