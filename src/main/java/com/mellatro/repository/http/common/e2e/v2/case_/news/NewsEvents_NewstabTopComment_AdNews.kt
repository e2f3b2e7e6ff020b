/*
 * Groups two PvModule lists as an ExpectedObject; destructuring yields PV_BODY as component1 and
 * PV_SUMMARY as component2.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.news

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.PvModule

data class NewsEvents_NewstabTopComment_AdNews (
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>
) : ExpectedObject
