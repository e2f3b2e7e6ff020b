/*
 * Fixed set of five mute source values, with no text mapping of their own.
 */
package com.mellatro.util.message;

/**
 * 全員ミュートの集計に使用するmute場所
 * source属性で使用
 */
public  enum Mute {
    SETTING,
    SUMMARY_PAGE_COMMENT_LIST,
    REPORT,
    BOOK_COMMENT_LIST,
    LIVE_MOVIE
}
