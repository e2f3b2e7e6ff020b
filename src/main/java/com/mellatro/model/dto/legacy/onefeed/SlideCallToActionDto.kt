package com.mellatro.model.dto.legacy.onefeed

/**
 * スライドコール・トゥ・アクション
 */
data class SlideCallToActionDto(
        var linkUrl: String)
