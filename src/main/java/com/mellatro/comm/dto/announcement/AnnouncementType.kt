/*
 * Lists the announcement kinds and tells which show a dialog; only NONE does not.
 */
package com.mellatro.comm.dto.announcement

/**
 * 共通お知らせ発動タイプ
 *
 */
enum class AnnouncementType {
    NONE/** 無効状態 */,
    APPLICATION_WEB/** ブラウザ表示 */,
    PUSH/** プッシュ表示 */,
    ORGANIZATION_WELCOME/** 企業UGCユーザ登録完了画面 */;

    /**
     * UX/ダイアログを表示するタイプかどうか
     */
    fun isShowAnnounceDialogType(): Boolean {
        // The when covers every constant with no else, so a new constant must be classified here
        // before it compiles.
        return when (this) {
            APPLICATION_WEB -> true
            PUSH -> true
            ORGANIZATION_WELCOME -> true
            NONE -> false
        }
    }
}
