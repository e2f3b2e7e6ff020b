/*
 * Tags telling which community archive category screen or module a logged user action came from;
 * the constants declare no fields, so each constant's name is its only data.
 */
package com.mellatro.model.valueobject.log

enum class EnterpriseArchiveLogType {

    /**
     * カテゴリ単位の「もっと見る」その先の一覧画面でのユーザーのアクション履歴用
     */
    CommunityArchiveCategorySeeMore,

    /**
     * カテゴリ一覧トップ(全カテゴリ)画面レコメンドモジュールでのユーザーのアクション履歴用
     */
    CommunityArchiveAllCategoriesModule,

    /**
     * カテゴリ一覧トップ(全カテゴリ)画面FEATUREDモジュールでのユーザーのアクション履歴用
     */
    CommunityArchiveFeaturedModule,

    /**
     * カテゴリ一覧トップ(全カテゴリ)画面「〇〇を探す」カテゴリモジュールでのユーザーのアクション履歴用
     */
    CommunityArchiveCategoryModule,

    /**
     * カテゴリ一覧トップ(全カテゴリ)画面から各カテゴリをタップ選択時のユーザーのアクション履歴用
     */
    CommunityArchiveCategoryDetail,
}
