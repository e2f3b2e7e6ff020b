/*
 * Turns one liked comment and its article into ready-to-bind values for a single row of the like
 * history list. Most values are read once from the module when the object is built, while
 * articlePublisher and shouldHideArticleUpdated are worked out again on each read. Taps are
 * wrapped in Action and send events on CoroutineBus, and most of them also log to analytics. The
 * isCollapsed flag links the comment taps: the first tap expands the text and a later tap opens
 * the comment list. Link and email taps inside the comment text go to the bus through
 * LinkMovementListener.
 */
package com.mellatro.ui.controllers.likehistory

import android.text.SpannableString

import androidx.databinding.ObservableField

import com.mellatro.model.Analytics
import com.mellatro.model.HeaderManager
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.legacy.onefeed.FeaturedCommentModuleDto
import com.mellatro.model.valueobject.log.event.LikeHistoryViewTapComment
import com.mellatro.model.valueobject.log.event.LikeHistoryViewTapExpandComment
import com.mellatro.model.valueobject.log.event.LikeHistoryViewTapMovie
import com.mellatro.model.valueobject.log.event.LikeHistoryViewTapNews
import com.mellatro.model.valueobject.type.CommentEmailTapEventType
import com.mellatro.model.valueobject.type.CommentUrlTapEventType
import com.mellatro.model.valueobject.type.LaunchNewsSummaryCommentListEvent
import com.mellatro.model.valueobject.type.LaunchNewsSummaryEvent
import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.legacy.utils.HtmlConverter

import java.util.Date

/**
 * Only featuredComment and analytics are kept as fields; userIcon, htmlConverter and headerManager
 * are used only while the properties are first set up.
 */
class LikeHistoryItemViewModel(
    private val featuredComment: FeaturedCommentModuleDto,
    private val analytics: Analytics,

    userIcon: UserIcon,
    htmlConverter: HtmlConverter,
    headerManager: HeaderManager
) : CollectionItemViewModel {

    val newsId = featuredComment.article.newsId
    val userId = featuredComment.comment.picker.userId

    val profileIconUrl = userIcon.convertUserIconUrl(false, featuredComment.comment.picker.userId, false)
    val profileIconHeaders = headerManager.simpleHeaders(profileIconUrl)

    val displayName = featuredComment.comment.picker.displayName

    /**
     * Only the first badge is shown; with no badges this is an empty string, so isValidProBadge is
     * false.
     */
    val proBadge = featuredComment.comment.picker.badges.firstOrNull()?.imageUrl ?: ""
    val isValidProBadge = proBadge.isNotBlank()

    val publisher = featuredComment.comment.picker.displayTitle

    /**
     * A missing picked time falls back to the moment this object was built, not the moment it is
     * drawn.
     */
    val updated = featuredComment.comment.picked ?: Date()
    /**
     * The HTML comment becomes styled text whose links report to LinkMovementListener; a null
     * result becomes empty text.
     */
    val comment = htmlConverter.convertInvalidTagString(
        src = featuredComment.comment.comment,
        listener = LinkMovementListener()
    ) ?: SpannableString("")

    val articleThumbnail = featuredComment.article.image ?: ""
    val articleThumbnailHeaders = headerManager.simpleHeaders(articleThumbnail)
    val isValidArticleThumbnail = articleThumbnail.isNotBlank()

    val articleTitle = featuredComment.article.title
    val isSponsored = featuredComment.article.sponsorName != null
    val articleUpdated = featuredComment.article.published ?: Date()

    /**
     * With displayOriginalSponsorName "A" and publisherName "B" this gives "A | B"; with
     * sponsorName equal to publisherName it gives just "B".
     */
    val articlePublisher: String?
        get() = with(featuredComment.article) {
            when {
                displayOriginalSponsorName != null ->
                    "$displayOriginalSponsorName | $publisherName"
                sponsorName != null && sponsorName != publisherName ->
                    "$sponsorName | $publisherName"
                else -> publisherName
            }
        }

    /**
     * The article date is hidden whenever the article has an ad or either sponsor name.
     */
    val shouldHideArticleUpdated
        get() = with(featuredComment.article) {
            ad != null || displayOriginalSponsorName != null || sponsorName != null
        }


    /**
     * Starts collapsed; the code here only ever sets it to false.
     */
    val isCollapsed = ObservableField(true)

    fun onCommentOpened() = Action {
        onOpened()
    }

    fun onClickProfile() = Action {
        CoroutineBus.send(UserProfileOpenEventTypeById(featuredComment.comment.picker.userId))
    }

    fun onClickComment() = Action {
        // The first tap expands the comment and logs an expand event; once expanded, taps open the
        // comment list and log a comment tap.
        if (isCollapsed.get() == false) {
            CoroutineBus.send(LaunchNewsSummaryCommentListEvent(featuredComment))
            analytics.sendLog(LikeHistoryViewTapComment(featuredComment.article.newsId, featuredComment.article.videoId, featuredComment.comment.picker.userId))
        } else {
            onOpened()
            analytics.sendLog(LikeHistoryViewTapExpandComment(featuredComment.article.newsId, featuredComment.article.videoId, featuredComment.comment.picker.userId))
        }
    }

    fun onClickArticle() = Action {
        CoroutineBus.send(LaunchNewsSummaryEvent(featuredComment))
        // A video article logs a movie tap keyed by videoId, and any other article logs a news tap
        // keyed by newsId.
        if (featuredComment.article.videoId != null){
            analytics.sendLog(LikeHistoryViewTapMovie(featuredComment.article.videoId!!, featuredComment.comment.picker.userId))
        } else {
            analytics.sendLog(LikeHistoryViewTapNews(featuredComment.article.newsId, featuredComment.comment.picker.userId))
        }
    }

    private fun onOpened() {
        isCollapsed.set(false)
    }

    /**
     * A null url or email is dropped, and nothing is sent.
     */
    private class LinkMovementListener : HookableLinkMovementMethod.HookableLinkMovementMethodListener {
        override fun onClickUrl(url: String?) {
            url ?: return
            CoroutineBus.send(CommentUrlTapEventType(url))
        }

        override fun onClickEmail(email: String?) {
            email ?: return
            CoroutineBus.send(CommentEmailTapEventType(email))
        }
    }

}
