/*
 * Represents one category in the all-categories list and turns a tap into navigation plus
 * analytics. The tap action first posts an EnterpriseCategoryDetail event on CoroutineBus, then
 * sends a tap log using the positions supplied by the parent module view model.
 */
package com.mellatro.ui.controllers.enterprise.archive

import com.mellatro.model.Analytics
import com.mellatro.model.entity.enterprise.ArchiveAllCategoriesEntity
import com.mellatro.model.entity.enterprise.CommunityEntity
import com.mellatro.model.valueobject.log.EnterpriseArchiveLogType
import com.mellatro.model.valueobject.log.event.EnterpriseArchiveViewTapModule
import com.mellatro.model.valueobject.type.EnterpriseCategoryDetail
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

/**
 * カテゴリ一覧、アイテムのViewModel
 */
class ArchiveAllCategoriesItemViewModel(
    private val communityEntity: CommunityEntity,
    private val entity: ArchiveAllCategoriesEntity,
    private val fromType: EnterpriseArchiveLogType,
    private val analytics: Analytics,
    private val innerIndex: Int?,
    private val moduleIndex: Int?
) : CollectionItemViewModel {

    val categoryName = entity.name

    fun onClickCategorizedNewsList() =
        Action {
            // A null category name is sent as an empty string, so the detail event always carries
            // a non-null name.
            CoroutineBus.send(
                EnterpriseCategoryDetail(
                    communityEntity = communityEntity,
                    categoryId = entity.id,
                    categoryName = entity.name.orEmpty(),
                    fromType = fromType,
                )
            )
            // Throws if the community has no organizationId; a missing moduleIndex is logged as 0
            // while innerIndex is passed through and may stay null.
            analytics.sendLog(
                EnterpriseArchiveViewTapModule(
                    organizationId = communityEntity.organizationId!!,
                    moduleIndex = moduleIndex ?: 0,
                    discussionId = null,
                    carouselIndex = null,
                    categoryId = entity.id,
                    index = innerIndex,
                )
            )
        }
}
