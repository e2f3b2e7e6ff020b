package com.mellatro.model.entity.common

import com.mellatro.model.valueobject.common.ContentType

import java.io.Serializable

/**
 * 各種コンテンツを識別するEntity
 */
data class ContentIdEntity(
    val type: ContentType,
    val id: Int
) : Serializable
