package com.mellatro.comm.dto

import com.mellatro.R

/**
 * キーワード通知の通知区分
 */
enum class SubscriptionType(val stringResId: Int) {
    // 全て通知
    ALL(R.string.keyword_notice_footer_menu_all),

    // コメントのみ
    COMMENT(R.string.keyword_notice_footer_menu_comment_only),

    // 記事のみ
    NEWS(R.string.keyword_notice_footer_menu_article_only),

    // 何も通知しない
    NONE(R.string.keyword_notice_footer_menu_nothing)
}
