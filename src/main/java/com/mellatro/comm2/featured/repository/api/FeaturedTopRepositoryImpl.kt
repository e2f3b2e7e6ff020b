/*
 * Fetches the featured top section from version 2 of the "/featured/top" endpoint and turns the
 * response DTO into a FeaturedSectionTopResponseModel. When a ResponseException carries HTTP 401,
 * it clears all caches and saves a logout reason message if none is stored yet. It then records
 * the exception and restarts the application. Every ResponseException, 401 or not, is rethrown
 * through createWrapException.
 */
package com.mellatro.comm2.featured.repository.api

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm2.base.APIBase
import com.mellatro.comm2.featured.model.FeaturedSectionTopResponseModel
import com.mellatro.comm2.featured.repository.dto.FeaturedSectionTopResponseDto
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.Analytics
import com.mellatro.util.Preferences
import io.ktor.client.features.ResponseException
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import java.io.IOException

class FeaturedTopRepositoryImpl(): APIBase(), FeaturedTopRepository {

    override var apiVersion: Int = 2

    override val path get() = "/featured/top"

    override suspend fun get(): FeaturedSectionTopResponseModel {
        return try {
            FeaturedSectionTopResponseModel.from(get<FeaturedSectionTopResponseDto>())
        } catch (e: ResponseException) {
            // Only 401 starts the logout steps; every other status goes straight to the rethrow.
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                // If reading or parsing the body throws an IOException, it is swallowed so the
                // analytics record and the restart still run.
                try {
                    val reasonMessage =
                        Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    // A reason message that is already stored is kept; a new one is written only
                    // when the stored one is empty.
                    if (reasonMessage.isEmpty()) {
                        val commError = ObjectMapperFactory.getInstance().createMapperInstance()
                            .readValue(e.response.readText(), CommErrorObject::class.java)
                        // The server's displayMessage is preferred; a null or empty value falls
                        // back to the fixed text below.
                        val message = if (!commError.displayMessage.isNullOrEmpty()) {
                            commError.displayMessage
                        } else {
                            "\u30ed\u30b0\u30a4\u30f3\u60c5\u5831\u304c\u78ba\u8a8d\u3067\u304d\u306a\u3044\u70ba\u30ed\u30b0\u30a4\u30f3\u753b\u9762\u3078\u623b\u308a\u307e\u3059"
                        }
                        Preferences.setLogoutReasonMessage(
                            message,
                            MellaTroApplication.getInstance().applicationContext
                        )
                    }
                } catch (e1: IOException) {
                    // NOP
                }
                Analytics.recordException(e)
                MellaTroApplication.getInstance().restart()
            }
            // Even after the restart call, the caller still receives the wrapped error.
            throw createWrapException(e)
        }
    }
}
