/*
 * Serializable pair of a user id and a display name.
 */
package com.mellatro.comm2.onefeed.model

import java.io.Serializable

data class FeedMuteModel(
    val userId: Int,
    val displayName: String = ""
) : Serializable {
}
