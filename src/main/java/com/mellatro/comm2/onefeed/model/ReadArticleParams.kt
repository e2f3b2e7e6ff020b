/*
 * Groups four nullable values; Serializable, so instances can be Java-serialized.
 */
package com.mellatro.comm2.onefeed.model

import java.io.Serializable

data class ReadArticleParams(
    val newsId: Int?,
    val adId: String?,
    val from: String?,
    val sponsored: Boolean?
) : Serializable
