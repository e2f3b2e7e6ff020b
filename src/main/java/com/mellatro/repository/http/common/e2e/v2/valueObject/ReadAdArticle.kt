/*
 * Wraps one non-null log string; equality compares that string only.
 */
package com.mellatro.repository.http.common.e2e.v2.valueObject

data class ReadAdArticle(val log: String)
