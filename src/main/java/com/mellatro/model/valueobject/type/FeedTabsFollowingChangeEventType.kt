/*
 * FeedTabsEvent subclass pairing a themeId with a following flag, and equality compares both.
 */
package com.mellatro.model.valueobject.type

data class FeedTabsFollowingChangeEventType(
        val themeId: String,
        val isFollowing: Boolean
) : FeedTabsEvent()
