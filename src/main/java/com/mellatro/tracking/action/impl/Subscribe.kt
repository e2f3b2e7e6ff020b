/*
 * Turns SubscribeParams into a LogsCommonEvent record for a subscription action, stamping it with
 * the current user's paid, temporary and name-verified status read from the UserLogic instance
 * when the event is built. Text labels are lowercased and an empty screen tracking name is turned
 * into null, while numeric and product IDs pass through unchanged.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.UserLogic
import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Only from and the three status flags are required; every other field defaults to null, so a
 * direct constructor call may leave out any context that does not apply.
 */
data class Subscribe(
    // 呼び先ページ
    val from: String,
    // プレミアムユーザーか
    val premium: Boolean,
    // 仮ユーザーか
    val temporary: Boolean,
    // 実名認証済みユーザーか
    val verified: Boolean,
    val watchingCell: String? = null,
    // 送客元ページ
    val page: String? = null,
    // ボタン名
    val button: String? = null,
    // ユーザーID
    val user: Int? = null,
    // 記事ID
    val news: Int? = null,
    val query: Int? = null,
    // ブックID
    val book: Int? = null,
    val book_article: Int? = null,
    val liveMovieId: Int? = null,
    val movieSeriesId: Int? = null,
    // bookの目次名
    val bookSectionName: String? = null,
    // プロダクトID
    val productId: String? = null,
    // 前ページのプロダクトID
    val fromProductId: String? = null,
    // 空のトラッキング名は null
    val screenType: String? = null,
    val restore: String? = null,
    val selectedComponent: String? = null,
    // トピックボードID
    val topicNameId: String? = null,
    // トピックボード投稿ID
    val topicPostSequenceId: Int? = null
) : LogsCommonEvent {
    companion object {
        /**
         * Lets Java callers write Subscribe.of(params) instead of going through Companion.
         */
        @JvmStatic
        fun of(model: SubscribeParams): Subscribe {
            // The user flags are read at this point, so they reflect the user's status when of()
            // runs. from takes the lowercased name of model.from, a screenType whose trackingName
            // is empty becomes null, and restore is stored through toString, or null when absent.
            return Subscribe(
                from = model.from.name.lowercase(),
                premium = UserLogic.getInstance().isPaidUser(),
                temporary = UserLogic.getInstance().isTemporary(),
                verified = UserLogic.getInstance().isNameVerified(),
                watchingCell = model.watchingCell?.lowercase(),
                page = model.page?.lowercase(),
                button = model.buttonName?.lowercase(),
                user = model.user,
                news = model.news,
                query = model.query,
                book = model.book,
                book_article = model.bookArticleId,
                liveMovieId = model.liveMovieId,
                movieSeriesId = model.movieSeriesId,
                bookSectionName = model.bookSectionName?.lowercase(),
                productId = model.productId,
                fromProductId = model.fromProductId,
                screenType = if (model.screenType.trackingName.isNotEmpty()) model.screenType.trackingName else null,
                restore = model.restore?.toString(),
                selectedComponent = model.selectedComponent,
                topicNameId = model.topicNameId,
                topicPostSequenceId = model.topicPostSequenceId
            )
        }
    }
}
