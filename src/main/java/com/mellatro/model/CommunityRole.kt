/*
 * Enumerates four community member roles, each documented in Japanese on its constant.
 */
package com.mellatro.model

enum class CommunityRole {
    /**
     * システムの管理者
     */
    SYSTEM_ADMIN,
    /**
     * モデレータ
     */
    MODERATOR,
    /**
     * ゲスト
     */
    GUEST,
    /**
     * オーガナイザー
     */
    ADMIN,
    ;
}
