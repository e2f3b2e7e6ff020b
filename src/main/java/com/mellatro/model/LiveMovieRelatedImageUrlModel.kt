/*
 * Serializable holder of an image URL, live movie id and sort order, all initially null.
 */
package com.mellatro.model

import java.io.Serializable

class LiveMovieRelatedImageUrlModel : Serializable {

    var imageUrl: String? = null
    var liveMovieId: Int? = null
    var sortOrder: Int? = null
}
