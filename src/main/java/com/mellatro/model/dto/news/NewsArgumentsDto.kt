/*
 * Carries the source and display options for a news screen.
 */
package com.mellatro.model.dto.news

import java.io.Serializable

/**
 * Only showUser is a var.
 */
data class NewsArgumentsDto(
    val from: String?,
    val isShowPopular: Boolean? = false,
    var showUser: Int? = null
) : Serializable
