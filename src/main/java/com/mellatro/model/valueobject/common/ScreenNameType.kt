/*
 * Lists screen identifiers whose entry names serve as strings elsewhere, for example as the screen
 * ids stored by FeedContentType.
 */
package com.mellatro.model.valueobject.common

enum class ScreenNameType {
    /**
     * Entries carry no value, so name is their string form and renaming any entry changes the
     * strings derived from it.
     */
    HOME_VIEW,
    FEED_VIEW,
    ARTICLE_VIEW,
    COMMENT_VIEW,
    MOVIE_VIEW,
    /**
     * THEME_VIEW is the screen id of every FeedContentType kind ending in _B and of
     * CATEGORY_FROM_NEWS.
     */
    THEME_VIEW,
    ENTERPRISE_VIEW,
    /**
     * SEARCH_VIEW is the screen id for TREND, MY_NEWS and CATEGORY_FROM_DISCOVER in
     * FeedContentType.
     */
    SEARCH_VIEW,
    TREND_VIEW,
    FEATURED_VIEW,
    MENU_VIEW,
    USE_VIEW,
    FOLLOW_VIEW,
    FOLLOWER_VIEW,
    SIMPLE_PROFILE_REGISTER_VIEW,
    IMPORTANT_NEWS_VIEW,
    ENTERPRISE_ARCHIVE_VIEW, //アーカイブ一覧画面
    ENTERPRISE_ARCHIVE_CATEGORY_VIEW, //アーカイブカテゴリ画面
    ONBOARDING_VIEW,
    SUBSCRIPTION_VIEW, // サブスク
    SEARCH_RESULT_VIEW, // ユーザ/コメント 詳細
    BROWSING_HISTORY_VIEW, //閲覧履歴
    REPLY_VIEW,
    SIDE_MENU_VIEW,
    MYPICKS_VIEW,
    DOWNLOAD_LIST_VIEW,
    SETTING_PRIVACY_VIEW,
    FAQ_CONTACT_VIEW,
    LIKE_HISTORY_VIEW,

    //↓トピック
    TOPIC_LIST_VIEW,
    TOPIC_VIEW,
    TOPIC_MEMBERS_VIEW,
    TOPIC_POST_VIEW,
    TOPIC_POST_REACTION_MEMBER_VIEW,
    TOPIC_COMMENT_VIEW,
    TOPIC_COMMENT_ACTION_VIEW,
    TOPIC_COMMENT_INPUT_VIEW,
    TOPIC_COMMENT_REPLY_INPUT_VIEW,
    TOPIC_MODAL_VIEW,
    TOPICS_FOOTER,

    //↓ユーザー
    USER_VIEW,

    //↓ フィードセクション一覧画面
    FEED_SECTION_LIST_VIEW, // フィードセクション一覧画面

    //↓タップの種類などの特殊項目
    PUSH_VIEW,
    NOTIFICATION_VIEW,
    BANNER,
    PROGRAM,
    PICKER,
    MOVIE_SUMMARY,
    DEEPLINK_VIEW, // universal link または deeplink 由来の遷移
    OTHER,// 不明な場合用

    //↓モック用
    MOCK
}
