/*
 * Four viewable-type constants, including UNKNOWN, with no data or logic attached.
 */
package com.mellatro.model

enum class LiveMovieViewableType {
    PREMIUM_USER,
    SHARE,
    NONE,
    UNKNOWN
}
