/*
 * Holds one like event's from, news and user values, with a theme id that may be null.
 */
package com.mellatro.repository.http.common.e2e.v2.valueObject

data class LikeAsNormalUser (
        val from : String,
        val newsId : String,
        val userId : String,
        val themeId : String?
)
