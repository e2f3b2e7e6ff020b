package com.mellatro.model.entity.enterprise

/**
 * アーカイブページのモジュールの基底クラス。
 */
sealed class ArchiveModuleEntity(val moduleType: ArchiveModuleType)
