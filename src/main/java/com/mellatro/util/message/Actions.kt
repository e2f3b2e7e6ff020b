/*
 * Declares a flat list of named actions with no constructor arguments, bodies or other members,
 * grouped only by section comments, and ViewableMessage passes one of them, SHOW_ARTICLE, to the
 * ActionMessage constructor. The constants hold no data themselves; any payload travels in the
 * message that wraps them, while the enum only supplies a fixed identity through name and ordinal.
 * Because ordinal follows declaration order, inserting or moving a constant shifts the ordinal of
 * every constant after it, whereas name stays the same unless that constant is renamed.
 */
package com.mellatro.util.message

/**
 * Kotlin gives each constant a name equal to its identifier and a zero-based ordinal from its
 * position, so OPEN_TIMELINE has ordinal 0 and OPEN_TOP20 has ordinal 1;
 * Actions.valueOf("OPEN_TIMELINE") returns the constant, while a string that matches no
 * identifier, including a different letter case such as "open_timeline", throws
 * IllegalArgumentException rather than returning null.
 */
enum class Actions {
    OPEN_TIMELINE, // TimelineViewControllerの表示
    OPEN_TOP20, // RankingViewControllerの表示
    OPEN_THEME,
    OPEN_SERIES,
    OPEN_EDITOR,
    OPEN_EDITORS_TAB,
    OPEN_RECOMMENDS,
    OPEN_SPONSORED,
    OPEN_RANKING,
    OPEN_ROBOTS,
    OPEN_FOLLOWINGS,
    OPEN_FOLLOWERS,

    /**
     * LEAVE_SUMMARY_PAGE is paired by name with OPEN_SUMMARY_PAGE, while OPEN_WEB_PAGE and
     * OPEN_WEB_PAGE_BY_CTA are separate constants, so the two ways of opening a web page compare
     * as unequal values.
     */
    OPEN_SUMMARY_PAGE,
    LEAVE_SUMMARY_PAGE,
    OPEN_WEB_PAGE,
    OPEN_WEB_PAGE_BY_CTA,
    OPEN_URLPICK,
    OPEN_PREMIUM_MODAL, // プレミアムプランの案内モーダルを開く
    CLOSE_PREMIUM_MODAL, // プレミアムプランの案内モーダルを閉じる
    OPEN_USER_TIMELINE, // ユーザーのタイムラインの表示
    OPEN_USER_TAB, // ユーザーのタイムラインや応援ユーザーリストの表示
    OPEN_NOTIFICATION, // Notificationの表示
    /**
     * PICK and LIKE, and TAP_TW through TAP_MAIL after them, carry no screen prefix; they differ
     * from later entries such as TAP_FEED_PICKBUTTON or TAP_SHARE_BUTTON only by identifier, and
     * Kotlin rejects a duplicate constant name at compile time, so a new entry must use a name not
     * already present.
     */
    PICK,
    LIKE,
    TAP_TW,
    TAP_FB,
    TAP_LINKED_IN,
    TAP_MAIL,
    /**
     * The LOGIN_ and REGISTER_ constants name one route each by suffix, with REGISTER_ANONYMOUS
     * and a bare REGISTER beside them; the TAP_LOGIN_ and TAP_REGISTER_ constants further down are
     * distinct values, so an exhaustive when over Actions has to list both sets separately.
     */
    LOGIN_TW,
    LOGIN_FB,
    LOGIN_LN,
    LOGIN_GOOGLE,
    LOGIN_MAIL,
    REGISTER_TW,
    REGISTER_FB,
    REGISTER_LN,
    REGISTER_MAIL,
    REGISTER_GOOGLE,
    REGISTER_ANONYMOUS,
    REGISTER,
    TAP_TO_USE,
    OPEN_PROFILE,
    SET_PROFILE,
    SELECT_CATEGORY,
    TAP_NOTIFICATION,
    TAP_UPDATE_MESSAGE,

