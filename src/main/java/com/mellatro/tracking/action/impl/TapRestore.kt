/*
 * Turns a SubscribeParams into a TapRestore record, which implements LogsCommonEvent, through the
 * static factory of. The factory copies each optional value across and lowercases the free-text
 * ones. It also adds the current premium, temporary and verified flags, read from
 * UserLogic.instance when the factory runs. The record therefore shows account state at the time
 * the event is built, not the time the params were made.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.UserLogic
import com.mellatro.model.valueobject.log.LogsCommonEvent
import java.util.Locale

/**
 * Holds one restore tap as flat values. Only from and the three account flags are required, and
 * every other field defaults to null. book_article is filled from the params' bookArticleId.
 */
data class TapRestore(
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
        val screenType: String? = null,
        val restore: String? = null,
        val selectedComponent: String? = null,
        val topicNameId: String? = null,
        val topicPostSequenceId: Int? = null
) : LogsCommonEvent {
    companion object {
        /**
         * JvmStatic lets Java callers write TapRestore.of(params) without going through the
         * Companion instance.
         */
        @JvmStatic
        fun of(model: SubscribeParams): TapRestore {
            // Lowercasing uses Locale.ROOT so the result does not depend on the device locale;
            // under a Turkish default locale, "I" would otherwise become a dotless "ı". Only from,
            // watchingCell, page, button and bookSectionName are lowercased. IDs such as productId
            // and topicNameId pass through unchanged, screenType becomes its trackingName, and
            // restore is stored as its toString text. A null input stays null in every optional
            // field.
            return TapRestore(
                    from = model.from.name.toLowerCase(Locale.ROOT),
                    premium = UserLogic.instance.isPaidUser,
                    temporary = UserLogic.instance.isTemporary,
                    verified = UserLogic.instance.isNameVerified,
                    watchingCell = if (model.watchingCell != null) model.watchingCell.toLowerCase(Locale.ROOT) else null,
                    page = if (model.page != null) model.page.toLowerCase(Locale.ROOT) else null,
                    button = if (model.buttonName != null) model.buttonName.toLowerCase(Locale.ROOT) else null,
                    user = if (model.user != null) model.user else null,
                    news = if (model.news != null) model.news else null,
                    query = if (model.query != null) model.query else null,
                    book = if (model.book != null) model.book else null,
                    book_article = if (model.bookArticleId != null) model.bookArticleId else null,
                    liveMovieId = if (model.liveMovieId != null) model.liveMovieId else null,
                    movieSeriesId = if (model.movieSeriesId != null) model.movieSeriesId else null,
                    bookSectionName = if (model.bookSectionName != null) model.bookSectionName.toLowerCase(Locale.ROOT) else null,
                    productId = if (model.productId != null) model.productId else null,
                    fromProductId = if (model.fromProductId != null) model.fromProductId else null,
                    screenType = model.screenType?.trackingName,
                    restore = if (model.restore != null) model.restore.toString() else null,
                    selectedComponent = if (model.selectedComponent != null) model.selectedComponent else null,
                    topicNameId = if (model.topicNameId != null) model.topicNameId else null,
                    topicPostSequenceId = if (model.topicPostSequenceId != null) model.topicPostSequenceId else null
            )
        }
    }
}
