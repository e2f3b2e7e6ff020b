/*
 * Holds expected TapArticle records and TapAdArticle records under ADV_CLICK, and as a data class
 * compares both lists by value.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapAdArticle
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapArticle

data class TapEvents_NewstabTopNews_SectionNews_AdVideo(
    val TAP_ARTICLE: List<TapArticle>,
    val ADV_CLICK: List<TapAdArticle>
) : ExpectedObject
