/*
 * Describes a pick event as nine non-null string fields; even anonymous and commentExist are kept
 * as text rather than booleans.
 */
package com.mellatro.repository.http.common.e2e.v2.valueObject

data class Pick (
        val twitter : String,
        val communityId : String,
        val from : String,
        val fb : String,
        val newsId : String,
        val linkedin : String,
        val anonymous : String,
        val place : String,
        val commentExist : String
)
