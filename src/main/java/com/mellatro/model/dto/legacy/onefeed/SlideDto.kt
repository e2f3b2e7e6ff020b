package com.mellatro.model.dto.legacy.onefeed

import com.mellatro.model.ModelBase

/**
 * スライドクラス
 * @property images 画像
 * @property callToAction スライドコール・トゥ・アクション
 */
data class SlideDto(
        var images: List<String>,
        var callToAction: SlideCallToActionDto?
): ModelBase()
