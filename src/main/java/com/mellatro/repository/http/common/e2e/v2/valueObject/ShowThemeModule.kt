/*
 * Holds seven string values as one immutable record, and only place may be null.
 */
package com.mellatro.repository.http.common.e2e.v2.valueObject

/**
 * Every field, even position and commentCount, is a String, so equality and copy compare text: "3"
 * and "03" are different values.
 */
data class ShowThemeModule(val id: String,
                           val type: String,
                           val position: String,
                           val ad: String,
                           val themeId: String,
                           val commentCount: String,
                           val place: String?
)
