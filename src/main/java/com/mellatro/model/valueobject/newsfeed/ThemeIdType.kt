/*
 * Enumerates the kinds of theme id, with top as the only value.
 */
package com.mellatro.model.valueobject.newsfeed

enum class ThemeIdType {
    TOP
}
