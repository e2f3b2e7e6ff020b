package com.mellatro.model.entity.enterprise

/**
 * type overrides the base property and is also passed to the base constructor, so both receive the
 * same value.
 */
data class ArchiveAllCategoriesModuleEntity(
        override val type: ArchiveModuleType,
        val categories: List<ArchiveAllCategoriesEntity>
) : ArchiveModuleEntity(type = type)
