/*
 * Item view model for a news feed section header that holds the title and whether the setting
 * control is shown. A click broadcasts NewsFeedCategorySettingClickEventType on CoroutineBus.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.valueobject.type.NewsFeedCategorySettingClickEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class NewsFeedSectionTitleItemViewModel(
    val sectionTitle: String,
    val displaySettingVisibility: Boolean = false,
) : CollectionItemViewModel {
    fun onClick(): Action = Action {
        CoroutineBus.send(NewsFeedCategorySettingClickEventType)
    }
}
