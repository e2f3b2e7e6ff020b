/*
 * Wraps a single non-null log string, and equality compares that string.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class ShowAdArticle(val log: String)
