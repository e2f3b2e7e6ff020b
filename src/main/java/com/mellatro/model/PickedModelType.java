/*
 * Enumerates the kinds of PickedModel entries, from single news items to containers, banners,
 * headers and featured-content parts. A subclass fixes its kind in its constructor, as
 * PickedRecommendNewsModelContainer does with RECOMMEND_NEWS_CONTAINER.
 */
package com.mellatro.model;

/**
 * {@link PickedModel} の種別
 */
public enum PickedModelType {
    NEWS,
    APP_VADOR,

    RECOMMEND_USER,

    BANNER,

    RECRUITMENT,

    INFEED_BOOK_SECTION,

    CMP,

    /**
     * Set by the PickedRecommendNewsModelContainer constructor.
     */
    RECOMMEND_NEWS_CONTAINER,

    LIVE_MOVIE,

    NEWS_CONTAINER,

    FEATURED_CONTENTS_CONTAINER,

    MOVIE_SECTION,

    COMMENT_PICK,

    /**
     * アプリ内動画広告
     */
    VIDEO_AD,

    HIGHLIGHT_RECOMMENDED_USER,
    HIGHLIGHT_RECOMMENDED_QUERY,

    /**
     * 2つの記事を横並びで表現するリストの要素
     */
    RECOMMEND_SIDE_BY_SIDE_NEWS,

    /**
     * ソート順を指定するセクション
     */
    COMMUNITY_SORT_HEADER,

    /**
     * ヘッダー
     */
    HEADER,

    /**
     * ピックアップ企画のアイキャッチ
     */
    FEATURED_EYECATCH,

    /**
     * ピックアップ企画のコンテンツ
     */
    FEATURED_COMMENT,
    FEATURED_ARTICLE,

    /**
     * インデックス
     */
    CONTENT_INDEX,

    /**
     * シンプルバナー
     */
    SIMPLE_BANNER,

    /**
     * バックナンバー
     */
    FEATURE_BACKNUMBER,

    /**
     * 協賛動画
     */
    SPONSORED_MOVIE;
}
