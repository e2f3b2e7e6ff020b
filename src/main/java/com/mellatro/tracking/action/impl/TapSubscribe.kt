/*
 * Builds the analytics event sent when a subscribe control is tapped. The factory copies the
 * context of the tap from a SubscribeParams and adds the current user's paid, temporary and
 * name-verified flags read from UserLogic. Text fields are lowercased with Locale.ROOT, so the
 * logged values do not depend on the device language. Fields with no value stay null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.UserLogic
import com.mellatro.model.valueobject.log.LogsCommonEvent
import java.util.Locale

/**
 * Event payload. Each field is filled by of(). The first four fields are always set. Every other
 * field is null when the source had no value.
 */
data class TapSubscribe(
    val from: String,
    val premium: Boolean,
    val temporary: Boolean,
    val verified: Boolean,
    val watchingCell: String? = null,
    val page: String? = null,
    val button: String? = null,
    val user: Int? = null,
    val news: Int? = null,
    val query: Int? = null,
    val book: Int? = null,
    val book_article: Int? = null,
    val liveMovieId: Int? = null,
    val movieSeriesId: Int? = null,
    val bookSectionName: String? = null,
    val productId: String? = null,
    val fromProductId: String? = null,
    val screenType: String? = null,       // screenType.trackingName、空ならnull
    val restore: String? = null,          // 購読復元か否か
    val selectedComponent: String? = null,
    val topicNameId: String? = null,
    val topicPostSequenceId: Int? = null
) : LogsCommonEvent {
    companion object {
        /**
         * The premium, temporary and verified flags are read from UserLogic.instance when this
         * runs, so the event records the user's state at the moment it is built. For example, a
         * from name of "TOP" is logged as "top". An empty screenType.trackingName becomes null.
         * The restore field holds the toString() text of the model's value.
         */
        @JvmStatic
        fun of(model: SubscribeParams): TapSubscribe =
            TapSubscribe(
                from = model.from.name.toLowerCase(Locale.ROOT),
                premium = UserLogic.instance.isPaidUser,
                temporary = UserLogic.instance.isTemporary,
                verified = UserLogic.instance.isNameVerified,
                watchingCell = model.watchingCell?.toLowerCase(Locale.ROOT),
                page = model.page?.toLowerCase(Locale.ROOT),
                button = model.buttonName?.toLowerCase(Locale.ROOT),
                user = if (model.user != null) model.user else null,
                news = if (model.news != null) model.news else null,
                query = if (model.query != null) model.query else null,
                book = if (model.book != null) model.book else null,
                book_article = if (model.bookArticleId != null) model.bookArticleId else null,
                liveMovieId = if (model.liveMovieId != null) model.liveMovieId else null,
                movieSeriesId = if (model.movieSeriesId != null) model.movieSeriesId else null,
                bookSectionName = model.bookSectionName?.toLowerCase(Locale.ROOT),
                productId = if (model.productId != null) model.productId else null,
                fromProductId = if (model.fromProductId != null) model.fromProductId else null,
                screenType = if (model.screenType.trackingName.isNotEmpty()) model.screenType.trackingName else null,
                restore = if (model.restore != null) model.restore.toString() else null,
                selectedComponent = if (model.selectedComponent != null) model.selectedComponent else null,
                topicNameId = if (model.topicNameId != null) model.topicNameId else null,
                topicPostSequenceId = if (model.topicPostSequenceId != null) model.topicPostSequenceId else null
            )
    }
}