    /**
     * PLAY_MOVIE, TAP_MOVIE, COMPLETE_MOVIE and MOVIE_PROGRESS are independent values; the later
     * PROGRESS_MOVIE and the live and sponsored movie constants are not related to them by the
     * enum, so each needs its own branch in an exhaustive when.
     */
    PLAY_MOVIE,
    TAP_MOVIE,
    COMPLETE_MOVIE,
    MOVIE_PROGRESS,
    TAP_MOVIE_LINK,

    OPEN_APP_LINK,
    OPEN_RECOMMENDED_PICKER, // 「おすすめのユーザー」のプロフィール画面表示
    FOLLOW, // 「おすすめのユーザー」のフォロー
    UNFOLLOW, // 「おすすめのユーザー」のフォロー解除
    FOLLOW_ALL, // 「おすすめのユーザー」の一括フォロー
    CHANGE_COMMENT_MODE, // コメントの表示モードを変更
    TAP_RECOMMEND_USER_INFEED, // おすすめのユーザー枠をタップ
    TAP_SUBSCRIBE, // 購読ボタンタップ
    TAP_REGISTERED, // 購読済みユーザーのプロフィール画面表示
    SUBSCRIBE, // チャンネルを購読
    TAP_ARTICLE, // Natureのバナー
    TAP_FOOTER_PICKBUTTON, // 通常のPICKボタン
    TAP_HEADER_PICKBUTTON, // ヘッダーのPICKボタン
    TAP_RANKING_BANNER, // ランキング関連のバナー
    SHOW_RANKING_TAB_USER, // ランキングのユーザータブ表示
    SHOW_RANKING_TAB_COMMENT, // ランキングのユーザーコメントタブ表示

    TAP_BANNER, // InFeed上のバナー // シンプルシリーズ

    MUTE, // ミュート追加
    UNMUTE, // ミュート解除

    READ_ARTICLE, // 記事リード報告
    TAP_INFEED_RECRUITING, // Infeed 上の下書き記事タップ

    OPEN_CREATING_TIMELINE_POPUP, // 「タイムラインを作成する」吹き出し表示
    SHOW_CREATE_TIMELINE, // タイムライン作成画面表示
    CANCEL_CREATING_TIMELINE, // タイムライン作成キャンセル
    PROGRESS_CREATING_TIMELINE, // タイムライン作成途中画面に進む

    FOLLOW_FB_USERS, // タイムライン作成に成功したRecommendScreen上の「Facebookで繋がるユーザーをフォロー」のボタン押下

    OPEN_REGISTER, // 会員登録ページを開く
    /**
     * The SKT18_ constants mostly come as an action and a matching cancel, such as SKT18_SURVEY
     * with SKT18_CANCEL_SURVEY, so a step and its cancellation are told apart by value rather than
     * by extra data.
     */
    SKT18_GUIDE, // あえて動画を見る？ボタン押下
    SKT18_CANCEL_GUIDE, // おまけ詳細ガイド画面キャンセル
    SKT18_DENY_CAMPAIGN, // 応募しないボタン押下
    SKT18_REGISTER, // キャンペーンに応募するボタン押下
    SKT18_CANCEL_REGISTER, // 会員登録キャンセル
    SKT18_STUDENT_INFO, // 学校登録ボタン押下
    SKT18_CANCEL_STUDENT_INFO, // 学校情報登録キャンセル
    SKT18_SURVEY, // アンケート回答
    SKT18_CANCEL_SURVEY, // アンケートキャンセル
    ERROR_DEVICETOKEN_REGISTER, // デバイストークン登録のエラー
    DEFERRED_DEEP_LINK, // launcrでDeferred Deeplink しているイベントをトラックするための関数

    // MARK: - 新歓
    VERIFY_OPEN_DIALOG, // 学校情報登録ダイアログ表示
    VERIFY_CANCEL_DIALOG, // 学校情報登録ダイアログキャンセル
    VERIFY_OPEN_REGISTER, // 会員登録撚話題表示
    VERIFY_CANCEL_REGISTER, // 会員登録ダイアログキャンセル
    VERIFY_REGISTER, // 学校情報登録ダイアログから会員登録
    VERIFY_EDIT, // 学校情報編集
    VERIFY_RELEASE, // 学校情報編集解除

