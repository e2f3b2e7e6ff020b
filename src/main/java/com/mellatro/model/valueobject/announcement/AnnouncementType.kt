/*
 * Lists how an announcement is shown and decides which kinds open the announcement dialog.
 */
package com.mellatro.model.valueobject.announcement

/**
 * お知らせ表示種別
 */
enum class AnnouncementType {
    /**
     * お知らせなし
     */
    NONE,

    /**
     * アプリ内告知（お知らせダイアログ表示対象）
     */
    APPLICATION_WEB,

    /**
     * プッシュ
     */
    PUSH,

    /**
     * 組織紐付け
     */
    ORGANIZATION_WELCOME;

    /**
     * True for every entry except NONE, so a new entry stays excluded until it is added here.
     */
    fun isShowAnnounceDialogType(): Boolean {
        return (this == APPLICATION_WEB || this == PUSH || this == ORGANIZATION_WELCOME)
    }
}
