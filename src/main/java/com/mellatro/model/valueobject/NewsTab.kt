/*
 * Describes one news tab: its display name, tab kind, log name and an optional theme.
 */
package com.mellatro.model.valueobject

import com.mellatro.model.entity.common.ThemeEntity

data class NewsTab(val name: String,
                   val type: NewsTabType,
                   val logName: String,
                   val themeDto: ThemeEntity?)
