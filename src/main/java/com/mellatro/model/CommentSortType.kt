/*
 * Lists the three orders that comments can be sorted by.
 */
package com.mellatro.model

enum class CommentSortType {
    PRIORITY, LATEST, LIKES
}
