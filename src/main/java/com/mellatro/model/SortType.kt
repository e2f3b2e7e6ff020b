/*
 * Sort orders; of() maps an index by declaration order, so 1 gives LATEST.
 */
package com.mellatro.model

enum class SortType {
    PRIORITY,
    LATEST,
    PICKS,
    LIKES;

    companion object {
        fun of(index: Int) = values()[index]
    }
}
