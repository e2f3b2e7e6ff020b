/*
 * Holds a query's id, its follower count and a name that defaults to empty.
 */
package com.mellatro.model.dto.legacy.onefeed

import com.mellatro.model.ModelBase

data class FeedQueryDto(
        val id: Int,
        var name: String = "",
        val followerCount: Int
) : ModelBase()
