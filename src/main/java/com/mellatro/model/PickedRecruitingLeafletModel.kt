/*
 * Recruitment feed item that wraps one news model and an optional summary.
 */
package com.mellatro.model

class PickedRecruitingLeafletModel : PickedModel() {
    init {
        type = PickedModelType.RECRUITMENT
    }

    lateinit var news: PickedNewsModel
    var summary: String? = null

    /**
     * Null or blank adInfo gives false; this throws if news is unset.
     */
    fun isAd(): Boolean = !news.adInfo.isNullOrBlank()
}
