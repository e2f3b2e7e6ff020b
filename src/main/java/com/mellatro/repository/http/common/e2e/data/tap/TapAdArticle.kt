/*
 * Holds one ad tap record as a single log string, compared by value.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class TapAdArticle(
    val log: String,
)
