/*
 * Feed module holding a title and a plain list of word strings; type defaults to the TREND_WORD
 * name.
 */
package com.mellatro.model.dto.legacy.onefeed

data class TrendWordModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.TREND_WORD.name,
    override val sectionInfo: SectionInfoDto?,
    var title: String = "",
    var words: List<String>
) : FeedModuleDto
