/*
 * Pairs an integer id with a display name for an archive category.
 */
package com.mellatro.model.entity.enterprise

data class ArchiveAllCategoriesEntity(
        val id: Int,
        val name: String
)
