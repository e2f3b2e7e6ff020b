/*
 * Wraps a news id value together with a flag marking it unassigned.
 */
package com.mellatro.comm.dto

import java.io.Serializable

data class CommentPickNewsIdDto(
        val value: Int,
        val unassigned: Boolean
) : Serializable
