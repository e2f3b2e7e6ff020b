/*
 * Stores an ADV_FOLLOW list of TapAdArticle values as an ExpectedObject; equality and hashCode
 * derive from that list.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.follow

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapAdArticle

data class FollowEvents_NewstabTopComment_Article_AdNews(
    val ADV_FOLLOW: List<TapAdArticle>
) : ExpectedObject
