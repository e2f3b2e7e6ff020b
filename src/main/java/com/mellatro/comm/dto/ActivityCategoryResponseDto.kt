/*
 * Points received per news category; every field has a default.
 */
package com.mellatro.comm.dto

data class ActivityCategoryResponseDto(
        val newsCategory: String = "",
        val receivedPointCount: Int = 0,
        val receivedPointRate: Double = 0.0)
