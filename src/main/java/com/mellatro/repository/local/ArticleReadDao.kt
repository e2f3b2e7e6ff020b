/*
 * Records which news articles have been read by storing their ids, as strings, in one string set
 * in the default shared preferences. addReadArticle adds ids to that set and isRead checks whether
 * an id is in it.
 */
package com.mellatro.repository.local

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ArticleReadDao @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        private const val READ_ARTICLES = "read_articles"
    }

    private val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun addReadArticle(newsId: Int) {
        if (newsId == 0) return
        // The stored set is copied before adding, since the set returned by getStringSet must not
        // be changed in place; for example, stored {"5"} plus id 7 becomes {"5", "7"}.
        val articles = pref.getStringSet(READ_ARTICLES, mutableSetOf())?.toMutableSet() ?: mutableSetOf()
        articles.add(newsId.toString())
        pref.edit().putStringSet(READ_ARTICLES, articles).apply()
    }

    fun isRead(newsId: Int): Boolean =
        (pref.getStringSet(READ_ARTICLES, mutableSetOf()) ?: mutableSetOf()).contains(newsId.toString())
}
