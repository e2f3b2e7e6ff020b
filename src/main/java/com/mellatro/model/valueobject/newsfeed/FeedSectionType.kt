/*
 * Enumerates the news feed section kinds, and its of function parses them from strings in any
 * letter case.
 */
package com.mellatro.model.valueobject.newsfeed

import java.util.Locale

enum class FeedSectionType {
    CAMPAIGN,
    BRIEFING,
    TOP_NEWS,
    VIDEO_TRAILER,
    ON_AIR_VIDEO,
    NEW_ORIGINAL_VIDEOS,
    POPULAR_ORIGINAL_VIDEO,
    LATEST_BOOKS,
    FEATURED_SERIES,
    NEW_ORIGINAL_ARTICLES,
    SHORT_CONTENTS,
    SPECIAL_SELECTED,
    USER_GUIDE,
    CATEGORY,
    TREND_NEWS,
    RECOMMEND,
    FEATURED_QUERY,
    FEATURED_USER,
    FOLLOW,
    BRAND_SERIES,
    BRAND_AD,
    TOPICS,
    TOPICS_POST,
    SELECT_ARTICLES;

    companion object {
        @JvmStatic
        fun of(v: String): FeedSectionType {
            // Locale.US makes the uppercasing the same in every locale, so "top_news" gives
            // TOP_NEWS, and an unknown name throws IllegalArgumentException.
            return valueOf(v.uppercase(Locale.US))
        }
    }
}
