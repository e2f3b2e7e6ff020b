/*
 * Feed module holding a list of articles; as a plain class, its equality compares identity, not
 * contents.
 */
package com.mellatro.comm2.onefeed.repository.dto

class OriginalModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.ORIGINAL.name,
        var articles: List<FeedArticleDto>
) : FeedModuleDto
