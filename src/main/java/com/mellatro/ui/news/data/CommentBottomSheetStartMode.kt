package com.mellatro.ui.news.data

/**
 * 記事詳細画面のコメントボトムシートの表示モード
 */
enum class CommentBottomSheetStartMode {
    // 通常のコメントボトムシートのモード
    DEFAULT,
    // コメントを選択し、コメントボトムシートを表示するモード
    SELECT_COMMENT
}
