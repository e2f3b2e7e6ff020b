package com.mellatro.model.cmp

import com.mellatro.model.ModelBase
import java.util.ArrayList

class LeafletDto : ModelBase() {
    var leafletId: Int? = null
    var leafletItemCount: Int? = null
    var news: NewsDto? = null
    /**
     * Defaults to false, unlike the nullable LeafletItemDto.disabled.
     */
    var disabled: Boolean = false
    var creatorId: Int? = null
    var leafletType: DisplayType? = null
    var leafletStatusType: DisplayType? = null
    var leafletContent: LeafletContentDto? = null
    /**
     * Never null; starts empty, so itemsInCell then returns an empty list.
     */
    var leafletItems: List<LeafletItemDto> = ArrayList()

    /**
     * セルに表示する記事（先頭2件）
     */
    fun itemsInCell() =
        leafletItems.take(2)
}
