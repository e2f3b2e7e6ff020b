package com.mellatro.ui.premium

/**
 * Loading row at the list end; nextKey is the page key for the next request, or null.
 */
class PremiumContentsProgress(
    val nextKey: String? = null
) : PremiumListItem {
    override val viewType: ViewType
        get() = ViewType.Progress
}
