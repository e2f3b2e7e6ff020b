package com.mellatro.model.valueobject.video

/**
 * ライブ動画の関連ムービーの表示タイプ
 */
enum class LiveMovieRelatedMovieDisplayType {
    /**
     * 全員に表示
     */
    FULL,

    /**
     * （iOSのみ）iPad／iPhoneX以外の端末にだけ固定で表示、Androidだと全員に表示
     */
    FIXED,

    /**
     * 全員に非表示
     */
    NONE
}
