/*
 * Holds a query's id, text, following flag and parent id as one event.
 */
package com.mellatro.model.valueobject.type

data class NewsFeedQueryFollowingChangeEventType(
    val queryId: Int,
    val query: String,
    val isFollowing: Boolean,
    val parentId: Int,
) : NewsFeedEvent()
