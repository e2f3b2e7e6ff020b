/*
 * Realm record of a liked live comment, by movie id and key, with no primary key.
 */
package com.mellatro.realm.model

import io.realm.RealmObject

open class LiveCommentLikeModel constructor(
    var liveMovieId: Int = 0,
    var commentKey: String = ""
) : RealmObject()
