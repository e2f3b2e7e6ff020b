package com.mellatro.model.cmp

import com.mellatro.model.ModelBase
import com.mellatro.model.cmp.recruiting.RecruitmentItemDto

class LeafletItemDto : ModelBase() {
    var leafletItemId: Int? = null
    var title: String? = null
    var created: DisplayDateTime? = null
    var imageUrl: String? = null
    var description1: String? = null
    var description2: String? = null
    var link: String? = null
    var actionUrl: String? = null
    var copy1: String? = null
    var copy2: String? = null
    /**
     * Nullable here, so null (unset) is distinct from false.
     */
    var disabled: Boolean? = null
    var recruitmentItem: RecruitmentItemDto? = null
}
