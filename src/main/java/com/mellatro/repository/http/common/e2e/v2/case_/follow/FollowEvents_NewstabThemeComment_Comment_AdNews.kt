/*
 * Wraps a single ADV_FOLLOW list of TapAdArticle as an ExpectedObject, with data-class equality
 * over that list.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.follow

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapAdArticle

data class FollowEvents_NewstabThemeComment_Comment_AdNews(
    val ADV_FOLLOW: List<TapAdArticle>
) : ExpectedObject
