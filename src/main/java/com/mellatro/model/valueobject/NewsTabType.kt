/*
 * Separates the top news tab from category tabs.
 */
package com.mellatro.model.valueobject

enum class NewsTabType {
    TOP,
    CATEGORY
}
