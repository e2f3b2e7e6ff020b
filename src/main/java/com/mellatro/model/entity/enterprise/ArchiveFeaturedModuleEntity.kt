package com.mellatro.model.entity.enterprise

/**
 * アーカイブページFeaturedモジュールの各ディスカッションの内容を表す
 */
data class ArchiveFeaturedModuleEntity(val type: ArchiveModuleType, val discussions: List<DiscussionEntity>, val name: String) : ArchiveModuleEntity(type)
