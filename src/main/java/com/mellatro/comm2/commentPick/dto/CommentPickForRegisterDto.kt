package com.mellatro.comm2.commentPick.dto

import java.io.Serializable

/**
 * Body of a comment pick: the key of the reason chosen.
 */
data class CommentPickForRegisterDto(
    val reason: String
) : Serializable
