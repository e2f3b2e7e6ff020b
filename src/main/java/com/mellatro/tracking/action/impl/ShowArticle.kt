/*
 * Builds the analytics event logged when an article card is shown in a feed. The companion factory
 * `of` branches on the concrete PickedModel subtype and pulls out the news id, movie id, sponsored
 * flag and community flag. It derives a format label, from determineFormatType for plain news
 * items or from a fixed ArticleFormatType for every other subtype. It also derives a tab label
 * through getTabName and reads the paid and temporary user flags from the UserLogic singleton. The
 * resulting immutable data class is a LogsCommonEvent.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.constants.Theme
import com.mellatro.logic.UserLogic
import com.mellatro.model.CommentPickedModel
import com.mellatro.model.CommunityFeedType
import com.mellatro.model.PickedAppVadorModel
import com.mellatro.model.PickedCmpContentModel
import com.mellatro.model.PickedModel
import com.mellatro.model.PickedNewsContainerModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.PickedRecruitingLeafletModel
import com.mellatro.model.entity.enterprise.TabEntity
import com.mellatro.model.valueobject.common.TabType
import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.model.valueobject.newsfeed.ImageSizeType
import com.mellatro.util.message.ArticleFormatType

import java.util.Locale

import kotlin.jvm.JvmStatic

/**
 * The enterprise field is filled from whether the item's community is non-null, and newsIds holds
 * a single id despite its plural name.
 */
