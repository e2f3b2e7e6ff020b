package com.mellatro.model

/**
 * By default the icon is original size, rounded, without a border, and originalUrl is empty.
 */
interface UserIcon {
    /**
     * ユーザIDやアイコンURLからUrlを変換する
     *
     * @param fromCommunityTab コミュニティタブから表示しているかどうか
     * @param userId           ユーザID
     * @param isOriginalSize   元のサイズかどうか
     * @param originalUrl      変更前アイコンURL
     * @param border           枠をつけるかどうか
     * @param rounded          丸枠にするかどうか
     */
    fun convertUserIconUrl(
        fromCommunityTab: Boolean,
        userId: Int,
        isOriginalSize: Boolean = true,
        originalUrl: String = "",
        border: Boolean = false,
        rounded: Boolean = true
    ): String
}
