/*
 * Two live movie view variants; the enum holds no data or logic.
 */
package com.mellatro.model

enum class LiveMovieViewType {
    NORMAL,
    SMALL
}
