package com.mellatro.model.dto.legacy.onefeed

import com.mellatro.model.ModelBase

/**
 * ユーザーのプロフィール情報
 *
 * @param displayName ユーザーの表示名
 * @param displayTitle ユーザーの表示タイトル
 * @param image ユーザの画像URL
 */
data class FeedUserDto(
    val userId: Int,
    var displayName: String = "",
    var displayTitle: String = "",
    var image: String = "",
    val badges: List<BadgeDto>
) : ModelBase()
