/*
 * Builds the query-parameter map for paged list requests. Each argument that is given becomes one
 * string entry under a fixed key, and an omitted argument adds no key at all, so an all-default
 * call returns an empty map.
 */
package com.mellatro.repository.http.common

import com.mellatro.model.valueobject.common.PagingDirectionType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.topic.TopicUserReactionType

object PagingParameter {

    /**
     * Both feedsSectionType and sectionListType take FeedSectionType but go to different keys
     * ("sections" and "sectionType"), so passing the wrong one changes which server parameter is
     * sent.
     */
    fun parameter(
        cursor: String? = null,
        direction: PagingDirectionType? = null,
        limit: Int? = null,
        reaction: TopicUserReactionType = TopicUserReactionType.NULL,
        feedsSectionType: FeedSectionType? = null,
        sectionListType: FeedSectionType? = null,
        themeId: String? = null
    ): Map<String, String> {
        val params = mutableMapOf<String, String>()
        direction?.run { params["direction"] = direction.name }
        cursor?.run { params["cursor"] = cursor }
        limit?.run { params["limit"] = limit.toString() }
        // reaction cannot be null and defaults to NULL, so its absence is tested with isNull()
        // instead of a null check; passing TopicUserReactionType.NULL adds no reactionType entry.
        reaction.run { if (!reaction.isNull()) params["reactionType"] = reaction.name }
        feedsSectionType?.run { params["sections"] = feedsSectionType.name }
        sectionListType?.run { params["sectionType"] = sectionListType.name }
        themeId?.run { params["themeId"] = themeId }
        return params
    }
}
