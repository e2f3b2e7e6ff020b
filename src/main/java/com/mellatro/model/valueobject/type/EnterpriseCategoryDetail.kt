package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.enterprise.CommunityEntity
import com.mellatro.model.valueobject.log.EnterpriseArchiveLogType

/**
 * 企業タブのカテゴリ‐記事のカテゴリ
 */
data class EnterpriseCategoryDetail(val communityEntity: CommunityEntity, val categoryId: Int, val categoryName: String, val fromType: EnterpriseArchiveLogType) : CommunityArchiveEvent
