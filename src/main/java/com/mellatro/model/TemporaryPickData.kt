/*
 * Groups news and movie ids, a comment and a saved value for one pick.
 */
package com.mellatro.model

data class TemporaryPickData(
    val newsId: Int,
    val movieId: Int,
    val comment: String,
    val saved: Int
)
