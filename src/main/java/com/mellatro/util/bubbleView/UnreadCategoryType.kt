/*
 * Each case that carries one count stores it as a Long and adds an Int constructor that widens the
 * value, so callers can pass either type.
 */
package com.mellatro.util.bubbleView

/**
 * Which unread notifications the header bubble tells of, with their counts.
 */
sealed class UnreadCategoryType {
    object NONE : UnreadCategoryType()

    class LIKE(likeCount: Long) : UnreadCategoryType() {
        val count = likeCount

        constructor(likeCount: Int) : this(likeCount.toLong())
    }

    class FOLLOW(followCount: Long) : UnreadCategoryType() {
        val count = followCount

        constructor(followCount: Int) : this(followCount.toLong())
    }

    /**
     * BOTH keeps the two counts apart instead of summing them.
     */
    class BOTH(val likeCount: Long, val followCount: Long) : UnreadCategoryType() {
        constructor(likeCount: Int, followCount: Int) : this(likeCount.toLong(), followCount.toLong())
    }
}
