/*
 * Holds eight string fields as an immutable record, and only commentCount and pickerId may be
 * null.
 */
package com.mellatro.repository.http.common.e2e.v2.valueObject

/**
 * No field has a default, so every construction passes all eight values, with explicit nulls for
 * the two optional ones.
 */
data class TapModule(val id: String,
                     val type: String,
                     val newsId: String,
                     val position: String,
                     val mode: String,
                     val ad: String,
                     val commentCount: String?,
                     val pickerId: String?
)
