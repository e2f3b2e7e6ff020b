/*
 * Holds one feed audio item as a ModelBase data class; only id lacks a default value.
 */
package com.mellatro.model.dto.legacy.onefeed

import com.mellatro.model.ModelBase

data class FeedAudioDto(
        val id: Int,
        var title: String = "",
        var summary: String = "",
        var imageUrl: String? = "",
        var soundUrl: String? = "",
        val premium: Boolean = false
) : ModelBase()
