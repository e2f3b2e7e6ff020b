/*
 * Stores PV_BODY and PV_SUMMARY PvModule lists for ExpectedObject use, and copy() can replace one
 * list while keeping the other unchanged.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.news

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.PvModule

data class NewsEvents_NewstabTopNews_SectionNews_AdNews(
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>
) : ExpectedObject
