package com.mellatro.model

/**
 * Header of a section of recommended pickers: its title and explanation.
 */
class RecommendPickerSectionHeader(val title: String?, val description: String?) : SectionHeader
