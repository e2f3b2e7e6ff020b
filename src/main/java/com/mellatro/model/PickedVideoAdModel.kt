/*
 * Video-ad pick entry wrapping a news item; init sets type VIDEO_AD and defaults videoAdType to
 * COMMENT.
 */
package com.mellatro.model

class PickedVideoAdModel : PickedModel() {
    lateinit var news: PickedNewsModel
    var callToAction: CallToAction? = null
    var videoAdType: VideoAdType

    init {
        this.type = PickedModelType.VIDEO_AD
        this.videoAdType = VideoAdType.COMMENT
    }
}
