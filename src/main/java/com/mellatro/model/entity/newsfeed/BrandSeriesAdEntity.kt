package com.mellatro.model.entity.newsfeed

import java.io.Serializable

/**
 * 連載ページ広告entity
 *
 * @param adId 広告ID
 */
data class BrandSeriesAdEntity(
        val adId: String,
        val adInfo: String
) : Serializable
