package com.mellatro.model.valueobject.video

/**
 * ライブムービーの種類
 */
enum class LiveMovieType {
    /**
     * Ordering among these constants is not relied on here.
     */
    NEWS, // ニュース解説
    ACADEMIA,   //アカデミア(海外企業プランド）
    SPONSORED,  // スポンサード
    ENTERPRISE  //エンタープライズ（日本企業ブランド）
}
