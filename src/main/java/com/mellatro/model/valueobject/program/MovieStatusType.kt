/*
 * Lists the states a video can be in; UNKNOWN marks unsupported values.
 */
package com.mellatro.model.valueobject.program

/**
 * 動画ステータス
 */
enum class MovieStatusType {
    OPEN,
    LIVE,
    /**
     * 生放送
     */
    ONAIR,
    CLOSE,
    /**
     * 準備未完了
     */
    NOT_READY,
    /**
     * オンデマンド配信
     */
    ON_DEMAND,
    /**
     * 非対応
     */
    UNKNOWN
}
