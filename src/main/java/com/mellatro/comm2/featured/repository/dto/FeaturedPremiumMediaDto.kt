package com.mellatro.comm2.featured.repository.dto

/**
 * 特集記事（プレミアムメディア）.
 */
data class FeaturedPremiumMediaDto(
    override val type: String = FeaturedType.PREMIUM_MEDIA.name,
    override val title: String,
    override val englishTitle: String,
    override val next: Int,
    override val contents: List<FeaturedMediaDto>,

    // 説明文
    var description: String? = "",

    // ボトムエリアラベル
    var footerLabel: String? = "",

    // ボトムエリアリンク
    var footerLink: String? = ""
) : FeaturedBaseDto
