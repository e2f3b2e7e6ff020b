/*
 * Feed banner that is either built empty or copied from a PickedBannerEntity; in both cases the
 * init block fixes its type to BANNER.
 */
package com.mellatro.model

import com.mellatro.model.entity.common.PickedBannerEntity

/**
 * A banner in the feed: an html snippet of a given height and colour that opens link.
 */
class PickedBannerModel : PickedModel() {
    init {
        type = PickedModelType.BANNER
    }

    /**
     * The height and both margins are 0 until they are set.
     */
    var height: Int = 0
    var color: String? = null
    var link: String? = null
    var marginTop: Int = 0
    var marginSide: Int = 0
    var htmlString: String? = null
    var adInfo: String? = null
    // 外部ブラウザ起動フラグ
    var externalBrowser: Boolean = false

    companion object {
        /**
         * Copies picked, score and every banner field from the entity; the type comes from init,
         * not from the entity.
         */
        fun convertFromPickedBannerEntity(entity: PickedBannerEntity) = PickedBannerModel().apply {
            picked = entity.picked
            score = entity.score
            height = entity.height
            color = entity.color
            link = entity.link
            marginTop = entity.marginTop
            marginSide = entity.marginSide
            htmlString = entity.htmlString
            adInfo = entity.adInfo
            externalBrowser = entity.externalBrowser
        }
    }
}
