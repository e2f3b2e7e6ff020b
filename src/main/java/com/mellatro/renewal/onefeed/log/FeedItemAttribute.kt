/*
 * Collects the attributes of one feed item for logging and assembles them through a chainable
 * builder. FeedItemAttribute's constructor has defaults for most parameters, but adId,
 * contentType, link and commentCount have none. Builder gives every field a default, so callers
 * set only what they know and then call build(). build() copies each builder property into the
 * constructor, so both parameter lists must be kept in step.
 */
package com.mellatro.renewal.onefeed.log

import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.OneFeedFragment

/**
 * moduleId, moduleType, audioId, sendType, pickerId and premium are val, while the rest are var
 * and can still be changed after build(). adInfo, uniqueId, ctaLink and themeId default to an
 * empty string rather than null, so a check against null alone does not tell whether they were
 * set.
 */
class FeedItemAttribute(
    val moduleId: String = "",
    val moduleType: String = "",
    var newsIds: Int? = null,
    var videoId: Int? = null,
    val audioId: Int? = null,
    var sponsored: Boolean = false,
    val sendType: SendLogData.TYPE = SendLogData.TYPE.VERTICAL_ONCE,
    val pickerId: Int? = null,
    var userId: Int? = null,
    var queryId: Int? = null,
    var adInfo: String? = "",
    var adId: String?,
    var forbiddenReason: ForbiddenReasonType? = null,
    var publisherId: Int? = null,
    var uniqueId: String? = "",
    val premium: Boolean = false,
    var index: Int? = null,
    var pageCount: Int? = null,
    var ctaLink: String? = "",
    var contentType: OneFeedFragment.ContentType,
    var themeId: String? = "",
    var link: String?,
    var commentCount: Int?,
    var userGuideKey: String? = null,
    var topicNameId: String? = null,
    var topicId: Int? = null,
    var topicIds: List<Int>? = null,
    var topicPostSequenceId: Int? = null,
    var likeUserId: Int? = null,
    var place: String? = null
) {
    /**
     * Every property has a default here: adId and commentCount are null, link is empty and
     * contentType is NORMAL. So build() on a fresh builder yields a complete object even though
     * direct construction would require those four values. As a data class, a partly filled
     * builder can be cloned with copy() and used as a template.
     */
    data class Builder(
        var moduleId: String = "",
        var moduleType: String = "",
        var newsIds: Int? = null,
        var videoId: Int? = null,
        var audioId: Int? = null,
        var sponsored: Boolean = false,
        var sendType: SendLogData.TYPE = SendLogData.TYPE.VERTICAL_ONCE,
        var pickerId: Int? = null,
        var userId: Int? = null,
        var queryId: Int? = null,
        var adInfo: String? = "",
        var adId: String? = null,
        var forbiddenReason: ForbiddenReasonType? = null,
        var publisherId: Int? = null,
        var uniqueId: String? = "",
        var premium: Boolean = false,
        var index: Int? = null,
        var pageCount: Int? = null,
        var ctaLink: String? = "",
        var contentType: OneFeedFragment.ContentType = OneFeedFragment.ContentType.NORMAL,
        var themeId: String? = "",
        var link: String? = "",
        var commentCount: Int? = null,
        var userGuideKey: String? = null,
        var topicNameId: String? = null,
        var topicId: Int? = null,
        var topicIds: List<Int>? = null,
        var topicPostSequenceId: Int? = null,
        var likeUserId: Int? = null,
        var place: String? = null
    ) {
        /**
         * Each setter assigns through apply and returns the same builder, so calls chain. Values
         * stay in place, so reusing one builder for a second item carries over every field set for
         * the first.
         */
        fun moduleId(moduleId: String) = apply { this.moduleId = moduleId }
        fun moduleType(moduleType: String) = apply { this.moduleType = moduleType }
        /**
         * The setters from here down to uniqueId take non-null parameters, so they cannot reset a
         * field to null; assigning the property directly still can.
         */
        fun newsIds(newsIds: Int) = apply { this.newsIds = newsIds }
        fun videoId(videoId: Int) = apply { this.videoId = videoId }
        fun audioId(audioId: Int) = apply { this.audioId = audioId }
        fun sponsored(sponsored: Boolean) = apply { this.sponsored = sponsored }
        fun sendType(sendType: SendLogData.TYPE) = apply { this.sendType = sendType }
        fun pickerId(pickerId: Int) = apply { this.pickerId = pickerId }
        fun userId(userId: Int) = apply { this.userId = userId }
        fun queryId(queryId: Int) = apply { this.queryId = queryId }
        fun adInfo(adInfo: String) = apply { this.adInfo = adInfo }
        fun adId(adId: String) = apply { this.adId = adId }
        /**
         * From here on the setters accept null, so a caller can clear a field back to null while
         * chaining.
         */
        fun forbiddenReason(forbiddenReason: ForbiddenReasonType?) = apply { this.forbiddenReason = forbiddenReason }
        fun publisherId(publisherId: Int?) = apply { this.publisherId = publisherId }
        fun uniqueId(uniqueId: String) = apply { this.uniqueId = uniqueId }
        fun premium(premium: Boolean) = apply { this.premium = premium }
        fun index(index: Int?) = apply { this.index = index }
        fun pageCount(pageCount: Int?) = apply { this.pageCount = pageCount }
        fun ctaLink(ctaLink: String?) = apply { this.ctaLink = ctaLink }
        fun contentType(contentType: OneFeedFragment.ContentType) = apply { this.contentType = contentType }
        fun themeId(themeId: String?) = apply { this.themeId = themeId }
        fun link(link: String?) = apply { this.link = link }
        fun commentCount(commentCount: Int?) = apply { this.commentCount = commentCount }
        fun userGuideKey(userGuideKey: String?) = apply { this.userGuideKey = userGuideKey }
        fun topicNameId(topicNameId: String?) = apply { this.topicNameId = topicNameId }
        fun topicId(topicId: Int?) = apply { this.topicId = topicId }
        fun topicIds(topicIds: List<Int>?) = apply { this.topicIds = topicIds }
        fun topicPostSequenceId(topicPostSequenceId: Int?) = apply { this.topicPostSequenceId = topicPostSequenceId }
        fun likeUserId(likeUserId: Int?) = apply { this.likeUserId = likeUserId }
        fun place(place: String?) = apply { this.place = place }

        /**
         * Arguments are passed by position in constructor order. Many neighbours share a type,
         * such as newsIds, videoId and audioId (all Int?), so swapping two of them would still
         * compile. With newsIds(5) and videoId(9), for example, a swap would log videoId 5 and
         * newsIds 9.
         */
        fun build() = FeedItemAttribute(
            moduleId,
            moduleType,
            newsIds,
            videoId,
            audioId,
            sponsored,
            sendType,
            pickerId,
            userId,
            queryId,
            adInfo,
            adId,
            forbiddenReason,
            publisherId,
            uniqueId,
            premium,
            index,
            pageCount,
            ctaLink,
            contentType,
            themeId,
            link,
            commentCount,
            userGuideKey,
            topicNameId,
            topicId,
            topicIds,
            topicPostSequenceId,
            likeUserId,
            place
        )
    }
}
