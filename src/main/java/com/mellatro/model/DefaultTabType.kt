/*
 * Two default tabs; isNews is true for NEWS and false for ENTERPRISE.
 */
package com.mellatro.model

enum class DefaultTabType {
    ENTERPRISE,
    NEWS;

    val isNews: Boolean get() = this == NEWS
}
