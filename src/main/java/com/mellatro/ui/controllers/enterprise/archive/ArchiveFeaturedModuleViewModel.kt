/*
 * Wraps one featured archive module as a single collection item, turning each discussion into an
 * ArchiveFeaturedItemViewModel that carries both the discussion's position in this module and the
 * module's position among the page's modules.
 */
package com.mellatro.ui.controllers.enterprise.archive

import androidx.databinding.ObservableArrayList
import com.mellatro.model.Analytics
import com.mellatro.model.HeaderManager
import com.mellatro.model.entity.enterprise.ArchiveFeaturedModuleEntity
import com.mellatro.model.entity.enterprise.CommunityEntity
import com.mellatro.model.valueobject.log.EnterpriseArchiveLogType
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel

class ArchiveFeaturedModuleViewModel(
    communityEntity: CommunityEntity,
    entity: ArchiveFeaturedModuleEntity,
    headerManager: HeaderManager,
    analytics: Analytics,
    moduleIndex: Int
) : CollectionItemViewModel {
    val name = entity.name
    val viewModels = ObservableArrayList<ArchiveFeaturedItemViewModel>().apply {
        // index is the discussion's zero-based position within this module, while moduleIndex is
        // the same for every item; the null argument and the FeaturedModule log type are also
        // passed to every item.
        addAll(entity.discussions.mapIndexed { index, discussionEntity ->
            ArchiveFeaturedItemViewModel(
                communityEntity,
                null,
                discussionEntity,
                EnterpriseArchiveLogType.CommunityArchiveFeaturedModule,
                headerManager,
                analytics,
                index,
                moduleIndex
            )
        })
    }
}
