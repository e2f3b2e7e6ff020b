/*
 * Holds the values for a movie pick dialog as one Serializable object.
 */
package com.mellatro.model.dto.news

import com.mellatro.model.valueobject.comment.CommentPermissionType

import java.io.Serializable

/**
 * Not a data class, so instances compare by reference.
 */
class MoviePickDialogDto(
    val liveMovieId: Int,
    val comment: String,
    val commentPermission: CommentPermissionType,

    val from: String,
    val place: String
) : Serializable
