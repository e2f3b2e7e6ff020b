/*
 * Tracking action carrying a theme id; following defaults to true.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.tracking.action.MellaTroAction

data class ThemeViewOpen(
    val following: Boolean = true,
    val themeId: String,
) : MellaTroAction
