/*
 * Pairs a section's title with its lead text; neither may be null.
 */
package com.mellatro.model.entity.program

data class SectionMetaEntity(
    val title: String,
    val lead: String
)
