package com.mellatro.model

/**
 * A recruiting leaflet in the feed: a news item with a list of job contents.
 */
class PickedLeafletModel : PickedModel() {
    init {
        type = PickedModelType.RECRUITMENT
    }

    var news: PickedNewsModel? = null
    var displayTitle: String? = null
    var description: String? = null
    var leafletContents: List<InfeedLeafletContent> = ArrayList()

    /**
     * A leaflet whose news carries ad info is an ad.
     */
    fun isAd(): Boolean = !news?.adInfo.isNullOrBlank()
}
