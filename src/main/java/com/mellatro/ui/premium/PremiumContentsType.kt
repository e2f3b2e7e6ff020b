/*
 * Kinds of premium content; the tab pager uses the first three.
 */
package com.mellatro.ui.premium

enum class PremiumContentsType {
    ARTICLE,
    BOOK,
    MOVIE,
    MEDIA
}
