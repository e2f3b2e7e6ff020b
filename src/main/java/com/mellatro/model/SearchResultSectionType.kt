package com.mellatro.model

/** セクションタイプ  */
enum class SearchResultSectionType {
    /**
     * TOP_NEWS and NEWS are separate sections, although both hold news.
     */
    TOP_NEWS, // TOPのニュースセクション
    NEWS, // ニュースセクション
    MOVIE, // 動画(Pick)セクション
    BOOK, // 書籍セクション
    COMMENT, // コメント(ディスカッション)セクション
    USER, // ユーザーセクション
}
