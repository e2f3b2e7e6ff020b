package com.mellatro.model.entity.enterprise

/**
 * type overrides the base property and is also handed to the base constructor.
 */
data class ArchiveCategoryModuleEntity(
    override val type: ArchiveModuleType,
    val discussions: List<DiscussionEntity>,
    val id: Int,
    val category: String,
    val hasMore: Boolean
) : ArchiveModuleEntity(type = type)
