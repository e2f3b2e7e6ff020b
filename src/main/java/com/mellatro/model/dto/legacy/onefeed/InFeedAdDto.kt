/*
 * Ad record; every field defaults to empty, and only notationPosition may be null.
 */
package com.mellatro.model.dto.legacy.onefeed

import com.mellatro.model.ModelBase

data class InFeedAdDto(
        val adInfo: String = "",
        val adId: String = "",
        val notationPosition: String? = ""
) : ModelBase()
