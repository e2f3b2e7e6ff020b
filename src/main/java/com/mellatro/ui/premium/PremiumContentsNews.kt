/*
 * Row item for one news article. It can be subclassed, and it carries a divider flag and a latest
 * flag.
 */
package com.mellatro.ui.premium

import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.premium.PremiumListItem.ViewType

open class PremiumContentsNews(
    val newsModel: PickedNewsModel,
    val needDivider: Boolean = true,
    val latest: Boolean = false
) : PremiumListItem {
    override val viewType: ViewType
        get() = ViewType.News
}