    // MARK: - News
    FOOTER_SELECT_TAB, // フッタータブ選択

    // MARK: - 設定階層
    OPEN_EDIT_ACCOUNT, // アカウント画面表示
    EDIT_ACCOUNT_LOGOUT, // アカウントの解除
    OPEN_EDIT_PROFILE, // プロフィール画面表示
    OPEN_EDIT_MAIL, // メール編集画面表示
    OPEN_EDIT_PASSWORD, // パスワード編集画面表示
    EDIT_PASSWORD, // パスワードの編集
    OPEN_SNS_CONNECT, // SNS登録
    OPEN_EDIT_TAB, // アプリのタブ編集
    OPEN_EDIT_NOTIFICATION, // アプリの通知設定編集
    OPEN_MUTE_USER, // ミュートユーザーリスト
    OPEN_HELP_CENTER, // ヘルプセンター表示
    OPEN_OTHER_SETTING, // その他設定
    OPEN_PREMIUM_SETTING, // プレミアム/クレジット
    OPEN_WITHDRAWAL, // アカウント削除
    WITHDRAWAL_ACTION, // ユーザーのアカウントを完全に削除するリクエストを飛ばす
    WITHDRAWAL_CANCEL, // 削除をキャンセル
    WITHDRAWAL_CONFIRM, // 確認モーダルで削除実行

    // MARK: - FollowEditBar
    OPEN_MYPICKS_POPUP,    // 1度目にFollowEditBarを開いた時のモーダル表示
    CANCEL_MYPICKS_POPUP,  // Popupをキャンセルし、Followingページに遷移
    CONFIRM_MYPICKS,       // MyPicksの説明を表示→閉じる→編集モードで開き直す
    OPEN_MYPICKS_DESCRIPTION, // FollowingViewControllerの「Myピックスについて」のテキストタップ．MyPicksの説明をFollowingPageで表示する

    // MARK: - Register or Login
    OPEN_REGISTER_DIALOG,
    TAP_REGISTER_GOOGLE,
    TAP_REGISTER_FB,
    TAP_REGISTER_TW,
    TAP_REGISTER_LN,
    TAP_REGISTER_MAIL,
    CANCEL_REGISTER_DIALOG,
    OPEN_LOGIN_DIALOG,
    TAP_LOGIN_GOOGLE,
    TAP_LOGIN_FB,
    TAP_LOGIN_TW,
    TAP_LOGIN_LN,
    TAP_LOGIN_MAIL,
    TAP_BIZD,
    CANCEL_LOGIN_DIALOG,

    SEARCH,
    OPEN_SEARCH_RESULT,
    SELECT_SEARCH_RESULT,

    // MARK: - FeedType = MyPicks
    MYPICKS_SEARCH, // 「MyPicks」タブ内の検索画面(potion)を開く

    // MARK: - Global Search
    OPEN_GLOBAL_SEARCH_HISTORY, // 検索実行処理

    // MARK: - Series
    SHOW_SERIES,

    /**
     * OPEN_PREMIUM_DIALOG is a different value from OPEN_PREMIUM_MODAL, CLOSE_PREMIUM_MODAL and
     * OPEN_PREMIUM_SETTING declared above, so a check for one of them does not match the others.
     */
    OPEN_PREMIUM_DIALOG,

    SHOW_INFEED_BOOK,
    OPEN_INFEED_BOOK_TRAILER,
    OPEN_INFEED_BOOK_ARTICLE,
    OPEN_INFEED_BOOK_ACCOUNT,

    //  このニュースをみたアカウント
    OPEN_OTHER_PICKERS,
    // 他の人のコメントを見る
    SHOW_OTHER_COMMENTS,

    // MARK: - Report
    OPEN_REPORT,
    CANCEL_REPORT,
    SEND_REPORT,
    COMPLETE_REPORT,

