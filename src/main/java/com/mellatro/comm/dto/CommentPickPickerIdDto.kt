/*
 * Wraps a picker id in a single serializable Int value.
 */
package com.mellatro.comm.dto

import java.io.Serializable

data class CommentPickPickerIdDto(
        val value: Int
) : Serializable
