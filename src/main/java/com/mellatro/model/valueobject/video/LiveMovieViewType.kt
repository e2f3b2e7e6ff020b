/*
 * Chooses between landscape full-screen playback and the small picture-in-picture view.
 */
package com.mellatro.model.valueobject.video

enum class LiveMovieViewType {
    NORMAL, // 横向き全画面
    SMALL    // 小画面（ピクチャーインピクチャー）
}
