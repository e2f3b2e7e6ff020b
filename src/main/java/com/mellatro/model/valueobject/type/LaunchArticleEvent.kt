package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.common.ArticleEntity
import com.mellatro.model.valueobject.log.EnterpriseArchiveLogType

/**
 * 企業タブのカテゴリ-記事から他のカテゴリ-記事
 */
data class LaunchArticleEvent(val articleEntity: ArticleEntity, val fromType: EnterpriseArchiveLogType) : CommunityArchiveEvent
