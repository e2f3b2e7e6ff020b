package com.mellatro.ui.log.data

/**
 * Each constant names one feed or article interaction being logged.
 */
enum class AlgorithmLogType {
    // ホーム画面を開いた
    HOME_VIEW_SHOW_FEED_VIEW,
    // フィードを開いた
    FEED_VIEW_OPEN,
    // ホーム画面 or フィードにモジュールを表示した
    FEED_VIEW_SHOW_MODULE,
    // ホーム画面 or フィードのモジュールをタップした
    FEED_VIEW_TAP_MODULE,
    // 記事を表示した
    SHOW_ARTICLE,
    // 記事をタップした
    TAP_ARTICLE
}
