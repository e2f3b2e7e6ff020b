package com.mellatro.constants;

/**
 * キーワード画面がきた元を表す
 */
public enum KeywordFrom {
    /**
     * Declaration order fixes ordinal(); add new sources at the end.
     */
    INFO,               // インフォメーションタブ
    CREATION,           // 投稿画面
    MY_LIST,            // マイリスト
    FEED,               // 新着タブ
    NOTIFICATION_VIEW,  // 通知
    QUERIES,            // クエリコメント欄
    RECOMMENDATION      // 新着タブのおすすめ記事
}
