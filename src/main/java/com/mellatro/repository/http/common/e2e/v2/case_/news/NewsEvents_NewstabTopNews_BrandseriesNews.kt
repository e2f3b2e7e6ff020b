/*
 * Holds two PvModule lists, PV_BODY and PV_SUMMARY, as an ExpectedObject, and its data-class
 * equality compares both lists element by element.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.news

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.PvModule

data class NewsEvents_NewstabTopNews_BrandseriesNews(
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>
) : ExpectedObject
