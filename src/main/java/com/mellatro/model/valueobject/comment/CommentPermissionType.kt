package com.mellatro.model.valueobject.comment

/**
 * コメント投稿権限種別
 */
enum class CommentPermissionType {
    ALLOW, //許可
    DENY, //拒否
    WARN //警告
}
