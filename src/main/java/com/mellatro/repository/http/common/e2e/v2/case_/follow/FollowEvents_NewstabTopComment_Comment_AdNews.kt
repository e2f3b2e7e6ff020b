/*
 * Packages a single ADV_FOLLOW list of TapAdArticle as an ExpectedObject, using data-class
 * equality over the list.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.follow

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapAdArticle

data class FollowEvents_NewstabTopComment_Comment_AdNews(
    val ADV_FOLLOW: List<TapAdArticle>
) : ExpectedObject
