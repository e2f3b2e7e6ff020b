/*
 * Holds the data of one tapped article in the feed and sends two separate logs. sendTapModuleLog
 * reports the module tap through FeedTrackLogic, and sendTapArticleLog sends a TapArticle event
 * through Analytics. Both read the same position and carouselPosition, so changing these vars
 * changes both logs.
 */
package com.mellatro.renewal.onefeed.log

import com.mellatro.logic.FeedTrackLogic
import com.mellatro.model.Analytics
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.tracking.action.impl.FeedViewTapModule
import com.mellatro.tracking.action.impl.TapArticle

class ArticleFeedViewTapAction(
    val attribute: FeedItemAttribute,
    val type: FeedViewTapModule.Type,
    val position: Int,
    var carouselPosition: Int?,
    var adId: String?,
    val userId: Int?,
    val newsId: Int,
    val publisherId: Int?,
    val mode: String,
    val startMode: CommentModalOpenType,
    val forbiddenReason: ForbiddenReasonType?,
    private val feedTrackLogic: FeedTrackLogic,
    private val analytics: Analytics,
    val index: Int?,
    val moduleId: String?,
    val isMoviePick: Boolean = false,
    val from: String?,
) : FeedViewTapAction {

    override fun sendTapModuleLog() {
        // Forwards the tap type and carouselPosition exactly as held, including null.
        feedTrackLogic.sendTapModule(attribute, type, position, carouselPosition)
    }

    fun sendTapArticleLog() {
        // The ad flag is true only when attribute.adInfo is non-null and non-empty. The position
        // is sent one-based, so item 0 is logged as 1.
        analytics.sendLog(
            TapArticle(
                newsId,
                publisherId,
                attribute.adInfo.isNullOrEmpty().not(),
                position + 1,
                mode,
                carouselPosition,
                adId,
                index,
                moduleId,
                attribute.contentType.place,
                attribute.themeId
            )
        )
    }

}
