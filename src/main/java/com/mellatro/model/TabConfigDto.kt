/*
 * Mutable per-tab settings: whether the tab is active and its position.
 */
package com.mellatro.model

data class TabConfigDto(
    val id: Int,
    var active: Boolean,
    var order: Int
)
