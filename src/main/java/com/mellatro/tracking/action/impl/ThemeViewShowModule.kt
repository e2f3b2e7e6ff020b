/*
 * Tracking action holding a module's required position; id and type default empty, both flags
 * false.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.tracking.action.MellaTroAction

data class ThemeViewShowModule(
    val id: String? = "",
    val type: String? = "",
    val ad: Boolean = false,
    val premium: Boolean = false,
    val position: Int,
) : MellaTroAction
