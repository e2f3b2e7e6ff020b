/*
 * Describes a serializable response whose contents list holds feed article entities and which also
 * implements PagingNextCursor.
 */
package com.mellatro.model.entity.newsfeed

import com.mellatro.model.dto.common.PagingNextCursor
import java.io.Serializable

interface ArticleResponseEntity : Serializable, PagingNextCursor {
    val contents: List<FeedArticleEntity>
}
