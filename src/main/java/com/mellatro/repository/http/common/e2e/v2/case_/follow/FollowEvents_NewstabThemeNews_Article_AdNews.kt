/*
 * Holds the ADV_FOLLOW list of TapAdArticle values as an ExpectedObject; two instances are equal
 * when their lists are.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.follow

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapAdArticle

data class FollowEvents_NewstabThemeNews_Article_AdNews(
    val ADV_FOLLOW: List<TapAdArticle>
) : ExpectedObject
