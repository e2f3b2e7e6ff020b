package com.mellatro.comm2.featured.repository.dto

import com.mellatro.comm.dto.LibraryMovieDto

/**
 * 特集動画.
 */
data class FeaturedVideoDto(
    override val type: String = FeaturedType.VIDEOS.name,
    override val title: String,
    override val englishTitle: String,
    override val next: Int,
    override val contents: List<LibraryMovieDto>,

    // 説明文
    val description: String,

    // ボトムエリアラベル
    val footerLabel: String,

    // ボトムエリアリンク
    val footerLink: String
) : FeaturedBaseDto
