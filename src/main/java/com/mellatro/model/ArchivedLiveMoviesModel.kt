/*
 * Serializable list of archived live movies with a hasNext flag.
 */
package com.mellatro.model

import java.io.Serializable
import java.util.ArrayList

class ArchivedLiveMoviesModel : Serializable {

    var hasNext = false

    var movies: List<ArchivedLiveMovieModel> = ArrayList()
}
