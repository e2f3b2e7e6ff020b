/*
 * Wraps one ADV_FOLLOW list of TapAdArticle values as an ExpectedObject, equal whenever the two
 * lists are equal.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.follow

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapAdArticle

data class FollowEvents_NewstabTopNews_Article_BrandseriesNews(
    val ADV_FOLLOW: List<TapAdArticle>
) : ExpectedObject
