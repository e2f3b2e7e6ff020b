/*
 * Realm record of milliseconds of a live movie watched free, one row per movie id.
 */
package com.mellatro.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FreeViewedLiveMovieModel constructor(
    @PrimaryKey
    var liveMovieId: Int = 0,
    var viewedMilliSeconds: Long = 0
) : RealmObject()