    // 共有
    TAP_SHARE_BUTTON,
    TAP_COPY_URL,
    TAP_OPEN_BROWSER,
    TAP_SHARE_VIA,

    // Tutorial

    SHOW_ONBOARD_TUTORIAL,
    CANCEL_ONBOARD_TUTORIAL,
    COMPLETE_ONBOARD_TUTORIAL,

    SHOW_DEEPLINK_CONFIRM_DIALOG,
    COMPLETE_DEEPLINK_CONFIRM_DIALOG,

    SHOW_FEED_TUTORIAL,
    COMPLETE_FEED_TUTORIAL,

    SHOW_GOTO_SUMMARY_TUTORIAL,
    COMPLETE_GOTO_SUMMARY_TUTORIAL,
    COMPLETE_SUMMARY_TUTORIAL,

    /**
     * LAUNCH is separate from LAUNCH_INFO, NEW_INSTALL and UPGRADE_INSTALL declared later; valueOf
     * matches whole identifiers only, so "LAUNCH" never resolves to LAUNCH_INFO.
     */
    LAUNCH,

    OPEN_RECRUITING_LIST,
    OPEN_RECRUITING_DETAIL,

    /**
     * SHOW_COMMENTS, SHOW_OTHER_COMMENTS and SHOW_QUERY_COMMENTS share a prefix but nothing in the
     * enum groups them, so any grouping by prefix has to be written where the values are compared.
     */
    SHOW_COMMENTS, // モーダルでコメントAPIを読み込む
    CANCEL_REGISTER,
    TAP_FEED_PICKBUTTON,
    TAP_URL_PICKBUTTON,

    TAP_ADD_QUERY, // クエリ追加ボタンをタップ
    ADD_QUERY,    // クエリを登録
    SHOW_QUERY_NEWS, // クエリタブ「News」
    SHOW_QUERY_COMMENTS, // クエリタブ「Opinions」
    DELETE_QUERY, // クエリリスト画面でクエリを削除
    SORT_QUERY, // クエリリスト画面でクエリの順序を入れ替え
    TAP_QUERY_NOTIFICATION, // ヘッダー通知ボタンをタップ
    OPEN_USER_NOTIFICATION, // ユーザー通知リスト画面の表示

    // MARK: - Library Welcome Message
    OPEN_LIBRARY_WELCOME_MESSAGE_DIALOG, // モーダル表示
    CHECK_LIBRARY_WELCOME_MESSAGE_DIALOG, // 「今後表示しない」をチェック

    VIEW_LIBRARY_SECTION,
    VIEW_LIBRARY_SECTION_ITEM,
    VIEW_LIBRARY_CAROUSEL_ITEM,

    SELECT_LIBRARY_CAROUSEL_ITEM,
    SELECT_LIBRARY_ITEM,

    OPEN_MOVIE_SERIES,
    TAP_WATCH_MOVIE_BUTTON,
    TAP_EPISODE_MOVIE,
    OPEN_EPISODE_MOVIE,
    TAP_PREMIUM_IN_MOVIE_SERIES,
    PROGRESS_MOVIE,

    OPEN_ACTION_SHEET,
    SHARE_WITH_ACTION_SHEET,

    OPEN_BOOK_SUMMARY,
    TAP_BOOK_INFO,
    TAP_READ_IN_BOOK_SUMMARY,
    TAP_BOOK_ARTICLE,
    TAP_PREMIUM_IN_BOOK_SUMMARY,
    OPEN_BOOK_ARTICLE,
    TAP_BOOK_PREVIOUS_ARTICLE,
    TAP_BOOK_NEXT_ARTICLE,
    TAP_BOOK_ARTICLE_COMMENT,
    TAP_LINK_IN_BOOK_ARTICLE,

    ENABLE_NOTIFICATION,
    DISABLE_NOTIFICATION,
    ENABLE_MAILMAGAZINE,
    DISABLE_MAILMAGAZINE,
    TAP_RESTORE,
    TAP_PREMIUM_FIXED_BUTTON,

