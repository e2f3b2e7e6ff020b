package com.mellatro.comm2.featured.repository.dto

/**
 * 特集記事（ニュースルーム）.
 */
data class FeaturedNewsRoomDto(
    override val type: String = FeaturedType.NEWS_ROOM.name,
    override val title: String,
    override val englishTitle: String,
    override val next: Int,
    override val contents: List<FeaturedArticleDto>,

    // 説明文
    val description: String,

    // ボトムエリアラベル
    val footerLabel: String,

    // ボトムエリアリンク
    val footerLink: String
) : FeaturedBaseDto
