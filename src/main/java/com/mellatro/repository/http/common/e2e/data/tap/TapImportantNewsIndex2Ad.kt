/*
 * Pairs expected TAP_ARTICLE entries with ADV_CLICK ad articles and has no module list.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapImportantNewsIndex2Ad(
    val TAP_ARTICLE: List<TapArticle>,
    val ADV_CLICK: List<TapAdArticle>
) : ExpectedObject