    OPEN_PLATFORM_SUBSCRIPTIONS, // iOS はAppStoreの定期購読詳細の画面を開いたイベント
    PREMIUM_TRANSACTION,

    OPEN_NETWORK_SETTING,
    CHANGE_VIDEO_AD_SETTING,
    RESPONSE_TIME,

    // MARK: - Debug Menu
    ADJSUT_ATTRIBUTES,

    // MARK: - Tab Update
    OPEN_TAB_UPDATE,
    TAP_TAB_UPDATE_OK,
    TAP_TAB_UPDATE_CANCEL,

    // MARK: - Pick Promote
    SHOW_PICK_PROMOTE,
    TAP_PICK_PROMOTE_BUTTON,

    // MARK: - Create Timeline
    OPEN_TIMELINE_INTRO, // 「タイムラインを作成する」タップ
    SHOW_TIMELINE_INTRO, // 説明ビュー表示
    CANCEL_TIMELINE_INTRO, // 説明ビューキャンセル
    OPEN_CREATE_TIMELINE, // 「タイムラインを作ってみる」タップ
    OPEN_CREATE_TIMELINE_QUERY, // クエリ編集へ進む
    OPEN_CREATE_TIMELINE_USER, // ユーザー編集へ進む
    CREATE_TIMELINE, // タイムラインを作成

    // MARK: - Timelines
    OPEN_MY_LIST,
    OPEN_RECOMMENDATION,
    OPEN_RECOMMENDED_QUERY,
    LOAD_TIMELINE_PAGE, // ページ取得
    LOAD_NEW_ARRIVAL, // 新着取得
    OPEN_EDIT_QUERY_NOTIFICATION, // クエリの通知設定画面表示
    CHANGE_QUERY_NOTIFICATION_SETTING, // クエリの通知設定切り替え

    LOAD_NEW_TIMELINE_CONTENTS,
    TAP_NEW_TIMELINE_CONTENTS,

    // MARK: - LiveMovie
    ENTRY_LIVE_MOVIE, // 初速取得時
    TAP_LIVE_MOVIE_COMMENT, // 取得し、コメント画面を開く
    POST_LIVE_MOVIE_COMMENT, // 投稿

    OPEN_AD_SETTINGS,
    OPEN_EDIT_PUSH_NOTIFICATION, // プッシュ通知設定画面
    OPEN_EDIT_MAILMAGAZINE_NOTIFICATION, // メールマガジン設定画面

    TAP_LIVE_MOVIE, // 再生成功時
    TAP_LIVE_MOVIE_SHARE,
    SHARE_LIVE_MOVIE,
    LEAVE_LIVE_MOVIE,
    START_LIVE_AD_MOVIE,
    STOP_LIVE_AD_MOVIE,

    CHANGE_MOVIE_QUALITY,
    CHANGE_MOVIE_CONTROL,
    CHANGE_MOVIE_POSITION,
    CHANGE_MOVIE_PLAYBACK_RATE,

    SHOW_OVER_FREE_VIEWABLE_OVERLAY,
    HIDE_OVER_FREE_VIEWABLE_OVERLAY,

    TAP_RELATED_LIVE_MOVIE,
    TAP_SCHEDULE_LIVE_MOVIE,

    TAP_READ_MOVIE_DETAIL,

    SWIPE_ON_DEMAND_PANEL,

    LIVE_MOVIE_FOREGROUND_EVENT, // BackgroundLiveMovie復帰時の取得イベント
    ONDEMAND_MOVIE_EVENT, // 動画のFUNC

    // MARK: - Simplified Account
    OPEN_DIALOG,
    CANCEL_DIALOG,
    SUBMIT_DIALOG,
    EDIT_PROFILE,

    OPEN_SIMPLIFIED_PROFILE,
    SUBMIT_SIMPLIFIED_PROFILE,
    CANCEL_SIMPLIFIED_PROFILE,

    TAP_COMBO_NEWS,

