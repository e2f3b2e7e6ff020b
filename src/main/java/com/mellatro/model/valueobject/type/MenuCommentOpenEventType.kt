/*
 * Bundles a comment entity, a user id and a set of allowed operations into one menu-open event
 * value.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.comment.CommentEntity
import com.mellatro.model.valueobject.auth.AuthorizationOperationType

import java.util.HashSet

/**
 * allowedOperations is a mutable HashSet, so changing it later alters this value's equals and
 * hashCode.
 */
data class MenuCommentOpenEventType(
        val commentEntity: CommentEntity,
        val commentUserId: Int,
        val allowedOperations: HashSet<AuthorizationOperationType>) : MenuOpenEvent
