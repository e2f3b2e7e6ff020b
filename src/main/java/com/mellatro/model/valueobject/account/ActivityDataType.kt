package com.mellatro.model.valueobject.account

/**
 * アクティビティデータ種別
 */
enum class ActivityDataType {
    VIEW_NEWS, // 記事閲覧数
    COMMENT, // 投稿コメント
    RECEIVED_LIKE, // 「すき」された数
}
