package com.mellatro.model.entity.common

import java.io.Serializable

/**
 * アプリの利用状況
 * ex. タイムラインの利用開始前(nullもしくはfalse)か、利用開始済みか(true)
 */
data class UsageStatusEntity(
        val hasBeganToUseTimeline: Boolean? = false,
        val hasShownTimelineIntro: Boolean? = false,
        var finishedSimplifiedProfile: Boolean? = false
) : Serializable
