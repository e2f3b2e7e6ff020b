/*
 * Log event for a comment pick, carrying news, user, reason, section, two counts and three flags.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class EditCommentPick(
  val newsId: Int,
  val userId: Int,
  val reasonId: String,
  val section: String,
  val likeCount: Int,
  val followerCount: Int,
  val temporary: Boolean,
  val nameverified: Boolean,
  val premium: Boolean
) : LogsCommonEvent {
  companion object {
    /**
     * Arguments pass in constructor order, so callers must keep that order because several share
     * Int, String or Boolean types.
     */
    @JvmStatic
    fun of(
      newsId: Int,
      userId: Int,
      reasonId: String,
      section: String,
      likeCount: Int,
      followerCount: Int,
      temporary: Boolean,
      nameverified: Boolean,
      premium: Boolean
    ) = EditCommentPick(
      newsId,
      userId,
      reasonId,
      section,
      likeCount,
      followerCount,
      temporary,
      nameverified,
      premium
    )
  }
}
