/*
 * Carries body and summary PvModule lists as an ExpectedObject; two instances are equal only when
 * both lists match element by element.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.news

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.PvModule

data class NewsEvents_NewstabTopComment_NormalNews(
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>
) : ExpectedObject
