/*
 * Bundles the comment pick statistics with the pick data used for registration.
 */
package com.mellatro.comm.dto

import java.io.Serializable

data class CommentPickRegistorDto(
        val commentPickStats: CommentPickStatsDto,
        val commentPick: CommentPickForRegistrationDto
) : Serializable
