/*
 * Wraps a single log string, and equality and copy work on that value.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class ReadAdArticle(
        val log: String
)
