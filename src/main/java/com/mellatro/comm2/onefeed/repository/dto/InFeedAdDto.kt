/*
 * Carries ad info and id strings; notationPosition is nullable but defaults to an empty string.
 */
package com.mellatro.comm2.onefeed.repository.dto

import com.mellatro.model.ModelBase

data class InFeedAdDto(
    val adInfo: String = "",
    val adId: String = "",
    val notationPosition: String? = ""
) : ModelBase()
