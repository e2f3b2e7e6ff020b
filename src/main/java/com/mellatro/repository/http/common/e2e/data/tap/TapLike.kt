/*
 * Immutable value holder for three strings: from, newsId and userId; no behaviour.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class TapLike(
    val from: String,
    val newsId: String,
    val userId: String
)
