/*
 * Holds a mutable width and height pair for a feed video.
 */
package com.mellatro.comm2.onefeed.repository.dto

import com.mellatro.model.ModelBase

data class FeedVideoRatioDto(
    var width: Int,
    var height: Int
) : ModelBase()
