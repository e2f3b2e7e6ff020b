/*
 * Holds nine non-null strings, and even flag-like fields such as anonymous and commentExist are
 * typed String.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class Pick(
        val twitter: String,
        val communityId: String,
        val from: String,
        val fb: String,
        val newsId: String,
        val linkedin: String,
        val anonymous: String,
        val place: String,
        val commentExist: String
)
