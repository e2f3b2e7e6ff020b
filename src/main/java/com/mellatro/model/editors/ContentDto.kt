/*
 * Describes one content item with its ids, position and pick count; label may stay null, while
 * reading any lateinit field before it is set throws.
 */
package com.mellatro.model.editors

import com.mellatro.model.ModelBase
import com.mellatro.model.entity.common.ContentIdEntity

class ContentDto : ModelBase() {
    lateinit var title: String
    lateinit var image: String
    var newsId: Int = 0
    var index: Int = 0
    var pickCount: Int = 0
    var draft: Boolean = false
    var label: Label? = null
    lateinit var contentId: ContentIdEntity
}
