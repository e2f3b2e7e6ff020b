/*
 * Lists the two community feed kinds; of maps a name to its constant, falling back to MEDIA.
 */
package com.mellatro.model

enum class CommunityFeedType {
    MEDIA,// 記事フィード
    BOARD,// 掲示板フィード
    ;

    companion object {
        fun of(name: String?): CommunityFeedType {
            return values().find { it.name == name } ?: MEDIA
        }
    }
}
