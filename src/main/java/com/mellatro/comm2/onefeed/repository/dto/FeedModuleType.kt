/*
 * Lists the feed module kinds as constants. Renaming or reordering one changes its name() or
 * ordinal(), so any stored or compared values built from these would break.
 */
package com.mellatro.comm2.onefeed.repository.dto

enum class FeedModuleType {
    TOP_NEWS,
    TOP_NEWS_CAROUSEL,
    ON_AIR_VIDEO,
    NEWS_PICK,
    USER_PICKS,
    SLIDE_PICK,
    VIDEO_PICK,
    AUDIO_PICK,
    QUERY_NEWS,
    COMMENT_PICK,
    FEATURED_SERIES,

    VIDEO,
    AUDIO,
    VIDEO_TRAILER,

    FEATURED_COMMENT,
    FEATURED_QUERY,
    RECOMMENDED_USER,

    THEME,
    ORIGINAL,
    BRAND_SERIES,
    TREND_WORD,
    COMMENT_RANKING,
    PRO_PICKER,
    USER_RANKING
}
