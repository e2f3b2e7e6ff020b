/*
 * Holds one required log string; generated equality compares only that string.
 */
package com.mellatro.repository.http.common.e2e.v2.valueObject

data class ShowAdArticle(val log: String)
