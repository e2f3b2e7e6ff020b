package com.mellatro.model.dto.comment

import java.io.Serializable

/**
 * Body of a comment pick: the key of the reason chosen.
 */
class CommentPickRequestDto(
    val reason: String
) : Serializable
