/*
 * Wraps a news id number together with an unassigned flag.
 */
package com.mellatro.model.valueobject.comment

import java.io.Serializable

data class CommentPickNewsId(
    val value: Int,
    val unassigned: Boolean
) : Serializable
