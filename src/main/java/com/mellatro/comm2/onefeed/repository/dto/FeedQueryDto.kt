/*
 * Holds a query's id, name and follower count as plain data.
 */
package com.mellatro.comm2.onefeed.repository.dto

import com.mellatro.model.ModelBase

data class FeedQueryDto(
    val id: Int,
    var name: String = "",
    val followerCount: Int
) : ModelBase()
