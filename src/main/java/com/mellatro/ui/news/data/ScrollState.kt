/*
 * Three constants with no fields, where INIT has ordinal zero.
 */
package com.mellatro.ui.news.data

enum class ScrollState {
    INIT, DOWN, UP
}
