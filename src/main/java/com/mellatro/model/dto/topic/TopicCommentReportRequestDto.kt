/*
 * Pairs a report reason string with an integer version, and neither may be null.
 */
package com.mellatro.model.dto.topic

data class TopicCommentReportRequestDto(val reason: String,
                                        val version: Int)
