/*
 * A single GET that returns feature toggles as one key-value entity.
 */
package com.mellatro.repository.http

import com.mellatro.model.entity.common.KeyValueEntity
import retrofit2.http.GET

interface FeatureToggleHttpClient {
    @GET("/feature-properties")
    suspend fun fetchFeatureToggle(): KeyValueEntity
}
