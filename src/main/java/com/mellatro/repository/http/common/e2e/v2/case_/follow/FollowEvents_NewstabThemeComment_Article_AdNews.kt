/*
 * Carries one list of TapAdArticle values under ADV_FOLLOW as an ExpectedObject; generated equals
 * compares that list.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.follow

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapAdArticle

data class FollowEvents_NewstabThemeComment_Article_AdNews(
    val ADV_FOLLOW: List<TapAdArticle>
) : ExpectedObject
