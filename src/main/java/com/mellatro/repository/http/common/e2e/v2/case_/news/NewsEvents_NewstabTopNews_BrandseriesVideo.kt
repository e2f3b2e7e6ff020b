/*
 * Pairs a PV_BODY and a PV_SUMMARY list of PvModule under ExpectedObject, and its generated equals
 * and hashCode take both lists into account.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.news

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.PvModule

data class NewsEvents_NewstabTopNews_BrandseriesVideo(
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>
) : ExpectedObject
