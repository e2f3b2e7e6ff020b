/*
 * Requests one live movie by its ID through the inherited APIBase get, returning it as a
 * PickedModel.
 */
package com.mellatro.comm2

import com.mellatro.comm2.base.APIBase
import com.mellatro.model.PickedModel

/**
 * 番組の取得 comm2版
 */
class LiveMovieComm2(private val liveMovieId: Int) : APIBase() {

    override val path: String
        get() = "/live-movies/$liveMovieId"

    suspend fun get(): PickedModel {

        // Empty map: no extra parameters are passed.
        val params = mapOf<String, String>(

        )
        return get(params)
    }
}
