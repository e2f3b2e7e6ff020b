/*
 * Holds six non-null string fields, and data-class equality compares all six.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class ReadArticle(
    val from: String,
    val moduleId: String,
    val newsId: String,
    val position: String,
    val progress: String,
    val sponsored: String
)
