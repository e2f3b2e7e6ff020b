/*
 * Contract for suspending retrieval of a PickedSummaryModel, declared as possibly throwing
 * JsonProcessingException.
 */
package com.mellatro.comm2.onefeed.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.model.PickedSummaryModel

interface OneFeedRepository {
    @Throws(JsonProcessingException::class)
    suspend fun get(): PickedSummaryModel
}
