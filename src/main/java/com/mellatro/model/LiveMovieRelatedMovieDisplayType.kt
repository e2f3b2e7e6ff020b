/*
 * Three related-movie display modes as plain constants with no attached values.
 */
package com.mellatro.model

// 関連動画表示設定
enum class LiveMovieRelatedMovieDisplayType {
    FULL,
    FIXED,
    NONE
}
