/*
 * Lists the topic tab categories, following and discover, and each one supplies its own localized
 * section title from string resources.
 */
package com.mellatro.ui.catalog.topics

import android.content.Context
import com.mellatro.R

enum class CatalogTopicsTabCategory {
    TOPICS_FOLLOWING {
        override fun getSectionTitle(context: Context): String =
            context.getString(R.string.catalog_topics_tab_following)
    },
    TOPICS_DISCOVER {
        override fun getSectionTitle(context: Context): String =
            context.getString(R.string.catalog_topics_tab_discover)
    },
    /**
     * This semicolon ends the constant list so the abstract member can follow.
     */
    ;

    abstract fun getSectionTitle(context: Context): String
}
