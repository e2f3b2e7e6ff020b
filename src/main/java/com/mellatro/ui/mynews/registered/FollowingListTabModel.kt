/*
 * Defines the following-list tabs, whose ordinals double as pager positions, each with a Japanese
 * label.
 */
package com.mellatro.ui.mynews.registered

enum class FollowingListTabModel {

    USER {
        override var displayName = "ユーザー"
    },
    KEYWORD {
        override var displayName = "キーワード"
    },
    ;

    abstract var displayName: String

    companion object {
        @JvmStatic
        fun of(ordinal: Int): FollowingListTabModel {
            // Any ordinal outside 0..1 throws, so of(2) fails.
            return values().firstOrNull { it.ordinal == ordinal }
                ?: throw Exception("unknown type")
        }
    }
}
