/*
 * Holds movie, news, user ids, an optional feed item and a progress value as one parameter.
 */
package com.mellatro.renewal.onefeed

import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter

data class MoviePickCommentTransitionParam(
    val movieId: Int,
    val newsId: Int,
    val publisherId: Int?,
    val userId: Int,
    val itemable: OneFeedAdapter.FeedItemable?,
    val paramProgress: Long
)
