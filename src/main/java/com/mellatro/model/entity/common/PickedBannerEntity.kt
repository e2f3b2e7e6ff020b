package com.mellatro.model.entity.common

import com.mellatro.model.valueobject.community.PickedEntityType
import java.util.Date

/**
 * バナーContentsを扱うEntity
 */
data class PickedBannerEntity (
    override val type: PickedEntityType = PickedEntityType.BANNER,
    override val picked: Date? = null,
    override val score: Long? = null,
    val height: Int = 0,
    val color: String? = null,
    val link: String? = null,
    val marginTop: Int = 0,
    val marginSide: Int = 0,
    val htmlString: String? = null,
    val adInfo: String? = null,
    // 外部ブラウザ起動フラグ
    val externalBrowser: Boolean = false
) : PickedEntity
