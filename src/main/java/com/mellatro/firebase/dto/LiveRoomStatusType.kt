/*
 * Room status values with a case-insensitive lookup by name.
 */
package com.mellatro.firebase.dto

/**
 * 番組のステータスタイプ
 */
enum class LiveRoomStatusType {
    NOT_READY, //不正
    OPEN, //開場
    ONAIR, //放送中
    CLOSE, //閉場
    ON_DEMAND; //アーカイブ

    companion object {
        /**
         * Matches the enum name only, so "onair" gives ONAIR while "on air" gives null.
         */
        fun of(value: String): LiveRoomStatusType? {
            val values = values()
            for (type in values) {
                if (type.name.equals(value, ignoreCase = true)) {
                    return type
                }
            }
            return null
        }
    }
}
