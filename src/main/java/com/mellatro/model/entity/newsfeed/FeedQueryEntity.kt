/*
 * Carries a followed query's articles through the FeedFollowEntity contract, adding its name and
 * follow flag; type defaults to QUERY.
 */
package com.mellatro.model.entity.newsfeed

import com.mellatro.model.valueobject.newsfeed.FeedFollowContentType

data class FeedQueryEntity(
    override val contentId: String,
    override val type: FeedFollowContentType = FeedFollowContentType.QUERY,
    override val id: Int,
    override val articles: List<FeedArticleEntity>,

    val name: String,
    val following: Boolean
) : FeedFollowEntity
