/*
 * Pairs two ordered PvModule lists as an ExpectedObject; copy() can replace either list while the
 * other stays as it was.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.news

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.PvModule

data class NewsEvents_NewstabThemeComment_NormalNews (
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>
) : ExpectedObject
