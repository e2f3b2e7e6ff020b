/*
 * Serializable single-field wrapper around a picker's integer id.
 */
package com.mellatro.model.valueobject.comment

import java.io.Serializable

data class CommentPickPickerId(
    val value: Int
) : Serializable
