package com.mellatro.model.valueobject.account

/**
 * ユーザランクステータス値種別
 *
 * UP      : ランクが上がった
 * DOWN    : ランクが下がった
 * STAY    : ランクが変わらない
 * INITIAL : 初期値
 */
@Suppress("EnumEntryName")
enum class UserRankUpdateStatusType {
    UP,
    DOWN,
    STAY,
    INITIAL
}
