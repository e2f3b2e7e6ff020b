package com.mellatro.util.message;

/**
 * message に組み込む文字列を定義するクラス
 */
public enum Locations {

    /**
     * Values are logged through name(), so renaming a constant changes what is logged. LogEditor
     * uses OTHER as its fallback.
     */
    FEED_VIEW,
    TREND,
    TIMELINE, // Feed内の"タイムライン"タブ。
    TOP20,
    BROWSING_HISTORY_VIEW, // 履歴一覧
    USER_PAGE, // 画面遷移先ユーザページ
    SUMMARY_PAGE, // 要約ページ
    SUMMARY_PAGE_HEADER, // 要約ページ ヘッダ
    WEB_PAGE, // WEBページ(GA用)
    WEB_PAGE_HEADER, // WEBページ ヘッダ(GA用)
    URLPICK, //本文下部のURLPickなど
    SERIES,
    RANKING, // 要約ページのランキングタブ
    NOTIFICATION_VIEW, // サイドバーの上部通知枠
    SEARCH, // 検索画面
    PICKER, // 要約ページのピッカータブ
    INFEED_BOOK, // Feed内で表示される書籍
    INFEED_BOOK_SECTION, // FeedのUnReadで囲む書籍セクション
    NEWS_SUMMARY, // 要約タブ
    NEWS_BODY, // 原文（本文）タブ
    ONBOARD, // きになる機能のオンボード画面
    QUERY_NEWS, // 要約ページの発端ユーザが設定した最初のクエリ
    QUERY_COMMENTS, // 要約ページのクエリによって、追加されたクエリ
    PREMIUM, //プレミアム記事の要約ページから
    OTHER,
    RECOMMENDATION, // おすすめ 画面
    QUERIES, //トップメニューの新着クエリ画面
    MY_LIST, //フォローしているユーザーの画面
    FEED, //FeedActivity自体への要素(Search広告)向け
    SETTING, //設定画面
    NAVIGATION, //Activityレベルの遷移全般向け
    /**
     * The only lower-case constant. It is logged exactly as written.
     */
    book_comment_page, //書籍コメントページ
    COMBO_VIEW, //電子書籍内のコンボ表示
    PICK_BANNER, //Feed内のプロモーションバナー
    MY_NEWS, //Feed内の新着ニュース
    EDITORS_TAB, //マイニュースにある編集部タブ
    FEATURED, // プロモーションバナーから飛んできた特集ページ
    CMP_FORM;

}
