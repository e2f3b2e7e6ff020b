/*
 * Shared serializable contract for followed feed content: a typed identity plus its attached
 * articles.
 */
package com.mellatro.model.entity.newsfeed

import com.mellatro.model.valueobject.newsfeed.FeedFollowContentType

import java.io.Serializable

interface FeedFollowEntity : Serializable {
    val contentId: String
    val type: FeedFollowContentType
    val id: Int
    val articles: List<FeedArticleEntity>
}
