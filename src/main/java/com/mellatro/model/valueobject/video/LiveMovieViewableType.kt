package com.mellatro.model.valueobject.video

/**
 * 自分が視聴できるムービータイプ
 */
enum class LiveMovieViewableType {
    /**
     * プレミアムユーザーのみ視聴可
     */
    PREMIUM_USER,

    /**
     * 警告付きで視聴可（シェアしない場合完全にロック）
     */
    SHARE,

    /**
     * 視聴可能
     */
    NONE,

    /**
     * 未判定
     */
    UNKNOWN
}
