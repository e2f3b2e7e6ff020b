package com.mellatro.model.entity.common

import com.mellatro.model.valueobject.common.OnboardingPageType
import java.io.Serializable

/**
 * オンボーディングページ1ページ分の情報を格納するデータクラス
 */
data class OnboardingPageEntity(
    /**
     * オンボーディングページの種類
     */
    val pageType: OnboardingPageType,
    /**
     * 表示用画像
     */
    val image: String,
    val url: String?
) : Serializable
