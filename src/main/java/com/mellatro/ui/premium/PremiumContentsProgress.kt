/*
 * Row item for a loading spinner, which may carry a next key.
 */
package com.mellatro.ui.premium

import com.mellatro.ui.premium.PremiumListItem.ViewType

class PremiumContentsProgress(
    val nextKey: String? = null
) : PremiumListItem {
    override val viewType: ViewType
        get() = ViewType.Progress
}
