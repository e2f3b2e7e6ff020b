/*
 * Serializable download request holding a network setting, an optional title, a media URI and a
 * movie id; an id of INVALID_ID marks the empty placeholder.
 */
package com.mellatro.live

import java.io.Serializable

data class DownloadVideoParam (
    val settingType: Int = NetworkSettingType.DEFAULT.ordinal,
    val title: String?,
    val uri: String,
    val liveMovieId: Int,
) : Serializable {
    companion object {
        const val INVALID_ID = -1

        /**
         * isEmpty reads only the id, so this placeholder is empty whatever its other fields hold.
         */
        fun empty() = DownloadVideoParam(0, "", "", INVALID_ID)
    }

    val isEmpty: Boolean by lazy { liveMovieId == INVALID_ID }
}
