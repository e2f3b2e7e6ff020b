/*
 * Row item that shows one library section's header above that section's item rows.
 */
package com.mellatro.ui.premium

import com.mellatro.comm.dto.LibrarySection
import com.mellatro.ui.premium.PremiumListItem.ViewType

class PremiumContentsSectionHeader(
    val section: LibrarySection
) : PremiumListItem {
    override val viewType: ViewType
        get() = ViewType.SectionHeader
}
