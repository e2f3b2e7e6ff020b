/*
 * Data-class FirebaseEvent for a registration, built from RegisterTrackingParams by the factory
 * of, which Java calls statically as Register.of.
 */
package com.mellatro.tracking.action.impl.firebase

import com.mellatro.model.valueobject.log.FirebaseEvent
import com.mellatro.util.tracking.RegisterTrackingParams
import kotlin.jvm.JvmStatic

data class Register(
    val from: String?,
    val userId: Int?,
    val categoryId: Int?,
    val newsId: Int?,
    val creatorId: Int?,
    val queryId: Int?,
    val liveMovieId: Int?,
    val bookId: Int?,
    val type: String?,
    val inapp: Boolean?
) : FirebaseEvent {
    companion object {
        @JvmStatic
        fun of(model: RegisterTrackingParams): Register {
            return Register(
                from = model.from?.name,
                userId = model.user,
                categoryId = model.category,
                newsId = model.news,
                creatorId = model.creator,
                queryId = model.query,
                liveMovieId = model.movie,
                bookId = model.book,
                type = model.type,
                inapp = model.inApp
            )
        }
    }
}
