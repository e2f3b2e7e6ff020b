/*
 * News row that reuses the article model but uses the large layout's view type.
 */
package com.mellatro.ui.premium

import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.premium.PremiumListItem.ViewType

class PremiumContentsNewsLarge(
    newsModel: PickedNewsModel
) : PremiumContentsNews(newsModel) {
    override val viewType: ViewType
        get() = ViewType.NewsLarge
}
