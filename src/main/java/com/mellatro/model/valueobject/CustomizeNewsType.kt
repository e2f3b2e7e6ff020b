/*
 * Lists four kinds of news customisation, from follows to category display.
 */
package com.mellatro.model.valueobject

enum class CustomizeNewsType {
    FOLLOW_CATEGORY,
    FOLLOW_USER,
    FOLLOW_KEYWORD,
    CATEGORY_DISPLAY_PREFERENCE
}
