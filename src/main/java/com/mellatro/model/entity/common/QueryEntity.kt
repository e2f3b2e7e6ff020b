/*
 * Serializable data record of a saved query with its unread counts, ordering and timestamps, where
 * every field is nullable.
 */
package com.mellatro.model.entity.common

import java.io.Serializable
import java.util.Date

data class QueryEntity constructor(
    val id: Int?,
    val userId: Int?,
    val name: String?,
    val query: String?,
    val order: Int?,
    val unreadNewsCount: Int?,
    val unreadCommentCount: Int?,
    val readAt: Date?,
    val updatedAt: Date?,
    val createdAt: Date?,
    val followerCount: Int?,
    val version: Int?,
    val unreadCount: Int?
) : Serializable {

    companion object {
        fun of(id: Int?, name: String?): QueryEntity {
            return of(id, name, null)
        }

        /**
         * Builds a partial entity in which only id, name and query are set and every other field
         * is null.
         */
        fun of(id: Int?, name: String?, query: String?): QueryEntity {
            return QueryEntity(id, null, name, query, null, null, null, null, null, null, null, null, null)
        }
    }

}
