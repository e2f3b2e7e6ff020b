package com.mellatro.firebase.dto

/**
 * ライブ配信のメンバーステータスタイプ
 */
enum class LiveMemberStatusType {
    /**
     * Only two states: entered or left.
     */
    ENTRY, //入室
    LEAVE //退室
}