    // MARK: - Movie Download
    TAP_DOWNLOAD_MOVIE_BUTTON,

    /**
     * The download start and its outcomes are not adjacent: TAP_REMOVE_MOVIE_BUTTON and
     * REMOVE_MOVIE sit between DOWNLOAD_MOVIE_CANCEL and DOWNLOAD_MOVIE_ERROR, so their ordinals
     * are not consecutive and a range check on ordinal would not cover all of them.
     */
    DOWNLOAD_MOVIE_START,
    DOWNLOAD_MOVIE_COMPLETE,
    DOWNLOAD_MOVIE_CANCEL,

    TAP_REMOVE_MOVIE_BUTTON,
    REMOVE_MOVIE,

    DOWNLOAD_MOVIE_ERROR,

    PLAY_MOVIE_ON_BACKGROUND,

    // MARK: - Article Email Confirmation
    SHOW_ARTICLE, // 記事本文表示
    TOGGLE_FULL_SCREEN_BUTTON, // 全画面表示ボタン

    // MARK: - メールアドレス確認

    // MARK: - モーダル
    OPEN_CONFIRMATION_MAIL_DIALOG, // 記事本文内リンクのモーダル表示

    // MARK: - トースト
    TAP_RESEND_CONFIRMATION_MAIL, // メール再送ボタンタップ
    RESEND_CONFIRMATION_MAIL, // 再送完了

    TAP_SETTING_MAIL_ADDRESS, // メール変更ボタン
    SEND_CONFIRMATION_MAIL,

    // MARK: - 初回起動
    NEW_INSTALL,
    UPGRADE_INSTALL,

    // MARK: - Font Size
    CHANGE_FONT_SIZE,

    // MARK: - Review
    OPEN_REVIEW_DIALOG, // レビューを依頼ダイアログ表示
    TAP_REVIEW_POSITIVE, // 肯定的ボタンタップ
    TAP_REVIEW_NEGATIVE, // 否定的ボタンタップ
    TAP_REVIEW_LATER,    // 後にするボタンタップ

    SHOW_PICK_BANNER, // PICKバナー表示
    TAP_PICK_BANNER, // PICKバナータップ


    // MARK: - Pop Up Menu
    ACTION_NONE,
    PAGING,
    CONDITION_CHANGE,
    PAGE_TRANSITION,


    OPEN_RANK_UPDATE,
    CLOSE_RANK_UPDATE,


    OPEN_ACTIVITY,

    INCLUDE_TRENDS_SECTION,
    START_INFEED_MOVIE,
    STOP_INFEED_MOVIE,
    ENTER_FEATURED_SECTION,
    LEAVE_FEATURED_SECTION,

    // MARK: - Premium Media
    OPEN_PREMIUM_NEWS_TAB,
    OPEN_PREMIUM_MOVIE_TAB,
    OPEN_PREMIUM_BOOK_TAB,


    OPEN_FEATURED_BOOK,
    OPEN_MEDIA,
    OPEN_BOOK_SECTION,
    OPEN_PREMIUM_MOVIE,
    OPEN_PREMIUM_BOOK,
    OPEN_PREMIUM_NEWS,

    // MARK: - Community
    LAUNCH_INFO,
    OPEN_COMMUNITY,
    OPEN_COMMUNITY_INFO,
    OPEN_COMMUNITY_MEMBERS,
    OPEN_NEWS_VIEWERS,
    TAP_GROUP_SHARE,

    OPEN_PUBLIC_DISCUSSION,
    OPEN_COMMUNITY_DISCUSSION,

    OPEN_COMMENT_PICK_MODAL,
    COMMENT_PICK,
    COMMENT,
    EDIT_COMMENT_PICK,
    REMOVE_COMMENT_PICK,

    OPEN_COMMENT_PICK_SUMMARY,
    OPEN_COMMENT_PICK_LIST,
    TAP_COMMNET_PICK,

    REGISTER_SSO, // iOSのSignInWithApple
    LOGIN_SSO,

    LOGIN_BIZD,


