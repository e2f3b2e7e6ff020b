/*
 * Retrofit calls for the v2 news feed: the top feed, section lists and theme feeds, with mock
 * counterparts on parallel paths, plus marking a daily briefing as viewed and closing a banner.
 * The companion object builds the string maps these calls take as query parameters or body. It
 * adds a key only for arguments that are set, and it sends enums by their name.
 */
package com.mellatro.repository.http

import com.mellatro.model.entity.newsfeed.FeedResponseEntity
import com.mellatro.model.entity.newsfeed.ThemeResponseEntity
import com.mellatro.model.entity.newsfeed.section.SectionListResponseEntity
import com.mellatro.model.valueobject.newsfeed.CloseBannerType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.topic.TopicUserReactionType
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface NewsFeedHttpClient {

    /**
     * おすすめニュースフィードを取得
     */
    @GET("/feeds/v2/news/top")
    suspend fun fetchNewsTop(@QueryMap params: Map<String, String>): FeedResponseEntity

    /**
     * セクションリストを取得
     */
    @GET("/feeds/v2/sections/list-page")
    suspend fun fetchSectionList(@QueryMap params: Map<String, String>): SectionListResponseEntity

    /**
     * テーマフィードを取得
     */
    @GET("/feeds/v2/news/themes/{themeId}")
    suspend fun fetchNewsFeedThemeList(
        @Path("themeId") themeId: String,
        @QueryMap params: Map<String, String>
    ): ThemeResponseEntity

    /**
     * Unlike fetchNewsTop, the mock feed takes no query parameters.
     */
    @GET("/feeds/v2/mock/no-cursor")
    suspend fun fetchMockNewsFeed(): FeedResponseEntity

    @GET("/feeds/v2/mock/sections/list-page")
    suspend fun fetchMockSectionList(@QueryMap params: Map<String, String>): SectionListResponseEntity

    @GET("/feeds/v2/mock/news/themes/{themeId}")
    suspend fun fetchMockNewsFeedThemeList(
        @Path("themeId") themeId: String,
        @QueryMap params: Map<String, String>
    ): ThemeResponseEntity

    /**
     * Both ids are strings placed in the path, and the PUT carries no body.
     */
    @PUT("/feeds/v2/viewed/briefing/{sectionId}/{contentId}")
    suspend fun haveReadDailyBriefing(
        @Path("sectionId") sectionId: String,
        @Path("contentId") contentId: String
    )

    /**
     * The body is a string map, such as the one built by parameter(closeBannerType = ...), which
     * yields a single "module" entry.
     */
    @PATCH("/self/settings/close/banner")
    suspend fun patchCloseBanner(@Body params: Map<String, String>)

    companion object {
        // Every argument defaults to absent, so a call with no arguments returns an empty map. For
        // example, parameter(themeId = "abc") returns only themeId=abc.
        fun parameter(
            reaction: TopicUserReactionType = TopicUserReactionType.NULL,
            feedsSectionType: FeedSectionType? = null,
            sectionListType: FeedSectionType? = null,
            themeId: String? = null,
            closeBannerType: CloseBannerType? = null
        ): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // The reaction is added only when isNull() is false; the default argument is
            // TopicUserReactionType.NULL.
            if (!reaction.isNull()) map += "reactionType" to reaction.name
            // feedsSectionType fills the "sections" key, while sectionListType below fills
            // "sectionType", so both keys appear when both arguments are given.
            if (feedsSectionType != null) map += "sections" to feedsSectionType.name
            if (sectionListType != null) map += "sectionType" to sectionListType.name
            if (themeId != null) map += "themeId" to themeId
            if (closeBannerType != null) map += "module" to closeBannerType.name

            return map
        }

        /**
         * テーマリストIDに使う
         *
         * @param feedsSectionType セクションリストのタイプ
         * @param themeId テーマID
         * @return パラメータ
         */
        fun parameter(feedsSectionType: FeedSectionType, themeId: String?): Map<String, String> {
            // Here feedsSectionType fills the "sectionType" key, not "sections" as in the first
            // overload, and it is always present. With a null themeId the map has that single
            // entry. A named call giving only these two arguments resolves to this overload,
            // because it needs no default values.
            return mutableMapOf<String, String>().apply {
                put("sectionType", feedsSectionType.name)
                if (themeId != null) put("themeId", themeId)
            }
        }
    }
}
