/*
 * Builds user icon URLs by picking a pixel size and one of the UrlUtils builders. The Boolean-size
 * overloads map true to 120 and false to 72, then delegate to the Int-size overloads, which choose
 * the builder. Community-tab icons use the enterprise builder with an updatedAt parsed from the
 * original URL, and the self icon switches on the current self's comment permission from
 * SelfLogic. toAbsolutePath turns a stored icon path into a full URL.
 */
package com.mellatro.logic

import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.UrlUtils

/**
 * ユーザーのアイコンに関するロジック
 */
object UserIconLogic {

    private const val ORIGINAL_USER_ICON_SIZE = 120
    private const val SMALL_USER_ICON_SIZE = 72

    @JvmOverloads
    fun convertUserIconUrl(
        fromCommunityTab: Boolean,
        userId: Int,
        isOriginalSize: Boolean = true,
        originalUrl: String = "",
        border: Boolean = false,
        rounded: Boolean = true
    ): String {
        val size =
            if (isOriginalSize) ORIGINAL_USER_ICON_SIZE else SMALL_USER_ICON_SIZE
        return convertUserIconUrl(
            fromCommunityTab,
            userId,
            size,
            originalUrl,
            border,
            rounded
        )
    }

    fun convertUserIconUrl(
        fromCommunityTab: Boolean,
        userId: Int,
        originalSize: Int,
        originalUrl: String = "",
        border: Boolean = false,
        rounded: Boolean = true
    ): String {
        // Outside the community tab, originalUrl is ignored and no updatedAt is parsed.
        if (!fromCommunityTab) return UrlUtils.convertUserIconUrl(userId, originalSize, border, rounded)

        val updatedAt = extractUpdatedAt(originalUrl)
        return UrlUtils.convertEnterpriseUserIconUrl(
            userId,
            originalSize,
            border,
            rounded,
            updatedAt
        )
    }

    /**
     * コメント権限がDENYの場合はエンタープライズ用の自分のアイコンURL、
     * それ以外は通常のユーザーアイコンURLを返す。
     */
    @JvmOverloads
    fun convertUserSelfIconUrl(
        userId: Int?,
        isOriginalSize: Boolean,
        border: Boolean = false,
        rounded: Boolean = true
    ): String {
        val size =
            if (isOriginalSize) ORIGINAL_USER_ICON_SIZE else SMALL_USER_ICON_SIZE
        return convertUserSelfIconUrl(userId, size, border, rounded)
    }

    fun convertUserSelfIconUrl(
        userId: Int?,
        originalSize: Int,
        border: Boolean = false,
        rounded: Boolean = true
    ): String {
        // The self is read from SelfLogic on every call, so the result follows its current comment
        // permission, and userId is not used in the DENY branch.
        return if (SelfLogic.getInstance().self.commentPermission == CommentPermissionType.DENY) {
            UrlUtils.convertEnterpriseUserSelfIconUrl(
                originalSize,
                border,
                rounded,
                SelfLogic.getInstance().self.updated
            )
        } else {
            UrlUtils.convertUserIconUrl(userId, originalSize, border, rounded)
        }
    }

    fun extractUpdatedAt(url: String) = UrlUtils.extractUpdatedAt(url)

    /*
     * コミュニティマネジメントで外部ドメインにあるアイコンを取得できるようにする対応。
     * urlに格納されている情報から、アイコンを取得するドメインを切り替えて、アイコンのurlを作る。
     * httpで始まる場合はそのまま、enterpriseを含む場合はAPIのドメイン、それ以外はcontentsのドメインを使う。
     */
    @JvmName("toAbsolutePath")
    fun String?.toAbsolutePath() = this?.let {
        // Null stays null, and a value starting with "http" (which also matches "https") is
        // returned as is. Otherwise "/a/enterprise/b.png" gets NPUrl.api() prepended and
        // "/a/b.png" gets NPUrl.contents().
        if (it.startsWith("http")) it else "${if (it.contains("enterprise")) NPUrl.api() else NPUrl.contents()}${it}"
    }
}
