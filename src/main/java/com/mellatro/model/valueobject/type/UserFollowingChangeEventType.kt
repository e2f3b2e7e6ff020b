/*
 * Implements UserFollowingEvent by pairing a userId with a following flag, and two events are
 * equal when both match.
 */
package com.mellatro.model.valueobject.type

data class UserFollowingChangeEventType(val userId: Int, val following: Boolean) : UserFollowingEvent
