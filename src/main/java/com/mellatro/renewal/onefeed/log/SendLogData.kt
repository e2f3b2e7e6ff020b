/*
 * Serializable record of one module's log fields. Most fields default to empty strings so callers
 * set only what applies. index, place and themeId have no defaults and must always be given.
 */
package com.mellatro.renewal.onefeed.log

import java.io.Serializable

data class SendLogData(
    val moduleId: String = "",
    val moduleType: String = "",
    var newsIds: String? = "",
    val videoId: String? = "",
    val audioId: String? = "",
    val sponsored: Boolean = false,
    val sendType: TYPE = TYPE.VERTICAL_ONCE,
    val pickerId: String? = "",
    var userId: String? = "",
    var queryId: String? = "",
    val adInfo: String? = "",
    val adId: String? = "",
    val index: Int?,
    val place: String?,
    val themeId: String?,
) : Serializable {
    enum class TYPE {
        VERTICAL_ONCE,
        VERTICAL_CHAIN,
        HORIZONTAL_CHAIN
    }
}
