/*
 * Declares a feed collection item that exposes its log attributes and an optional content id.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel

interface NewsFeedCollectionItemViewModel : CollectionItemViewModel {
    val attribute: NewsFeedItemAttributeDto
    val contentId: String?
}
