package com.mellatro.model.dto.legacy.onefeed

import com.mellatro.model.ModelBase

/**
 * セクション情報クラス
 * @property title タイトル
 * @property subTitle サブタイトル
 * @property caption セクションキャプション(解説文)
 */
data class SectionInfoDto(
        val title: String,
        val subTitle: String?,
        val caption: String?) : ModelBase()
