/*
 * Pairs each tap mode with the lowercase string in mode.
 */
package com.mellatro.tracking

enum class TapArticleMode(val mode: String) {
    COMMENT("comment"),
    BODY("body")
}
