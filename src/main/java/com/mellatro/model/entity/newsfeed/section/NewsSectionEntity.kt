/*
 * Shared contract for feed sections that hold a list of article items.
 */
package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.FeedArticleEntity

interface NewsSectionEntity : SectionEntity {
    val contents: List<FeedArticleEntity>
    val nextCursor: String?
    val continueMessage: String?
}
