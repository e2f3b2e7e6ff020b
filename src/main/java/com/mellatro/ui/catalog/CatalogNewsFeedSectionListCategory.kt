/*
 * Enumerates the list-style news-feed sections, and each constant resolves its display title from
 * a catalog_news_feed_list_ string resource through the given Context. Titles are looked up on
 * every call, so they follow the Context's current locale and configuration.
 */
package com.mellatro.ui.catalog

import android.content.Context

import com.mellatro.R

enum class CatalogNewsFeedSectionListCategory {
    TOP_NEWS_LIST {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_list_top_news)
    },
    CATEGORY_LIST {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_list_category)
    },
    NEW_ORIGINAL_ARTICLES_LIST {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_list_new_original_articles)
    },
    NEW_ORIGINAL_VIDEOS_LIST {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_list_new_original_videos)
    },
    RECOMMEND_LIST {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_list_recommend)
    },
    TREND_LIST {
        override fun getSectionTitle(context: Context): String =
                context.getString(R.string.catalog_news_feed_list_trend)
    };

    /**
     * Abstract, so each list constant must provide its own title; the semicolon after TREND_LIST
     * is required for this member to follow.
     */
    abstract fun getSectionTitle(context: Context): String
}
