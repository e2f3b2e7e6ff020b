/*
 * Carries a trend-word feed module; title defaults to empty, and words must be given.
 */
package com.mellatro.comm2.onefeed.repository.dto

data class TrendWordModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.TREND_WORD.name,
        var title: String = "",
        var words: List<String>
) : FeedModuleDto
