/*
 * Full view of a comment pick: ids, reason, picker details, and the pick time as a nullable Date.
 */
package com.mellatro.comm.dto

import java.io.Serializable
import java.util.Date

data class CommentPickModelDto(
        val news: Int,
        val sourcePicker: Int,
        val picked: Date?,
        val reason: CommentPickReasonDto,
        val commentPicker: CommentPickerDto
) : Serializable
