/*
 * Event value wrapping one MentionMembersResultEntity; like the other reply events, it implements
 * no event interface.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.comment.MentionMembersResultEntity

data class CommentReplyMentionMemberSelectEventType(
        val mentionMembersResultEntity: MentionMembersResultEntity
)
