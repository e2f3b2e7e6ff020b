/*
 * A mutable holder whose header and image description both stay null until set.
 */
package com.mellatro.model.cmp

import com.mellatro.model.ModelBase

/**
 * リーフレットの見出しと画像説明
 */
class LeafletContentDto : ModelBase() {
    var header: String? = null
    var imageDescription: String? = null
}
