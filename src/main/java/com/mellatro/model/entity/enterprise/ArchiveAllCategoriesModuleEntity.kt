package com.mellatro.model.entity.enterprise

/**
 * type is also passed to the base constructor, so both hold the same value.
 */
data class ArchiveAllCategoriesModuleEntity(
        val type: ArchiveModuleType,
        val categories: List<ArchiveAllCategoriesEntity>
) : ArchiveModuleEntity(type)
