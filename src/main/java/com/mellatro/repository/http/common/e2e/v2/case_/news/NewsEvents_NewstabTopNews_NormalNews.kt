/*
 * Carries the PV_BODY and PV_SUMMARY PvModule lists as an ExpectedObject; both are required,
 * non-null, and their references are fixed once constructed.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.news

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.PvModule

data class NewsEvents_NewstabTopNews_NormalNews(
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>
) : ExpectedObject
