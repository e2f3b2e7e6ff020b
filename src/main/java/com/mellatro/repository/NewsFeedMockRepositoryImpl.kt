/*
 * Serves the news feed, section lists and theme lists from mock endpoints by overriding three
 * fetch methods of NewsFeedRepositoryImpl. Each override looks up NewsFeedHttpClient from
 * locatorV2 inside caller.call and returns the resulting Flow. Every other repository operation is
 * inherited unchanged.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.common.infrastructures.http.lookup
import com.mellatro.common.infrastructures.local.DatabaseCaller
import com.mellatro.model.entity.newsfeed.FeedResponseEntity
import com.mellatro.model.entity.newsfeed.ThemeResponseEntity
import com.mellatro.model.entity.newsfeed.section.SectionListResponseEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.repository.http.NewsFeedHttpClient
import com.mellatro.repository.http.common.PagingParameter
import com.mellatro.repository.local.ArticleReadDao

import kotlinx.coroutines.flow.Flow

/**
 * caller and locatorV2 are kept as properties here as well as handed to the superclass, because
 * the overrides use them; locator, databaseCaller and articleReadDao only reach the superclass.
 */
class NewsFeedMockRepositoryImpl(
    private val caller: HttpClientCaller,
    locator: HttpClientLocator,
    private val locatorV2: HttpClientLocator,
    databaseCaller: DatabaseCaller,
    articleReadDao: ArticleReadDao
) : NewsFeedRepositoryImpl(caller, locator, locatorV2, databaseCaller, articleReadDao) {

    /**
     * nextCursor is not forwarded, so the mock feed request carries no paging cursor.
     */
    override fun fetchNewsFeed(nextCursor: String?): Flow<FeedResponseEntity> =
        caller.call { locatorV2.lookup<NewsFeedHttpClient>().fetchMockNewsFeed() }

    /**
     * cursor, sectionType and themeId are folded into one PagingParameter. The theme list below
     * instead passes themeId separately and pages only on nextCursor.
     */
    override fun fetchSectionList(cursor: String?, sectionType: FeedSectionType, themeId: String?): Flow<SectionListResponseEntity> =
        caller.call {
            locatorV2
                .lookup<NewsFeedHttpClient>()
                .fetchMockSectionList(
                    PagingParameter.parameter(
                        cursor = cursor,
                        sectionListType = sectionType,
                        themeId = themeId
                    )
                )
        }

    override fun fetchNewsFeedThemeList(themeId: String, nextCursor: String?): Flow<ThemeResponseEntity> =
        caller.call {
            locatorV2.lookup<NewsFeedHttpClient>().fetchMockNewsFeedThemeList(
                themeId,
                PagingParameter.parameter(nextCursor)
            )
        }
}
