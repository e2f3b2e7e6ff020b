package com.mellatro.constants;

/**
 * ユーザーをクリックしたCallerを表す
 */
public enum UserFrom {
    /**
     * Declaration order fixes ordinal() and values(); append new callers at the end so existing
     * ordinals keep their numbers.
     */
    RECOMMENDED_PICKER, // おすすめのピッカー
    INFEED_BOOK, // Pickerの新着記事
    WEEKLY_RANKING, // 週間ランキング
    SUMMARY_MEDIA,  // メディア紹介画面
    SUMMARY,        // 記事詳細画面
    TIMELINE,       // タイムライン（旧米コレ）
    TIMELINE_RECOMMEND,   // タイムライン（旧ピッカー候補）
    TIMELINE_CREATE,      // タイムライン（ユーザー作成後）
    SEARCH,         // 検索画面
    NOTIFICATION_VIEW,  // 通知一覧
    LIBRARY,            // 旧マイライブラリのフォロワー・フォロー
    FOLLOWINGS,   // フォローリスト
    FOLLOWERS,    // フォロワーリスト
    FOOTER,           // 記事詳細のコメント欄フッター
    NO_COMMENT_PICKER_LIST,   // 記事詳細のコメント欄のNoCommentView
    MUTE,                   // ミュート画面
    QUERY_COMMENTS,  // クエリコメント画面
    OTHERS,         // その他からきているもの (UserTo..のみメソッド解析できない場合)
    PREMIUM,     //プレミアム会員登録タブ
    BOOK,         //自分の記事
    MY_LIST,        // マイリスト
    RECOMMENDATION, // 記事詳細のレコメンドコメント
    CREATE_MY_LIST, // マイリスト新規作成画面
    LIVE, // ライブフォロワー
    COMMENT_PICK_LIST, //コメントピックリスト
    FEATURED_ARTICLES, // 注目記事
    FEATURED_NEWS_ROOM, // NEWS ROOM
    FEATURED_SERIAL_STORIES, // 連載企画
    FEATURED_ARCHIVES, // アーカイブ
    FEATURED_VIDEO, // NEWSPICKS動画
    FEATURED_PREMIUM_MEDIA, // プレミアム限定メディア
    EPISODE_PROGRAM, // スペシャルウィーク企画ページ
    MY_NEWS, // マイニュースタブ
    FEED, // マイニュースの推薦トピックページ
    TREND, // マイトレンドタブ
    MENU, // マイメニュータブ
    /**
     * The lone semicolon ends the constant list, so each new constant needs only a trailing comma.
     */
    ;
}
