/*
 * Carries optional search filter values; each field is nullable and defaults to null.
 */
package com.mellatro.comm.dto

data class SearchedConditionDto(
        val sortType: String? = null,
        val picks: Int? = null,
        val likes: Int? = null,
        val originalOnly: Boolean? = null,
        val from: String? = null,
        val to: String? = null
)
