package com.mellatro.ui.community

/**
 * コンメン付きニュースの並び順
 */
enum class CommunityNewsSortType {
    /**
     * コメント時刻でソート
     */
    TIME,
    /**
     * スコアでソート
     */
    SCORE
}
