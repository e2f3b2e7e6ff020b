/*
 * Holds a reason; count and pickers can be changed in place.
 */
package com.mellatro.comm.dto

import java.io.Serializable

data class CommentPickDetailDto(val reason: CommentPickReasonDto, var count: Int, var pickers: MutableList<Int>): Serializable
