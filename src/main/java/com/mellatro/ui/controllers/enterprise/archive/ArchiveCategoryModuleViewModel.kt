/*
 * Turns one archive category module into item view models and handles the tap that opens the whole
 * category. At construction it wraps each discussion in an ArchiveCategoryItemViewModel and stores
 * the list in viewModelsMap under the category id. onClickCategorizedNewsList then sends a
 * category-detail event on CoroutineBus and logs the tap according to fromType.
 */
package com.mellatro.ui.controllers.enterprise.archive

import androidx.databinding.ObservableArrayList
import com.mellatro.model.Analytics
import com.mellatro.model.HeaderManager
import com.mellatro.model.entity.enterprise.ArchiveCategoryModuleEntity
import com.mellatro.model.entity.enterprise.CommunityEntity
import com.mellatro.model.valueobject.log.EnterpriseArchiveLogType
import com.mellatro.model.valueobject.log.event.EnterpriseArchiveViewTapModule
import com.mellatro.model.valueobject.log.event.EnterpriseArchiveViewTapMoreCategory
import com.mellatro.model.valueobject.type.EnterpriseCategoryDetail
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class ArchiveCategoryModuleViewModel(
    private val communityEntity: CommunityEntity,
    private val entity: ArchiveCategoryModuleEntity,
    private val fromType: EnterpriseArchiveLogType,
    private val headerManager: HeaderManager,
    private val analytics: Analytics,
    private val moduleIndex: Int?
) : CollectionItemViewModel {
    /**
     * Init fills this map with a single entry, keyed by categoryId; the map is public and mutable.
     */
    val viewModelsMap: MutableMap<Int, ObservableArrayList<ArchiveCategoryItemViewModel>> = mutableMapOf()
    val categoryId = entity.id
    val categoryName = entity.category
    val hasMore = entity.hasMore

    init {
        // Each item gets its position in entity.discussions as innerIndex and shares this module's
        // moduleIndex. Its fromType is always CommunityArchiveCategoryModule, whatever this
        // module's own fromType is. For example, three discussions get innerIndex 0, 1 and 2.
        val viewModels = ObservableArrayList<ArchiveCategoryItemViewModel>().apply {
            addAll(
                entity.discussions.mapIndexed { index, discussionEntity ->
                    ArchiveCategoryItemViewModel(
                        communityEntity = communityEntity,
                        categoryId = categoryId,
                        entity = discussionEntity,
                        fromType = EnterpriseArchiveLogType.CommunityArchiveCategoryModule,
                        headerManager = headerManager,
                        analytics = analytics,
                        innerIndex = index,
                        moduleIndex = moduleIndex
                    )
                }
            )
        }

        viewModelsMap[categoryId] = viewModels
    }

    fun onClickCategorizedNewsList() = Action {
        // The detail event is sent for every fromType; only the log below depends on fromType.
        CoroutineBus.send(
            EnterpriseCategoryDetail(
                communityEntity = communityEntity,
                categoryId = entity.id,
                categoryName = entity.category,
                fromType = fromType
            )
        )
        when (fromType) {
            EnterpriseArchiveLogType.CommunityArchiveCategorySeeMore -> {
                analytics.sendLog(EnterpriseArchiveViewTapMoreCategory(categoryId = entity.id))
            }
            // Logs with the module index and the sixth argument fixed at 0 and no news id. A null
            // organizationId throws here, after the event was already sent.
            EnterpriseArchiveLogType.CommunityArchiveAllCategoriesModule -> {
                analytics.sendLog(
                    EnterpriseArchiveViewTapModule(
                        communityEntity.organizationId!!,
                        0,
                        null,
                        null,
                        entity.id,
                        0
                    )
                )
            }
            else -> {
            }
        }
    }
}
