package com.mellatro.model

/** タブタイプ  */
enum class SearchResultTabType {
    /**
     * There is no NEWS or BOOK tab; MOVIE is the tab shown as Pick.
     */
    TOP, // TOP
    MOVIE, // Pick
    COMMENT, // ディスカッション
    USER // ユーザー
}
