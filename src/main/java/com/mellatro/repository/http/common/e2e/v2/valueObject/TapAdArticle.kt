/*
 * Wraps a single non-null log string in an immutable value.
 */
package com.mellatro.repository.http.common.e2e.v2.valueObject

/**
 * Equality and hashCode depend on log alone.
 */
data class TapAdArticle(val log: String)
