/*
 * Holds four non-null strings, and two instances are equal only when all four match.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class LikeAsNormalUser(
    val from: String,
    val newsId: String,
    val userId: String,
    val themeId: String
)
