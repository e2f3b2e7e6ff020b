/*
 * A serializable book record with articles as Int values, counts, and an optional author and
 * update date. Every field has a default, so it can be built with no arguments.
 */
package com.mellatro.comm.dto

import com.mellatro.model.UserModel
import java.io.Serializable
import java.util.Date

data class BookedDto(
    val bookId: Int = 0,
    val title: String = "",
    val lead: String = "",
    val explanation: String = "",
    val articles: List<Int> = listOf(),
    val trailerNewsId: Int = 0,
    val author: UserModel? = null,
    val publisherName: String = "",
    val articleCount: Int = 0,
    val updatedAt: Date? = null,
) : Serializable
