/*
 * Gives each of the three catalog categories a section title. The title is read from a string
 * resource through the given Context, so it follows that Context's locale and configuration.
 */
package com.mellatro.ui.catalog

import android.content.Context

import com.mellatro.R

enum class Category {
    FEED {
        override fun getSectionTitle(context: Context): String {
            return context.getString(R.string.catalog_module)
        }
    },
    DISCOVER {
        override fun getSectionTitle(context: Context): String {
            return context.getString(R.string.catalog_module_discover)
        }
    },
    IMPORTANT {
        override fun getSectionTitle(context: Context): String {
            return context.getString(R.string.catalog_module_important_news)
        }
    };

    abstract fun getSectionTitle(context: Context): String
}
