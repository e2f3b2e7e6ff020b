package com.mellatro.ui.library.bookSummary.data

/**
 * Where an article open began: the read button, an article row, or no tap.
 */
enum class ActionSource {
    HEADER,
    ARTICLE,
    NONE
}
