/*
 * Telop placement types with a case-insensitive lookup by name.
 */
package com.mellatro.firebase.dto

/**
 * Telopのステータスタイプ
 */
enum class LiveTelopType {
    FEED_TITLE, //フィード用
    ROOM_TOP, //ライブ視聴ページ/TOP
    ROOM_BOTTOM, //ライブ視聴ページ/BOTTOM
    MINI_FEED_TITLE, //フィードプレイヤー/TITLE
    MINI_FEED_SUB_TITLE; //フィードプレイヤー/SUB_TITLE

    companion object {
        /**
         * Takes a nullable argument because String.equals with ignoreCase returns false against
         * null, so a null value falls through every case and returns null.
         */
        fun of(value: String?): LiveTelopType? {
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
