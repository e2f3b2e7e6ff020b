/*
 * Common contract for feed modules: a string id, a type string and nullable section info.
 */
package com.mellatro.model.dto.legacy.onefeed

interface FeedModuleDto {
    val id: String
    val sectionInfo: SectionInfoDto?
    val type: String
}
