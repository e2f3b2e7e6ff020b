/*
 * Names every kind of catalog news-feed section and maps each one to a localized heading. Each
 * constant overrides getSectionTitle with its own body, which passes a single string resource id
 * to Context.getString. The title is therefore looked up fresh on every call and follows whatever
 * locale and configuration the given Context carries. The enum caches and stores no titles.
 */
package com.mellatro.ui.catalog

import android.content.Context

import com.mellatro.R

/**
 * Declaration order fixes ordinal() and values(), so inserting a constant in the middle shifts the
 * ordinal of every constant after it, while appending keeps existing ordinals unchanged.
 */
enum class CatalogNewsFeedCategory {
    SMALL_THUMBNAIL {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_small_thumbnail)
    },
    SMALL_THUMBNAIL_WITH_COMMENT {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_small_thumbnail_with_comment)
    },
    BIG_THUMBNAIL {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_big_thumbnail)
    },
    BIG_THUMBNAIL_WITH_COMMENT {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_big_thumbnail_with_comment)
    },
    /**
     * This constant, SPECIAL_SELECTED, ON_AIR_SECTION and VIDEO_TRAILER take their titles from
     * catalog_module_ resources rather than catalog_news_feed_ ones, so edits to the news-feed
     * string set do not change them.
     */
    FEATURED_SERIES_SECTION {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_module_featured_series)
    },
    SPECIAL_SELECTED {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_module_special_selected)
    },
    USER_GUIDE {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_user_guide)
    },
    ON_AIR_SECTION {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_module_on_air)
    },
    DAILY_BRIEFING {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_daily_briefing)
    },
    /**
     * Like every constant, this returns one fixed resource string. The enum takes no text from the
     * caller, so the heading cannot vary per section instance.
     */
    SECTION_TITLE {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_section_title)
    },
    SEE_MORE {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_see_more)
    },
    FEATURED_USER {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_featured_user)
    },
    FEATURED_QUERY {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_featured_query)
    },
    FOLLOW {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_follow)
    },
    POPULAR_ORIGINAL_VIDEOS {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_popular_original_videos)
    },
    BRAND_SERIES {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_brand_series)
    },
    /**
     * Resolves to the generic catalog_news_feed_ad title; the suffix in the constant name plays no
     * part in which string is chosen.
     */
    AD_BS_BP {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_ad)
    },
    /**
     * Its resource name, catalog_news_short_contents, drops the feed segment that most neighbours
     * use, so a search for the catalog_news_feed_ prefix will not find it.
     */
    SHORT_CONTENTS {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_short_contents)
    },
    VIDEO_TRAILER {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_module_video_trailer)
    },
    TOPICS {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_topics)
    },
    TOPICS_POST {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_topics_post)
    },
    NEW_ORIGINAL_ARTICLES {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_new_original_articles)
    },
    NEW_ORIGINAL_MOVIES {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_new_original_movies)
    },
    TREND_ARTICLES {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_trend_articles)
    },
    RECOMMEND_ARTICLES {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_recommend_articles)
    },
    /**
     * The title comes from the catalog_news_feed_new_book_lineup resource, so the constant name
     * and the resource name differ; look the string up by the resource name when editing its text.
     */
    BOOK_LINEUP {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_new_book_lineup)
    },
    CATEGORY {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_category)
    },
    TOP_NEWS {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_top_news)
    },
    /**
     * The semicolon after the last constant is required because the enum body goes on to declare a
     * member.
     */
    CAMPAIGN {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_campaign)
    };


    /**
     * Abstract, so every constant must supply its own override; a new constant without one fails
     * to compile.
     */
    abstract fun getSectionTitle(context: Context): String
}
