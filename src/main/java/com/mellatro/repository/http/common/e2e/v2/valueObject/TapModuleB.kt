/*
 * Holds TapModule's eight fields plus nullable videoId and themeId as one immutable record.
 */
package com.mellatro.repository.http.common.e2e.v2.valueObject

/**
 * It shares no supertype with TapModule, so an instance of one never equals an instance of the
 * other, even with matching values.
 */
data class TapModuleB(val id: String,
                      val type: String,
                      val newsId: String,
                      val position: String,
                      val mode: String,
                      val ad: String,
                      val videoId: String?,
                      val commentCount: String?,
                      val pickerId: String?,
                      val themeId: String?)
