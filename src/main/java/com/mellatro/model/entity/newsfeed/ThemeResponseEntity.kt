/*
 * Supplies ArticleResponseEntity's nextCursor and contents as constructor properties; nextCursor
 * may be null.
 */
package com.mellatro.model.entity.newsfeed

data class ThemeResponseEntity(
    override val nextCursor: String?,
    override val contents: List<FeedArticleEntity>
) : ArticleResponseEntity
