/*
 * Turns a picked feed item into a ViewableMessage for tracking, or null for item kinds it does not
 * handle. convert picks a toMessage overload by the model's runtime type. Each overload fills in
 * the articles, movie, position, format, ad flag, tab name, two user flags from UserLogic.instance
 * and whether a community is attached. Only plain news items get a computed format, through
 * determineFormatType; the other kinds use a fixed one.
 */
package com.mellatro.logic.tracking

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
import com.mellatro.model.TabDto
import com.mellatro.model.TabType
import com.mellatro.model.valueobject.newsfeed.ImageSizeType
import com.mellatro.util.message.ArticleFormatType
import com.mellatro.util.message.ViewableMessage
import java.util.Locale

class ShowArticleConverter {

    /**
     * The first matching type check wins, and any other PickedModel subtype yields null.
     */
    fun convert(model: PickedModel, position: Int, tab: TabDto): ViewableMessage? {
        return when (model) {
            is PickedNewsModel -> toMessage(model, position, tab)
            is PickedNewsContainerModel -> toMessage(model, position, tab)
            is PickedAppVadorModel -> toMessage(model, position, tab)
            is PickedRecruitingLeafletModel -> toMessage(model, position, tab)
            is PickedCmpContentModel -> toMessage(model, position, tab)
            is CommentPickedModel -> toMessage(model, position, tab) // コメントつきニュース
            else -> null
        }
    }

    /**
     * The news must be non-null, or !! throws NullPointerException. The format can be null when
     * determineFormatType has no rule for the tab.
     */
    private fun toMessage(content: PickedNewsModel, index: Int, tab: TabDto): ViewableMessage {
        return ViewableMessage(
            arrayOf(content.news!!),
            content.movie,
            index,
            determineFormatType(content, index, tab),
            content.infeedAd,
            getTabName(tab),
            UserLogic.instance.isPaidUser,
            UserLogic.instance.isTemporary,
            content.community != null
        )
    }

    /**
     * Packs all the container's news into one message with SMALL_COMBO, no movie and the ad flag
     * off. first() throws NoSuchElementException on an empty list, and the community flag comes
     * only from the first entry.
     */
    private fun toMessage(content: PickedNewsContainerModel, index: Int, tab: TabDto): ViewableMessage {
        return ViewableMessage(
            content.newsList
                .map { it.news!! }
                .toTypedArray(),
            null,
            index,
            ArticleFormatType.SMALL_COMBO,
            false,
            getTabName(tab),
            UserLogic.instance.isPaidUser,
            UserLogic.instance.isTemporary,
            content.newsList.first().community != null
        )
    }

    /**
     * The article array is empty and the community flag is always false.
     */
    private fun toMessage(content: PickedAppVadorModel, index: Int, tab: TabDto): ViewableMessage {
        return ViewableMessage(arrayOf(),
            content.movie,
            index,
            ArticleFormatType.MOVIE_ONLY,
            content.infeedAd,
            getTabName(tab),
            UserLogic.instance.isPaidUser,
            UserLogic.instance.isTemporary,
            false)
    }

    private fun toMessage(content: PickedRecruitingLeafletModel, index: Int, tab: TabDto): ViewableMessage {
        return ViewableMessage(
            arrayOf(content.news.news!!),
            null,
            index,
            ArticleFormatType.RECRUITMENT,
            content.news.infeedAd,
            getTabName(tab),
            UserLogic.instance.isPaidUser,
            UserLogic.instance.isTemporary,
            content.news.community != null
        )
    }

    /**
     * Both news and its inner news must be non-null. The first argument throws before the later
     * ones are read.
     */
    private fun toMessage(content: PickedCmpContentModel, index: Int, tab: TabDto): ViewableMessage {
        return ViewableMessage(
            arrayOf(content.news?.news!!),
            null,
            index,
            ArticleFormatType.INFEED_RECRUITMENT,
            content.news?.infeedAd ?: false,
            getTabName(tab),
            UserLogic.instance.isPaidUser,
            UserLogic.instance.isTemporary,
            content.news?.community != null
        )
    }

    /**
     * Uses a fixed SMALL_IMAGE format with the ad flag off, and the nested news must be non-null.
     */
    private fun toMessage(content: CommentPickedModel, index: Int, tab: TabDto): ViewableMessage {
        return ViewableMessage(
            arrayOf(content.news!!.news!!),
            null,
            index,
            ArticleFormatType.SMALL_IMAGE,
            false,
            getTabName(tab),
            UserLogic.instance.isPaidUser,
            UserLogic.instance.isTemporary,
            content.news?.community != null
        )
    }

    /**
     * A movie beats any image size, and an explicit BIG or SMALL size beats the tab type. Only
     * after those does the tab decide.
     */
    private fun determineFormatType(
        content: PickedNewsModel,
        index: Int,
        tab: TabDto
    ): ArticleFormatType? {
        return if (content.movie != null) {
            ArticleFormatType.MOVIE
        } else if (content.imageSize == ImageSizeType.BIG) {
            ArticleFormatType.BIG_IMAGE
        } else if (content.imageSize == ImageSizeType.SMALL) {
            ArticleFormatType.SMALL_IMAGE
        } else if (tab.type == TabType.ORIGINAL || tab.type == TabType.USER) {
            ArticleFormatType.BIG_IMAGE
        } else if (tab.type == TabType.THEME) {
            // Positions 0 and 1 are big and later ones are small, so index 2 gives SMALL_IMAGE.
            if (index > 1) ArticleFormatType.SMALL_IMAGE else ArticleFormatType.BIG_IMAGE
        } else if (tab.type == TabType.COMMUNITY) {
            // A missing community returns null from the whole method, not just from this branch.
            when (content.community?.type ?: return null) {
                CommunityFeedType.MEDIA -> ArticleFormatType.BIG_IMAGE
                // Only position 1 is big here, so index 0 gets SMALL_IMAGE.
                CommunityFeedType.BOARD ->
                    if (index == 1) ArticleFormatType.BIG_IMAGE else ArticleFormatType.SMALL_IMAGE
            }
        } else if (tab.type == TabType.TIMELINE) {
            ArticleFormatType.SMALL_IMAGE
        } else {
            // EDITORS and SEIKO tabs with no image size get no format.
            null
        }
    }

    /**
     * There is no else branch, so every TabType must have an entry here.
     */
    private fun getTabName(tab: TabDto): String = when (tab.type) {
        TabType.ORIGINAL -> "series"
        TabType.THEME -> Theme.nameOf(tab.theme).getName()
        // Locale.US keeps the digits ASCII, so userId 42 gives user_tab_42.
        TabType.USER -> String.format(Locale.US, "user_tab_%d", tab.userId)
        TabType.TIMELINE -> "timeline"
        TabType.COMMUNITY -> "community"
        TabType.EDITORS -> "editor"
        TabType.SEIKO -> "seiko"
    }
}
