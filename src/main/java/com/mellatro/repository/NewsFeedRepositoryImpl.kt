/*
 * Provides the news feed repository, turning each remote request or local read-tracking query into
 * a Flow. Every remote method resolves NewsFeedHttpClient inside a caller.call block. The theme
 * list, top feed and section list use locatorV2, while the daily-briefing read mark and banner
 * close use locator. Read-article marks are written and checked through articleReadDao inside
 * databaseCaller.call. No state is kept beyond the injected collaborators.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.common.infrastructures.local.DatabaseCaller
import com.mellatro.model.entity.newsfeed.FeedResponseEntity
import com.mellatro.model.entity.newsfeed.ThemeResponseEntity
import com.mellatro.model.entity.newsfeed.section.SectionListResponseEntity
import com.mellatro.model.valueobject.newsfeed.CloseBannerType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.repository.http.NewsFeedHttpClient
import com.mellatro.repository.http.common.PagingParameter
import com.mellatro.repository.local.ArticleReadDao
import kotlinx.coroutines.flow.Flow

open class NewsFeedRepositoryImpl constructor(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator,
    private val locatorV2: HttpClientLocator,
    private val databaseCaller: DatabaseCaller,
    private val articleReadDao: ArticleReadDao
) : NewsFeedRepository {

    override fun fetchNewsFeedThemeList(
        themeId: String,
        nextCursor: String?
    ): Flow<ThemeResponseEntity> = caller.call {
        // The cursor goes through PagingParameter.parameter and is not sent as a raw value, so
        // paging format changes belong there.
        locatorV2.lookup(NewsFeedHttpClient::class.java).fetchNewsFeedThemeList(
            themeId,
            PagingParameter.parameter(nextCursor)
        )
    }

    override fun fetchNewsFeed(nextCursor: String?): Flow<FeedResponseEntity> {
        return caller.call {
            locatorV2.lookup(NewsFeedHttpClient::class.java)
                .fetchNewsTop(PagingParameter.parameter(nextCursor))
        }
    }

    override fun haveReadDailyBriefing(sectionId: String, contentId: String): Flow<Unit> {
        return caller.call {
            // This call resolves the client from locator, not locatorV2, unlike the feed and
            // section fetches.
            locator.lookup(NewsFeedHttpClient::class.java).haveReadDailyBriefing(sectionId, contentId)
        }
    }

    override fun fetchSectionList(
        cursor: String?,
        sectionType: FeedSectionType,
        themeId: String?
    ): Flow<SectionListResponseEntity> {
        return caller.call {
            // The paging and section-type/theme parameters are joined with + into one argument,
            // and for Kotlin maps a key present in both takes the right-hand value.
            locatorV2.lookup(NewsFeedHttpClient::class.java)
                .fetchSectionList(
                    PagingParameter.parameter(cursor) + NewsFeedHttpClient.parameter(sectionType, themeId)
                )
        }
    }

    /**
     * The module value is the enum constant's name, so renaming a CloseBannerType constant changes
     * what is sent.
     */
    override fun patchCloseBanner(closeBannerType: CloseBannerType): Flow<Unit> = caller.call {
        locator.lookup(NewsFeedHttpClient::class.java)
            .patchCloseBanner(mapOf("module" to closeBannerType.name))
    }

    /**
     * This is a local write through databaseCaller, not HTTP, and it pairs with isRead below,
     * which checks the same newsId.
     */
    override fun addReadArticleLocal(newsId: Int): Flow<Unit> {
        return databaseCaller.call {
            articleReadDao.addReadArticle(newsId)
        }
    }

    //==========================
    // Select
    //==========================
    override fun isRead(newsId: Int): Flow<Boolean> {
        return databaseCaller.call {
            articleReadDao.isRead(newsId)
        }
    }

}
