/*
 * Serializable record for one live-movie image URL; all three fields default to null.
 */
package com.mellatro.model.entity.video

import java.io.Serializable

data class LiveMovieRelatedImageUrlEntity(
    var liveMovieId: Int? = null,
    var sortOrder: Int? = null,
    var imageUrl: String? = null
) : Serializable
