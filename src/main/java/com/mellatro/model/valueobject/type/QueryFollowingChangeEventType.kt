/*
 * Query event that pairs a query id with its following flag.
 */
package com.mellatro.model.valueobject.type

data class QueryFollowingChangeEventType(val queryId: Int, val isFollowing: Boolean): QueryEvent()
