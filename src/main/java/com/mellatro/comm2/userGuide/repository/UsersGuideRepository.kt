/*
 * Declares a suspending call that sends a banner-close type under a given key.
 */
package com.mellatro.comm2.userGuide.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.renewal.onefeed.adapters.holder.CloseBannerType

interface UsersGuideRepository {
    @Throws(JsonProcessingException::class)
    suspend fun patch(type: CloseBannerType, key: String)
}