data class ShowArticle(
    val newsIds: Int?,
    val movieId: String?,
    val position: Int,
    val formatType: String?,
    val sponsored: Boolean,
    val tab: String,
    val premium: Boolean,
    val temporary: Boolean,
    val enterprise: Boolean
) : LogsCommonEvent {

    companion object {
        /**
         * JvmStatic lets Java callers write ShowArticle.of(...) without going through Companion.
         */
        @JvmStatic
        fun of(model: PickedModel, position: Int, tab: TabEntity): ShowArticle = when (model) {
            is PickedNewsModel -> {
                // A PickedNewsModel must carry a news id, because `!!` throws when it is null.
                val newsIds = model.news!!
                // determineFormatType can return null, which leaves formatType null in the event.
                val formatType = determineFormatType(model, position, tab)?.camelCaseString()
                val movieId = model.movie
                val sponsored = model.infeedAd
                val tabName = getTabName(tab)
                // The user flags are read when the event is built, so they reflect the user's
                // current state rather than their state when the feed was loaded.
                val premium = UserLogic.getInstance().isPaidUser
                val temporary = UserLogic.getInstance().isTemporary
                ShowArticle(newsIds, movieId, position, formatType, sponsored, tabName, premium, temporary, model.community != null)
            }
            is PickedNewsContainerModel -> {
                // Only the first item in the container is reported, and an empty newsList makes
                // both index 0 and first() throw.
                val newsIds = model.newsList[0].news
                val formatType = ArticleFormatType.SMALL_COMBO.camelCaseString()
                val movieId: String? = null
                val sponsored = false
                val tabName = getTabName(tab)
                val premium = UserLogic.getInstance().isPaidUser
                val temporary = UserLogic.getInstance().isTemporary
                val community = model.newsList.first().community != null
                ShowArticle(newsIds, movieId, position, formatType, sponsored, tabName, premium, temporary, community)
            }
            is PickedAppVadorModel -> {
                // Movie-only items have no news, so 0 is logged as the id.
                val newsIds = 0
                val formatType = ArticleFormatType.MOVIE_ONLY.camelCaseString()
                val movieId = model.movie
                val sponsored = model.infeedAd
                val tabName = getTabName(tab)
                val premium = UserLogic.getInstance().isPaidUser
                val temporary = UserLogic.getInstance().isTemporary
                ShowArticle(newsIds, movieId, position, formatType, sponsored, tabName, premium, temporary, false)
            }
            is PickedRecruitingLeafletModel -> {
                val newsIds = model.news.news
                val formatType = ArticleFormatType.RECRUITMENT.camelCaseString()
                val movieId: String? = null
                val sponsored = model.news.infeedAd
                val tabName = getTabName(tab)
                val premium = UserLogic.getInstance().isPaidUser
                val temporary = UserLogic.getInstance().isTemporary
                ShowArticle(newsIds, movieId, position, formatType, sponsored, tabName, premium, temporary, model.news.community != null)
            }
            is PickedCmpContentModel -> {
                // news is nullable here, so newsIds may be null, and `== true` turns a missing
                // infeedAd into false.
                val newsIds = model.news?.news
                val formatType = ArticleFormatType.INFEED_RECRUITMENT.camelCaseString()
                val movieId: String? = null
                val sponsored = model.news?.infeedAd == true
                val tabName = getTabName(tab)
                val premium = UserLogic.getInstance().isPaidUser
                val temporary = UserLogic.getInstance().isTemporary
                ShowArticle(newsIds, movieId, position, formatType, sponsored, tabName, premium, temporary, model.news?.community != null)
            }
            is CommentPickedModel -> {
                val newsIds = model.news?.news
                val formatType = ArticleFormatType.SMALL_IMAGE.camelCaseString()
                val movieId: String? = null
                val sponsored = false
                val tabName = getTabName(tab)
                val premium = UserLogic.getInstance().isPaidUser
                val temporary = UserLogic.getInstance().isTemporary
                ShowArticle(newsIds, movieId, position, formatType, sponsored, tabName, premium, temporary, model.news?.community != null)
            }
            else -> {
                // Unrecognised subtypes log id 0 with an empty format string and an empty movie
                // id.
                val newsIds = 0
                val formatType: String? = ""
                val movieId = ""
                val sponsored = false
                val tabName = getTabName(tab)
                val premium = UserLogic.getInstance().isPaidUser
                val temporary = UserLogic.getInstance().isTemporary
                ShowArticle(newsIds, movieId, position, formatType, sponsored, tabName, premium, temporary, false)
            }
        }

        /** Derives the display format of a news item from its media and the tab it is shown in. */
        private fun determineFormatType(model: PickedNewsModel, position: Int, tab: TabEntity): ArticleFormatType? = when {
            // The first matching branch wins. A movie outranks image size, and an explicit image
            // size outranks any tab rule; tab type decides only when neither is set.
            model.movie != null -> ArticleFormatType.MOVIE
            model.imageSize === ImageSizeType.BIG -> ArticleFormatType.BIG_IMAGE
            model.imageSize === ImageSizeType.SMALL -> ArticleFormatType.SMALL_IMAGE
            tab.type == TabType.ORIGINAL || tab.type == TabType.USER -> ArticleFormatType.BIG_IMAGE
            // On a theme tab, position 1 (or 0 or below) gives BIG_IMAGE, and position 2 gives
            // SMALL_IMAGE.
            tab.type == TabType.THEME -> if (position > 1) ArticleFormatType.SMALL_IMAGE else ArticleFormatType.BIG_IMAGE
            tab.type == TabType.COMMUNITY -> when (model.community?.type) {
                CommunityFeedType.MEDIA -> ArticleFormatType.BIG_IMAGE
                // This test differs from the theme rule: position 0 gives SMALL_IMAGE here but
                // BIG_IMAGE on a theme tab.
                CommunityFeedType.BOARD -> if (position == 1) ArticleFormatType.BIG_IMAGE else ArticleFormatType.SMALL_IMAGE
                // A community tab item with no community yields a null format.
                null -> null
            }
            tab.type == TabType.TIMELINE -> ArticleFormatType.SMALL_IMAGE
            else -> null
        }

        /**
         * Tab types not listed below map to an empty string.
         */
        private fun getTabName(tab: TabEntity): String = when (tab.type) {
            // For theme tabs, the tab's theme value is looked up through Theme.nameOf to get the
            // label.
            TabType.THEME -> Theme.nameOf(tab.theme).getName()
            TabType.ORIGINAL -> "series"
            TabType.COMMUNITY -> "community"
            // Locale.US keeps the digits ASCII whatever the device locale is, so userId 42 gives
            // "user_tab_42".
            TabType.USER -> String.format(Locale.US, "user_tab_%d", tab.userId)
            TabType.EDITORS -> "editor"
            TabType.TIMELINE -> "timeline"
            TabType.SEIKO -> "seiko"
            else -> ""
        }
    }
}
