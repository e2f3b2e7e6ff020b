/*
 * Same PV_BODY and PV_SUMMARY PvModule lists as TapFeedNewsNo52, kept as a distinct type, so the
 * two never compare equal.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo56(
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>
) : ExpectedObject
