/*
 * Declares an ExpectedObject with two non-null PvModule lists; an empty list is accepted for
 * either property.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.news

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.PvModule

data class NewsEvents_NewstabThemeNews_NormalNews (
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>
) : ExpectedObject
