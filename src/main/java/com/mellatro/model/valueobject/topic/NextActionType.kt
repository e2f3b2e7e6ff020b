/*
 * Names the next UI step to take; each constant's trailing comment says what it shows.
 */
package com.mellatro.model.valueobject.topic

enum class NextActionType {
    SHOW_PROFILE_PAGE,          // プロフィールページ表示
    SHOW_SIMPLE_DIALOG,         // ダイアログ表示のみ
    SHOW_TOAST_MESSAGE,         // トースト表示
    SHOW_FREE_DIALOG,           // 無料会員誘導ダイアログ表示
    SHOW_PROMOTE_REGISTER_DIALOG, // 登録誘導表示
}
