package com.mellatro.comm2.featured.repository.dto

import com.mellatro.model.ModelBase

/**
 * プレミアムメディア.
 */
data class FeaturedMediaDto(
    // 番組ID
    val id: Int,

    // 番組名
    val displayName: String,

    // アイコン画像
    val icon: String,

    // 番組用カバー画像
    val cover: String
) : ModelBase(), FeaturedContents
