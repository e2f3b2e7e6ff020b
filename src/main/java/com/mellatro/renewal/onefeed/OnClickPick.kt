/*
 * Fetches a news item on the fragment's lifecycle scope, then passes it to showPickDialog.
 */
package com.mellatro.renewal.onefeed

import android.util.Log

import androidx.lifecycle.lifecycleScope

import com.mellatro.comm2.news.repository.NewsRepositoryImpl
import com.mellatro.util.message.Locations

import kotlinx.coroutines.launch

fun OneFeedFragment.onClickPick(
    newsId: Int?
) =
    lifecycleScope.launch {
        // A null newsId throws inside runCatching, so it is only logged rather than crashing.
        runCatching { NewsRepositoryImpl().get(newsId!!) }
            .onFailure { Log.d("javalog", "Error:" + it) }
            .onSuccess {
                // The second argument is true when the item already has myComment.
                showPickDialog(
                    it,
                    it.myComment != null,
                    Locations.TIMELINE.name
                )
            }
    }
