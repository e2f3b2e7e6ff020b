/*
 * Three modes a server-bound event log can be sent in: one single, two chained.
 */
package com.mellatro.model.valueobject.log

/**
 * サーバーへ送信するイベントログタイプ
 */
enum class SendLogType {
    /**
     * 単体送信
     */
    VERTICAL_ONCE,

    /**
     * 縦連鎖
     */
    VERTICAL_CHAIN,

    /**
     * 横連鎖
     */
    HORIZONTAL_CHAIN
    ;
}
