/*
 * Connection event pairing a user id with a Boolean following flag.
 */
package com.mellatro.model.valueobject.type

data class UsersConnectionFollowEventType(
    val commentUserId: Int,
    val isFollowing: Boolean
) : UsersConnectionEvent
