/*
 * Enumerates the two followable feed content kinds: user and query.
 */
package com.mellatro.model.valueobject.newsfeed

enum class FeedFollowContentType {
    USER,
    QUERY
}
