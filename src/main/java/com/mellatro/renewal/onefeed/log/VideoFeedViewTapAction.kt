/*
 * Holds the data of one tap on a video feed item and sends two analytics logs built from it: a
 * module tap through feedTrackLogic and an article tap through analytics. Callers choose which log
 * to send. carouselPosition and adId are mutable, so a change made before a send call shows up in
 * that log.
 */
package com.mellatro.renewal.onefeed.log

import com.mellatro.logic.FeedTrackLogic
import com.mellatro.model.Analytics
import com.mellatro.renewal.onefeed.MoviePickCommentTransitionParam
import com.mellatro.tracking.action.impl.FeedViewTapModule
import com.mellatro.tracking.action.impl.TapArticle

class VideoFeedViewTapAction
    (
    val attribute: FeedItemAttribute,
    val position: Int,
    var carouselPosition: Int?,
    var adId: String?,
    val type: FeedViewTapModule.Type,
    val videoId: Int,
    private val feedTrackLogic: FeedTrackLogic,
    private val analytics: Analytics,
    val newsId: Int,
    val publisherId: Int?,
    val from: String?,
    val mode: String,
    val index: Int?,
    val moduleId: String?,
    val commentTransitionParam: MoviePickCommentTransitionParam? = null
) : FeedViewTapAction {

    override fun sendTapModuleLog() {
        feedTrackLogic.sendTapModule(attribute, type, position, carouselPosition)
    }

    fun sendTapArticleLog() {
        analytics.sendLog(TapArticle(
            newsID = newsId,
            supplierID = publisherId,
            sponsored = !attribute.adInfo.isNullOrEmpty(),
            position = position.inc(),
            mode = mode,
            carouselPosition = carouselPosition,
            adId = adId,
            index = index,
            moduleId = moduleId,
            place = attribute.contentType.place,
            themeId = attribute.themeId
        ))

    }
}
