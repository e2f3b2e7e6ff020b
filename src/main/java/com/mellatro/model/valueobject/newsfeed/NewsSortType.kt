/*
 * Enumerates the three news sort orders: picked, like and score.
 */
package com.mellatro.model.valueobject.newsfeed

enum class NewsSortType {
    PICKED,
    LIKE,
    SCORE
}
