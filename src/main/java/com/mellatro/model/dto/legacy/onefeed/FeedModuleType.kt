/*
 * Enumerates thirty-one feed module kinds; declaration order sets each ordinal, so inserting or
 * reordering constants shifts any ordinals that are stored or compared.
 */
package com.mellatro.model.dto.legacy.onefeed

/**
 * valueOf matches names exactly, so renaming a constant breaks lookups by its old name.
 */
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
    TOPIC_POST_RECOMMEND,
    TREND_COMMENT,
    PRO_PICKER,
    BRIEFING,
    USER_RANKING,
    USER_GUIDE,
    TOPIC_RECOMMEND,
    TOPIC_POST,
    TOPIC_POST_LIKE
}
