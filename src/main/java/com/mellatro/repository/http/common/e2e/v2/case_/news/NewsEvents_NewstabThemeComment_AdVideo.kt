/*
 * Carries PV_BODY and PV_SUMMARY as PvModule lists; data-class equality needs the same order and
 * PvModule's own equals per element.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.news

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.PvModule

data class NewsEvents_NewstabThemeComment_AdVideo (
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>
) : ExpectedObject
