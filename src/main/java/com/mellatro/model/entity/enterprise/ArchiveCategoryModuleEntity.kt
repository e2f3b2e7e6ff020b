package com.mellatro.model.entity.enterprise

/**
 * type is also handed to the base constructor.
 */
data class ArchiveCategoryModuleEntity(
    val type: ArchiveModuleType,
    val discussions: List<DiscussionEntity>,
    val id: Int,
    val category: String,
    val hasMore: Boolean
) : ArchiveModuleEntity(type)
