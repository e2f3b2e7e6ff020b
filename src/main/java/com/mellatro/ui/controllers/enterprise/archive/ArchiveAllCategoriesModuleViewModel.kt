/*
 * Builds the item view models for one all-categories section from its entity and exposes them in
 * an observable list for data binding.
 */
package com.mellatro.ui.controllers.enterprise.archive

import androidx.databinding.ObservableArrayList

import com.mellatro.model.Analytics
import com.mellatro.model.entity.enterprise.ArchiveAllCategoriesModuleEntity
import com.mellatro.model.entity.enterprise.CommunityEntity
import com.mellatro.model.valueobject.log.EnterpriseArchiveLogType
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel

/**
 * カテゴリ一覧、セクションのViewModel
 */
class ArchiveAllCategoriesModuleViewModel(
    communityEntity: CommunityEntity,
    entity: ArchiveAllCategoriesModuleEntity,
    analytics: Analytics,
    moduleIndex: Int
) : CollectionItemViewModel {

    val viewModels = ObservableArrayList<ArchiveAllCategoriesItemViewModel>().apply {
        // Each category gets its position in entity.categories as innerIndex, so the third
        // category gets 2, while all of them share this section's moduleIndex and the
        // CommunityArchiveAllCategoriesModule log type.
        addAll(entity.categories.mapIndexed { index, item ->
            ArchiveAllCategoriesItemViewModel(
                communityEntity = communityEntity,
                entity = item,
                fromType = EnterpriseArchiveLogType.CommunityArchiveAllCategoriesModule,
                analytics = analytics,
                moduleIndex = moduleIndex,
                innerIndex = index
            )
        })
    }

}
