/*
 * Turns a SubscribeParams snapshot into a LogsCommonEvent recording that the premium modal was
 * closed. The companion factory copies the context fields from the params and lowercases the
 * free-text ones, so the same value logs the same way whatever its case. It then adds three
 * user-status flags read from the UserLogic singleton.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.UserLogic
import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Only from and the three status flags are required. Every context field defaults to null, and a
 * null in the params stays null here.
 */
data class ClosePremiumModal(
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
    /**
     * The paid, temporary and name-verified flags are read at each call, so they show status when
     * the modal closes. screenType becomes its trackingName and restore its string form.
     */
    companion object {
        /**
         * Lets Java callers write ClosePremiumModal.of(params).
         */
        @JvmStatic
        fun of(model: SubscribeParams) = ClosePremiumModal(
            from = model.from.name.lowercase(),
            premium = UserLogic.getInstance().isPaidUser(),
            temporary = UserLogic.getInstance().isTemporary(),
            verified = UserLogic.getInstance().isNameVerified(),
            watchingCell = model.watchingCell?.lowercase(),
            page = model.page?.lowercase(),
            button = model.buttonName?.lowercase(),
            user = model.user?.let { it },
            news = model.news?.let { it },
            query = model.query?.let { it },
            book = model.book?.let { it },
            book_article = model.bookArticleId?.let { it },
            liveMovieId = model.liveMovieId?.let { it },
            movieSeriesId = model.movieSeriesId?.let { it },
            bookSectionName = model.bookSectionName?.lowercase(),
            productId = model.productId?.let { it },
            fromProductId = model.fromProductId?.let { it },
            screenType = model.screenType?.let { it.trackingName },
            restore = model.restore?.let { "$it" },
            selectedComponent = model.selectedComponent?.let { it },
            topicNameId = model.topicNameId?.let { it },
            topicPostSequenceId = model.topicPostSequenceId?.let { it }
        )
    }
}