    TAP_FEATURED_TOP,
    SHOW_FEATURED_TOP,

    TAP_FEATURED_RECOMMEND,
    SHOW_FEATURED_RECOMMEND,

    TAP_INDEXED_CONTENT,
    SHOW_INDEXED_CONTENT,

    SHOW_SIMPLE_BANNER,
    TAP_SIMPLE_BANNER,

    SWOW_FATURED_BACKNUMBER,
    TAP_FEATURED_BACKNUMBER,
    TAP_FEATURED_BACKNUMBER_MORE,

    OPEN_PROMOTE_REGISTER_DIALOG,
    CANCEL_PROMOTE_REGISTER_DIALOG,

    DELETE_NEWS,
    DELETE_COMMENT,


    // MARK: - Sponsored Movie

    START_SPONSORED_MOVIE,
    PLAY_SPONSORED_MOVIE,
    /**
     * The numeric suffixes are part of the identifiers, so the name of this constant is
     * "PLAY_SPONSORED_MOVIE_25"; the four PLAY_SPONSORED_MOVIE constants are separate values, not
     * one action with a number field.
     */
    PLAY_SPONSORED_MOVIE_25,
    PLAY_SPONSORED_MOVIE_50,
    PLAY_SPONSORED_MOVIE_75,
    COMPLETE_SPONSORED_MOVIE,
    OPEN_LINK_ON_SPONSORED_MOVIE,

    // MARK: - Program
    TAP_FEATURED_DESCRIPTION_PROGRAM_TOP,
    TAP_FEATUREDONAIR_PLAY_PROGRAM_TOP,
    TAP_FEATURED_LOGO_PROGRAM_TOP,
    TAP_SELECTED_MOVIE_PROGRAM_TOP,
    TAP_PLAN_PROGRAM_TOP,
    TAP_PROGRAM_LINEUP_PROGRAM_TOP,
    TAP_PROGRAM_LINEUP_MORE_PROGRAM_TOP,
    TAP_RECOMMEND_ARTICLE_FEATURED,
    TAP_RECOMMEND_ARTICLE_MORE_FEATURED,
    TAP_NEWSROOM_ARTICLE_FEATURED,
    TAP_NEWSROOM_ARTICLE_MORE_FEATURED,
    TAP_TREND_ARTICLE_FEATURED,
    TAP_TREND_COVER_FEATURED,
    TAP_TREND_SERIES_TITLE_FEATURED,
    TAP_TREND_MORE_FEATURED,
    TAP_LIVE_MOVIE_FEATURED,
    TAP_LIVE_MOVIE_MORE_FEATURED,
    TAP_BACKNUMBER_FEATURED,
    TAP_BACKNUMBER_MORE_FEATURED,
    TAP_PREMIUM_MEDIA_FEATURED,
    TAP_PREMIUM_MEDIA_MORE_FEATURED,
    TAP_ARTICLE_ORIGINAL_ARTICLE_LIST,
    TAP_RECOMMEND_EPISODE_PROGRAM_TOP,

    BACK_CONTENT_FROM_MOVIE,
    BACK_CONTENT_FROM_COMMENT_PAGE,
    BACK_CONTENT_FROM_BODY_PAGE,


    OPEN_APP_EXCLUDE_PUSH, // 通知タップ以外のアプリを開いたイベント
    ERROR_PINPOINT_ENDPOINT_UPDATE,

    OPEN_SEIKO,
    TAP_LINK_IN_SEIKO_PAGE,
    SHOW_SUBSCRIPTION_PAGE,
    TAP_SUBSCRIPTION_BUTTON,
    SHOW_NEW_SUBSCRIPTION_PAGE,
    TAP_NEW_SUBSCRIPTION_BUTTON,

    CLOSE_ARTICLE_CONTENT,
    /**
     * The last constant has no trailing semicolon because the enum declares no members; adding a
     * property or function requires a semicolon after this entry, and adding a constructor
     * parameter without a default requires an argument on every constant.
     */
    CLOSE_VIDEO_CONTENT

}
