/*
 * Implements ExpectedObject with PV_BODY and PV_SUMMARY lists of PvModule entries, and the data
 * class's toString prints both lists.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.news

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.PvModule

data class NewsEvents_NewstabTopNews_SectionNews_AdVideo(
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>
) : ExpectedObject
