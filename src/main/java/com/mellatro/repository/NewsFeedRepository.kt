/*
 * Declares the news feed repository contract, with every operation returned as a Flow: paged
 * fetches of the feed, section lists and theme lists, closing a banner, and read-state tracking
 * for articles.
 */
package com.mellatro.repository

import com.mellatro.model.entity.newsfeed.FeedResponseEntity
import com.mellatro.model.entity.newsfeed.ThemeResponseEntity
import com.mellatro.model.entity.newsfeed.section.SectionListResponseEntity
import com.mellatro.model.valueobject.newsfeed.CloseBannerType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

import kotlinx.coroutines.flow.Flow

interface NewsFeedRepository {
    fun fetchNewsFeed(nextCursor: String? = null): Flow<FeedResponseEntity>
    /**
     * cursor has a default but the parameters after it do not, so a caller that omits cursor must
     * pass sectionType and themeId by name.
     */
    fun fetchSectionList(cursor: String? = null, sectionType: FeedSectionType, themeId: String?):
            Flow<SectionListResponseEntity>

    fun fetchNewsFeedThemeList(themeId: String, nextCursor: String?): Flow<ThemeResponseEntity>
    fun patchCloseBanner(closeBannerType: CloseBannerType): Flow<Unit>

    fun addReadArticleLocal(newsId: Int): Flow<Unit>
    fun haveReadDailyBriefing(sectionId: String, contentId: String): Flow<Unit>
    fun isRead(newsId: Int): Flow<Boolean>
}
