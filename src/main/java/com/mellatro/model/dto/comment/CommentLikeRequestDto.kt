/*
 * Serializable request carrying one mutable boolean status flag.
 */
package com.mellatro.model.dto.comment

import java.io.Serializable

class CommentLikeRequestDto(
    var status: Boolean
) : Serializable
